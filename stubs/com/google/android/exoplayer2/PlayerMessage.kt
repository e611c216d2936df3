// Stand-in for ExoPlayer internals: its playback exception, the internal player and a player
// message delivered to a target and then marked processed.
package com.google.android.exoplayer2

class ExoPlaybackException(message: String?) : Exception(message)

open class ExoPlayerImplInternal

class PlayerMessage(val target: Target, val type: Int, val payload: Any?) {
    fun interface Target {
        fun handleMessage(type: Int, payload: Any?)
    }

    var processed = false
        private set

    /** Records whether the message was processed and wakes the threads waiting for it. */
    @Synchronized
    fun markAsProcessed(processed: Boolean) {
        this.processed = processed
        (this as Object).notifyAll()
    }
}
