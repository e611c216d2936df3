/*
 * Rounds half toward positive infinity through Math.round: 2.5f gives 3, -2.5f gives -2 and 2.4f
 * gives 2.
 */
package app.util

object MathUtils {
    /** Rounds to the nearest Int, halves up. */
    fun round(value: Float): Int = Math.round(value)
}
