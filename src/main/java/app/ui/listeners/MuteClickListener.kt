/*
 * Toggles mute on an AudioViewer: the flag, the icon and the player volume (1 or 0) change
 * together, so isMuted decides which way the next click goes.
 */
package app.ui.listeners

import android.view.View
import com.ixsavo.androidtv.activities.Audios.AudioViewer
import androidtv.smart.tv.remote.control.R

class MuteClickListener(private val viewer: AudioViewer) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewer.isMuted) {
            viewer.ivMute.setImageResource(R.drawable.unmute)
            viewer.isMuted = false
            viewer.exoPlayer.setVolume(1f)
        } else {
            viewer.ivMute.setImageResource(R.drawable.mute_media)
            viewer.isMuted = true
            viewer.exoPlayer.setVolume(0f)
        }
    }
}
