// Stand-in for ExoPlayer's log utility.
package com.google.android.exoplayer2.util

object Log {
    /** Logs an error with its throwable. */
    fun e(tag: String, message: String, throwable: Throwable?) {
        android.util.Log.e(tag, message, throwable)
    }
}
