/*
 * Polls a condition and drains the main looper between checks, so callbacks posted to the looper
 * can run.
 */
package support

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; fails after [millis]. */
fun waitFor(millis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $millis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        // The pause gives background threads time to post their results.
        Thread.sleep(10)
    }
}
