/*
 * Kind 0 casts its target and throws NullPointerException, and any other kind passes the target to
 * j22.b.
 */
package app.tasks

import com.yandex.mobile.ads.impl.j22

class ThrowingTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as app.tasks.RoomDatabaseWrapper
                throw NullPointerException()
            }
            else -> j22.b(target as j22)
        }
    }
}
