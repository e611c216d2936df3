/*
 * Steps an AudioViewer back one playlist entry and plays it; at the first entry it replays that
 * entry instead of wrapping.
 */
package app.ui.listeners

import android.view.View
import com.ixsavo.androidtv.activities.Audios.AudioViewer

class PreviousClickListener(private val viewer: AudioViewer) : View.OnClickListener {
    override fun onClick(view: View) {
        if (viewer.currentIndex > 0) {
            viewer.currentIndex--
            viewer.playUrl(viewer.playlist[viewer.currentIndex].url)
        } else {
            viewer.currentIndex = 0
            viewer.playUrl(viewer.playlist[viewer.currentIndex].url)
        }
    }
}
