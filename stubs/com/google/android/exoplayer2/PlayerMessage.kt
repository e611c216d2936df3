// Stand-in for ExoPlayer internals: its playback exception, the internal player (l_2) and a player
// message (w_2) delivered to a target and then marked processed.
package com.google.android.exoplayer2

class ExoPlaybackException(message: String?) : Exception(message)

open class l_2

class w_2(val a: Target, val d: Int, val e: Any?) {
    fun interface Target {
        /** Handles a message of the given type and payload. */
        fun h(type: Int, payload: Any?)
    }

    var processed = false
        private set

    /** Records whether the message was processed and wakes the threads waiting for it. */
    @Synchronized
    fun b(processed: Boolean) {
        this.processed = processed
        (this as Object).notifyAll()
    }
}
