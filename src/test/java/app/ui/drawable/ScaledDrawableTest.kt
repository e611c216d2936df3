/*
 * Checks ScaledDrawable, which wraps a child drawable with a scale factor. Intrinsic sizes are the
 * child's times the factor, bounds given to the wrapper reach the child divided by it, and
 * Animatable calls pass through to the child.
 */
package app.ui.drawable

import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaledDrawableTest {

    /**
     * A ColorDrawable that is also Animatable. It records start and stop in running, so forwarding
     * can be observed.
     */
    private class AnimatedChild : ColorDrawable(), Animatable {
        var running = false
        override fun start() { running = true }
        override fun stop() { running = false }
        override fun isRunning() = running
    }

    @Test
    fun scalesChildSize() {
        val child = GradientDrawable().apply { setSize(10, 24) }

        // 24 × 1.5 = 36 high and 10 × 1.5 = 15 wide.
        assertEquals(36, ScaledDrawable(child, 1.5f).intrinsicHeight)
        assertEquals(15, ScaledDrawable(child, 1.5f).intrinsicWidth)
        // A ColorDrawable has no intrinsic size (-1). The wrapper keeps -1 instead of multiplying
        // it.
        assertEquals(-1, ScaledDrawable(ColorDrawable(), 1.5f).intrinsicHeight)
        assertEquals(-1, ScaledDrawable(ColorDrawable(), 1.5f).intrinsicWidth)
        // The child, scaled, fills the bounds a view gives the wrapper.
        ScaledDrawable(child, 1.5f).setBounds(0, 0, 15, 36)
        // 15 / 1.5 = 10 and 36 / 1.5 = 24, so the child gets back its own size.
        assertEquals(Rect(0, 0, 10, 24), child.bounds)
    }

    @Test
    fun forwardsStartAndStopToAnimatableChild() {
        val child = AnimatedChild()
        val scaled = ScaledDrawable(child, 2f)

        scaled.start()
        assertTrue(child.running && scaled.isRunning)
        scaled.stop()
        assertFalse(child.running || scaled.isRunning)
    }
}
