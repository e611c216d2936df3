package app.ui.listeners

import com.ixsavo.androidtv.activities.Audios.AudioViewer

class SeekBarListener(private val viewer: AudioViewer) : com.google.android.exoplayer2.ui.TimeBar.OnScrubListener {
    /**
     * onScrubStart pauses and onScrubStop resumes, holding the player paused between them;
     * onScrubStop resumes even when canceled.
     */
    override fun onScrubMove(timeBar: com.google.android.exoplayer2.ui.TimeBar, position: Long) {
        viewer.exoPlayer.A(5, position)
    }

    override fun onScrubStop(timeBar: com.google.android.exoplayer2.ui.TimeBar, position: Long, canceled: Boolean) {
        viewer.resumePlayer()
    }

    override fun onScrubStart(timeBar: com.google.android.exoplayer2.ui.TimeBar, position: Long) {
        viewer.pausePlayer()
    }
}
