/*
 * Advances an AudioViewer to the next playlist entry and plays it, wrapping to the first.
 */
package app.ui.listeners

import android.view.View
import com.ixsavo.androidtv.activities.Audios.AudioViewer

class NextClickListener(private val viewer: AudioViewer) : View.OnClickListener {
    override fun onClick(view: View) {
        // With a playlist of size 3, index 1 goes to 2, and index 2 wraps to 0.
        if (viewer.currentIndex < viewer.playlist.size - 1) {
            viewer.currentIndex++
            viewer.playUrl(viewer.playlist[viewer.currentIndex].url)
        } else {
            viewer.currentIndex = 0
            viewer.playUrl(viewer.playlist[viewer.currentIndex].url)
        }
    }
}
