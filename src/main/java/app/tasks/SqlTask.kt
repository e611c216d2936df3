/*
 * Kind 0 casts its target and log string, then throws; other kinds pass the target and argument to
 * a static helper on d_2$c.
 */
package app.tasks

import com.vungle.ads.internal.load.`d_2$c`

class SqlTask(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as app.tasks.RoomDatabaseWrapper
                val log = argument as String
                throw NullPointerException()
            }
            else -> `d_2$c`.b(target as com.vungle.ads.internal.load.d_2, argument as com.vungle.ads.internal.downloader.d_2)
        }
    }
}
