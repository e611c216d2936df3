package app.ui.listeners

import com.ixsavo.androidtv.activities.Audios.AudioViewer

class SeekBarListener(private val viewer: AudioViewer) : com.google.android.exoplayer2.ui.d_2.a_2 {
    /**
     * u pauses and t resumes, holding the player paused between them; t resumes even when
     * canceled.
     */
    override fun s(timeBar: com.google.android.exoplayer2.ui.d_2, position: Long) {
        viewer.exoPlayer.A(5, position)
    }

    override fun t(timeBar: com.google.android.exoplayer2.ui.d_2, position: Long, canceled: Boolean) {
        viewer.resumePlayer()
    }

    override fun u(timeBar: com.google.android.exoplayer2.ui.d_2, position: Long) {
        viewer.pausePlayer()
    }
}
