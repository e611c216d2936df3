// Stand-in for ExoPlayer's log utility (obfuscated r6.r_2).
package r6

import android.util.Log

object r_2 {
    /** Logs an error with its throwable. */
    fun d(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
