// Stand-in for the premium SDK's activity-lifecycle watcher: once an activity other than the one
// that registered it starts, it hands that activity to the callback and unregisters itself.
package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

class c_2(
    private val origin: Activity,
    private val name: String?,
    private val callback: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !== origin && activity.javaClass.simpleName != name) {
            origin.application.unregisterActivityLifecycleCallbacks(this)
            callback(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
