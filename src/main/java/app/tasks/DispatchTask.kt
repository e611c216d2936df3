/*
 * Runs one action on a target and one argument, chosen by kind. Kind 1 delivers a player message
 * on the calling thread and marks it processed. Kinds 2 and 3 and the default pass the target and
 * argument to static helpers, and kind 0 throws.
 */
package app.tasks

import android.view.View

import com.google.android.exoplayer2.ExoPlaybackException
import com.yandex.mobile.ads.impl.ey0
import com.yandex.mobile.ads.impl.oe_2
import com.yandex.mobile.ads.impl.si0
import com.yandex.mobile.ads.impl.z5_2

class DispatchTask(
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
            1 -> {
                val self = target as com.google.android.exoplayer2.ExoPlayerImplInternal
                val message = argument as com.google.android.exoplayer2.PlayerMessage
                try {
                    // Enters and leaves the message's monitor with an empty body before delivery
                    // starts.
                    synchronized(message) {
                    }
                    try {
                        // The target handler gets the message's type and payload; if it throws,
                        // the finally block below still runs before the catch.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // Runs whether or not delivery throws, so markAsProcessed(true) is always
                        // reached.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // The playback error is logged, then rethrown wrapped so it propagates out of
                    // run() to the thread executing this task.
                    throw java.lang.RuntimeException(e)
                }
            }
            2 -> ey0.b(target as ey0, argument as View)
            3 -> oe_2.a_2.d(target as oe_2.a_2, argument as Exception)
            else -> si0.b(target as si0, argument as z5_2)
        }
    }
}
