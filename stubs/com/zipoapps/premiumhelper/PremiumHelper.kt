// Stand-in for the premium/billing SDK (a billing service, not rebuilt): it never sells anything.
// The user is unpaid unless a test sets d_2.purchased itself.
package com.zipoapps.premiumhelper

import android.app.Activity

class PremiumHelper private constructor() {

    /** The app-start state: g is set when the next return to the app is not a new start. */
    class StartState {
        @JvmField
        var g: Boolean = false
    }

    @JvmField
    val n = StartState()

    /** Sources of every premium offering shown so far. */
    val offerings = mutableListOf<String>()

    /** Number of interstitials requested. */
    var interstitials = 0

    fun showPremiumOffering(activity: Activity, source: String) {
        offerings.add(source)
    }

    /** Asks for an interstitial ad; the stand-in has no ads to show and only counts the request. */
    fun m(activity: Activity, requestCode: Int, delay: Int, onDone: Runnable?) {
        interstitials++
        onDone?.run()
    }

    companion object {
        private val instance = PremiumHelper()

        @JvmStatic
        fun getInstance(): PremiumHelper = instance
    }
}
