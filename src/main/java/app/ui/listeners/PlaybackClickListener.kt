/*
 * Handles two kinds of click by type. Type 0 toggles an AudioViewer between normal and double
 * playback speed, using the speed label as the state. Any other type opens a PopupMenu for a
 * MenuButton, anchored to the clicked view.
 */
package app.ui.listeners

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.ui.widget.MenuButton
import com.ixsavo.androidtv.activities.Audios.AudioViewer

class PlaybackClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = owner as AudioViewer
                // Only the exact text "1.0X" switches to 2x; any other label resets to 1x, keeping
                // the label, the field and the player in step.
                if (activity.tvPlayerSpeed.text == "1.0X") {
                    activity.tvPlayerSpeed.text = "2.0X"
                    activity.playbackSpeed = 2f
                    activity.exoPlayer.setPlaybackSpeed(2f)
                } else {
                    activity.tvPlayerSpeed.text = "1.0X"
                    activity.playbackSpeed = 1f
                    activity.exoPlayer.setPlaybackSpeed(1f)
                }
            }
            else -> {
                val button = owner as MenuButton
                val popup =
                    PopupMenu(view.context, view, Gravity.BOTTOM or Gravity.LEFT)
                // onShow runs before show(); onHide runs when the popup is dismissed.
                button.listener?.onShow(popup)
                popup.show()
                popup.setOnDismissListener { button.listener?.onHide() }
            }
        }
    }

}
