/*
 * Turns raw touches on the panel into remote input. Every event goes to a GestureDetector, which
 * reports taps and long presses. On each release, the distance from the last press picks a DPAD
 * key or none. All three reach the single TouchListener set through setListener, and gestures are
 * dropped until it is set.
 */
package com.ixsavo.androidtv.utils

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import com.ixsavo.androidtv.remoteUtils.AndroidRemoteMessage.RemoteKeyCode
import kotlin.math.abs
import kotlin.math.max

/**
 * The touch panel: a tap, a long press, and a swipe that becomes the DPAD key of its direction.
 */
class AndroidTouchPad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface TouchListener {
        fun onTap()
        fun onLongPress()
        fun sendKey(key: RemoteKeyCode?)
    }

    private var listener: TouchListener? = null
    /**
     * Twice the platform's touch slop, in pixels. With a slop of 8 px, a swipe must cover 16 px
     * along its longer axis.
     */
    private val swipeDistance = ViewConfiguration.get(context).scaledTouchSlop * 2
    private var downX = 0f
    private var downY = 0f

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming ACTION_DOWN keeps the detector receiving the rest of the gesture, which it
        // needs in order to report a tap or a long press.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            listener?.onTap()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            listener?.onLongPress()
        }
    })

    fun setListener(listener: TouchListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> swipeKey(event.x - downX, event.y - downY)?.let { listener?.sendKey(it) }
        }
        return true
    }

    // The key of a swipe, or null when the finger hardly moved.
    private fun swipeKey(dx: Float, dy: Float): RemoteKeyCode? = when {
        // Example with swipeDistance 16: dx 30, dy -10 gives RIGHT; dx 10, dy 12 gives null. A tie
        // such as dx -20, dy 20 falls to the vertical branch and gives DOWN.
        max(abs(dx), abs(dy)) < swipeDistance -> null
        abs(dx) > abs(dy) -> if (dx > 0) RemoteKeyCode.KEYCODE_DPAD_RIGHT else RemoteKeyCode.KEYCODE_DPAD_LEFT
        else -> if (dy > 0) RemoteKeyCode.KEYCODE_DPAD_DOWN else RemoteKeyCode.KEYCODE_DPAD_UP
    }
}
