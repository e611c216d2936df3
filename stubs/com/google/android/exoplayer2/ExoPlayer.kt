// Stands in for the ExoPlayer media player (not served under these names): a renderer that keeps
// the playback state its callers set and decodes nothing.
package com.google.android.exoplayer2

/**
 * ExoPlayer proper is an interface built through ExoPlayer.Builder. Here the position never
 * advances by itself and changes only through play and A.
 */
class ExoPlayer {
    /** The media being played; null before the first [play] and after [release]. */
    var url: String? = null
        private set
    var isPlaying = false
        private set
    /** Position in the current media, in ms. */
    var position = 0L
        private set
    var volume = 1f
        private set
    var speed = 1f
        private set
    var isReleased = false
        private set

    /** Loads [url] and plays it from its start. */
    fun play(url: String?) {
        this.url = url
        position = 0L
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    /** Goes on playing the loaded media, if any. */
    fun resume() {
        isPlaying = url != null
    }

    fun setVolume(volume: Float) {
        this.volume = volume
    }

    fun setPlaybackSpeed(speed: Float) {
        this.speed = speed
    }

    /** Seeks to [positionMs] in the current media; [command] is the kind of seek (5: within it). */
    fun A(command: Int, positionMs: Long) {
        position = positionMs
    }

    fun release() {
        pause()
        url = null
        isReleased = true
    }
}
