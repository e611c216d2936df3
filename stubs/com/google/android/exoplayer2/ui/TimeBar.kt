// Stands in for the ExoPlayer media player's time bar, a renderer: it keeps state and decodes
// nothing; here a plain View that reports scrubbing to its listeners.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * ExoPlayer's TimeBar is an interface. Here it is a View that draws nothing, and its listeners
 * hear only startScrub, moveScrub and stopScrub calls.
 */
class TimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnScrubListener {
        fun onScrubStart(timeBar: TimeBar, position: Long)
        fun onScrubMove(timeBar: TimeBar, position: Long)
        fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean)
    }

    private val listeners = mutableListOf<OnScrubListener>()

    fun addListener(listener: OnScrubListener) {
        listeners.add(listener)
    }

    fun startScrub(position: Long) = listeners.forEach { it.onScrubStart(this, position) }

    fun moveScrub(position: Long) = listeners.forEach { it.onScrubMove(this, position) }

    fun stopScrub(position: Long, canceled: Boolean) = listeners.forEach { it.onScrubStop(this, position, canceled) }
}
