/*
 * Gives code that has no Context a static route to analytics, through an AppHelper that
 * BaseActivity installs, and sets a PremiumHelper flag before a settings screen opens. logEvent
 * does nothing while appHelper is still null.
 */
package app.media

import com.zipoapps.premiumhelper.PremiumHelper

/** Static helpers for code that has no context; BaseActivity hands over its AppHelper in onCreate. */
object MirrorSettingsGuard {
    @JvmStatic
    var appHelper: AppHelper? = null

    /** Logs the analytics event [name] as AppHelper.logEvent does. */
    @JvmStatic
    fun logEvent(name: String) {
        appHelper?.logEvent(name)
    }

    /** Called just before a system settings screen opens: the coming return to the app is not an app start. */
    @JvmStatic
    fun verify() {
        PremiumHelper.getInstance().n.g = true
    }
}
