/*
 * Handles a click by type: 0 finishes the AudioViewer; any other type calls
 * MirrorSettingsGuard.verify() and then opens the system Wi-Fi settings from the FindRemoteSplash.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.media.MirrorSettingsGuard
import app.ui.BaseActivity
import com.ixsavo.androidtv.activities.Audios.AudioViewer
import com.ixsavo.androidtv.activities.FindRemoteSplash

class ActivityClickListener(private val target: BaseActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The target must be of the class this type expects, or the cast throws
            // ClassCastException.
            0 -> (target as AudioViewer).finish()
            else -> {
                MirrorSettingsGuard.verify()
                (target as FindRemoteSplash).startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }
}
