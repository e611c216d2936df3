// Stand-in for the Firebase Analytics SDK (not served outside Google's repository): it records
// each logged event in memory instead of sending it.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** Every event logged so far, as (name, parameters), oldest first. */
    val events = mutableListOf<Pair<String, Bundle>>()

    /** Logs the event [name] with its parameters. */
    fun logEvent(name: String, params: Bundle) {
        // Firebase Analytics' logEvent also accepts a null Bundle, while this stub requires one.
        synchronized(events) { events.add(name to params) }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
