/*
 * Builds one AppHelper per activity on first use, from the system vibrator, the app's private
 * preferences file and Firebase Analytics. onCreate publishes it to MirrorSettingsGuard so that
 * static code can log events. preferences, prefs, vibrationHelper and analytics are accessors for
 * those same two objects.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import app.media.AppHelper
import app.media.MirrorSettingsGuard
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The base of every screen. It is also known as base.BaseActivity and common.BaseRemoteActivity.
 */
open class BaseActivity : AppCompatActivity() {

    private val appHelper: AppHelper by lazy {
        AppHelper(
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator,
            preferences(),
            FirebaseAnalytics.getInstance(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every activity creation, so the guard holds the helper of the most recently
        // created screen, and that helper stays set after the screen is destroyed.
        MirrorSettingsGuard.appHelper = appHelper
    }

    /** The app's one SharedPreferences. */
    fun preferences(): SharedPreferences = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

    fun prefs(): SharedPreferences = preferences()

    fun vibrationHelper(): AppHelper = appHelper

    fun analytics(): AppHelper = appHelper
}
