/*
 * Runs one fixed action on a target chosen by kind. Kind 0 casts the target and throws, and every
 * other kind casts it and passes it to a static helper.
 */
package app.tasks

import com.yandex.mobile.ads.impl.wb_2

class DismissTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as app.tasks.RoomDatabaseWrapper
                throw NullPointerException()
            }
            1 -> com.applovin.exoplayer2.ui.d_2.a(target as com.applovin.exoplayer2.ui.d_2)
            2 -> com.monetization.ads.mediation.banner.e_2.b(target as com.monetization.ads.mediation.banner.d_2)
            else -> wb_2.b(target as tg.a_2)
        }
    }
}
