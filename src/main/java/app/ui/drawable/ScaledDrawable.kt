/*
 * Draws a wrapped drawable uniformly scaled by one factor, forwarding alpha, color filter, opacity
 * and animation calls to it. The child's bounds are the wrapper's bounds divided by the factor,
 * and the canvas is scaled by the same factor at draw time, so the two steps cancel.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import app.util.MathUtils

class ScaledDrawable(private val child: Drawable, private val scaleX: Float) : Drawable(), Animatable {

    /**
     * The vertical factor always equals scaleX, so scaling is uniform.
     */
    private val scaleY = scaleX

    override fun draw(canvas: Canvas) {
        val saveCount = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            // Restoring in finally keeps the scale from leaking into later drawing even if the
            // child throws.
            canvas.restoreToCount(saveCount)
        }
    }

    // The child gets the wrapper's bounds divided by the scale, so that drawn scaled it fills them.
    override fun onBoundsChange(bounds: Rect) {
        child.setBounds(
            MathUtils.round(bounds.left / scaleX), MathUtils.round(bounds.top / scaleY),
            MathUtils.round(bounds.right / scaleX), MathUtils.round(bounds.bottom / scaleY)
        )
    }

    override fun getIntrinsicHeight(): Int {
        // -1 (no intrinsic size) passes through unscaled; otherwise, for example, a height of 20
        // at factor 1.5 reports 30.
        if (child.intrinsicHeight == -1) {
            return -1
        }
        return MathUtils.round(child.intrinsicHeight * scaleY)
    }

    override fun getIntrinsicWidth(): Int {
        if (child.intrinsicWidth == -1) {
            return -1
        }
        return MathUtils.round(child.intrinsicWidth * scaleX)
    }

    override fun getOpacity(): Int = child.opacity

    override fun isRunning(): Boolean = child is Animatable && child.isRunning

    override fun setAlpha(alpha: Int) = child.setAlpha(alpha)

    override fun setColorFilter(filter: ColorFilter?) = child.setColorFilter(filter)

    override fun start() {
        if (child is Animatable) {
            child.start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            child.stop()
        }
    }
}
