/*
 * Tests DisconnectedRemote, opened from MainActivity's Remote button. Panel switches behave as on
 * the connected remote. The connect button, keys, app tiles and touchpad all open
 * FindRemoteSplash, and the back arrow opens MainActivity. One test taps every visible key through
 * its label at a fixed screen size. Another checks that a view missing from the layout fails
 * creation with its id named.
 */
package com.ixsavo.androidtv.activities

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.Space
import android.widget.TextView
import androidx.core.view.allViews
import androidtv.smart.tv.remote.control.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DisconnectedRemoteTest {

    // Opens the disconnected remote from MainActivity's Remote entry.
    private fun open(): DisconnectedRemote {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnRemote).performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(DisconnectedRemote::class.java, intent).setup().get()
    }

    /**
     * Takes the next started activity off Robolectric's queue and gives its class name, or null
     * when none is queued. Each call consumes one entry.
     */
    private fun DisconnectedRemote.started() = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun panelSwitchesShowTheirPanel() {
        val remote = open()
        val panels = listOf(R.id.rlRemote, R.id.rlTouch, R.id.rlApps)
        val showing = { panels.filter { remote.findViewById<View>(it).visibility == View.VISIBLE } }
        // The remote panel is the one shown at start.
        assertEquals(listOf(R.id.rlRemote), showing())
        val steps = listOf(
            R.id.rlRemTouch to R.id.rlTouch, R.id.rlTouchApps to R.id.rlApps, R.id.rlAppsRemote to R.id.rlRemote,
            R.id.rlRemApps to R.id.rlApps, R.id.rlAppsTouch to R.id.rlTouch, R.id.rlTouchRemote to R.id.rlRemote
        )
        for ((switch, panel) in steps) {
            remote.findViewById<View>(switch).performClick()
            assertEquals(listOf(panel), showing())
        }
        remote.findViewById<View>(R.id.ibNumber).performClick()
        assertEquals(View.VISIBLE, remote.findViewById<View>(R.id.rlNumber).visibility)
        assertEquals(View.GONE, remote.findViewById<View>(R.id.rlCursor).visibility)
        remote.findViewById<View>(R.id.ibCursor).performClick()
        assertEquals(View.VISIBLE, remote.findViewById<View>(R.id.rlCursor).visibility)
        assertEquals(View.GONE, remote.findViewById<View>(R.id.rlNumber).visibility)
    }

    @Test
    fun controlsOpenTheSplashAndBackOpensMain() {
        val remote = open()
        for (id in listOf(R.id.btnConnect, R.id.ibPower, R.id.llYoutube)) {
            remote.findViewById<View>(id).performClick()
            assertEquals(FindRemoteSplash::class.java.name, remote.started())
        }
        // After these controls the activity is finishing.
        assertTrue(remote.isFinishing)
        val pad = remote.findViewById<View>(R.id.touchpad)
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        assertEquals(FindRemoteSplash::class.java.name, remote.started())
        // The touchpad tap started exactly one activity, so the queue is now empty.
        assertEquals(null, remote.started())

        // A new instance is opened because the first is already finishing.
        val back = open()
        back.findViewById<View>(R.id.ivBack).performClick()
        assertEquals(MainActivity::class.java.name, back.started())
    }

    // Each key shows its word over it, and a tap on the word reaches the key.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aTapOnAKeysWordReachesTheKey() {
        val remote = open()
        val root = remote.window.decorView
        // Centre of a view in window coordinates. For example, a 48 × 48 view at (100, 200) gives
        // (124, 224).
        val centre = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { Pair(it[0] + v.width / 2, it[1] + v.height / 2) } }
        // Only TextViews shown now can be labels over visible keys.
        val words = root.allViews.filterIsInstance<TextView>().filter { it.isShown }.toList()
        // The pad switches go last, so the cursor keys still show when their words are tapped.
        val pads = mapOf(R.id.ibNumber to R.id.rlNumber, R.id.ibCursor to R.id.rlCursor)
        // indexOf gives -1 for ordinary keys, 0 for ibNumber and 1 for ibCursor. Sorting on it
        // puts ordinary keys first, then ibNumber, then ibCursor.
        val keys = root.allViews.filterIsInstance<ImageButton>().filter { it.isShown }.sortedBy { pads.keys.indexOf(it.id) }.toList()
        // 24 keys are visible at 360 × 640 dp.
        assertEquals(24, keys.size)
        for (key in keys) {
            val at = IntArray(2).also { key.getLocationInWindow(it) }
            // The label whose text equals the key's content description and whose centre lies
            // inside the key's bounds. single fails if there is none or more than one.
            val (x, y) = centre(words.single {
                val (cx, cy) = centre(it)
                it.text == key.contentDescription && cx in at[0] until at[0] + key.width && cy in at[1] until at[1] + key.height
            })
            val t = SystemClock.uptimeMillis()
            // The touch is sent through the root, so whichever view is on top at the label's
            // centre receives it.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
            // Runs the click the view posts on touch up before the result is checked.
            shadowOf(Looper.getMainLooper()).idle()
            val pad = pads[key.id]
            // A pad switch must show its pad. Every other key must open FindRemoteSplash, with the
            // key's description as the failure message.
            if (pad != null) assertEquals(View.VISIBLE, remote.findViewById<View>(pad).visibility)
            else assertEquals(key.contentDescription.toString(), FindRemoteSplash::class.java.name, remote.started())
        }
    }

    @Test
    fun missingViewIsNamed() {
        // Built but not yet created, so the factory is in place before the layout inflates.
        val controller = Robolectric.buildActivity(DisconnectedRemote::class.java)
        // Inflates btnEight as a view without an id, as a layout that lacks it would.
        LayoutInflater.from(controller.get()).factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) == R.id.btnEight)
                    Space(context) else null

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = null
        }
        // Creation fails with a NullPointerException whose message ends in the missing view's id
        // name.
        val error = assertThrows(NullPointerException::class.java) { controller.create() }
        assertTrue(error.message!!, error.message!!.endsWith(":id/btnEight"))
    }
}
