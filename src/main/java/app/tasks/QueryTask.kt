/*
 * Runs one of two actions chosen by kind with three values. Kind 0 casts them, reads a string from
 * the callback and throws, and other kinds pass all three to a static helper.
 */
package app.tasks

class QueryTask(
    val kind: Int,
    val target: Any,
    val argument: Any,
    val extra: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as app.tasks.RoomDatabaseWrapper
                val callback = argument as s1.e_2
                val interceptor = extra as app.tasks.QueryInterceptor
                val sql = callback.a()
                throw NullPointerException()
            }
            else -> com.applovin.exoplayer2.h.q_2.a_2.c(
                target as com.applovin.exoplayer2.h.q_2.a_2,
                argument as com.applovin.exoplayer2.h.q_2,
                extra as com.applovin.exoplayer2.h.m_2,
            )
        }
    }
}
