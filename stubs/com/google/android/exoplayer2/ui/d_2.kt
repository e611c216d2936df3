// Stands in for the ExoPlayer media player's time bar (not served under these names): a renderer
// that keeps state and decodes nothing; here a plain View that reports scrubbing to its listeners.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

class d_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Scrub listener: [u] when a scrub starts, [s] as it moves, [t] when it stops. */
    interface a_2 {
        fun u(timeBar: d_2, position: Long)
        fun s(timeBar: d_2, position: Long)
        fun t(timeBar: d_2, position: Long, canceled: Boolean)
    }

    private val listeners = mutableListOf<a_2>()

    fun addListener(listener: a_2) {
        listeners.add(listener)
    }

    fun startScrub(position: Long) = listeners.forEach { it.u(this, position) }

    fun moveScrub(position: Long) = listeners.forEach { it.s(this, position) }

    fun stopScrub(position: Long, canceled: Boolean) = listeners.forEach { it.t(this, position, canceled) }
}
