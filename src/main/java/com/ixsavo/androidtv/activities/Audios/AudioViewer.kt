/*
 * Plays the media store's tracks in one ExoPlayer that lives as long as the activity. onCreate
 * wires each control to its listener, loads the playlist through AppHelper and plays the entry at
 * currentIndex if there is one. hideControls and onResume form a pair: the controls stay gone only
 * until the screen resumes. onDestroy releases the player.
 */
package com.ixsavo.androidtv.activities.Audios

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidtv.smart.tv.remote.control.R
import app.media.AlbumArtItem
import app.media.AppHelper
import app.ui.BaseActivity
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.MuteClickListener
import app.ui.listeners.NextClickListener
import app.ui.listeners.PlaybackClickListener
import app.ui.listeners.PreviousClickListener
import app.ui.listeners.SeekBarListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.TimeBar

/** Plays the media store's audio tracks, newest first. */
class AudioViewer : BaseActivity() {
    val exoPlayer = ExoPlayer()
    /**
     * Replaced in onCreate. currentIndex is used as an index into it without a bounds check, so it
     * must stay below playlist.size.
     */
    var playlist = ArrayList<AlbumArtItem>()
    var currentIndex = 0
    var isMuted = false
    var playbackSpeed = 1f
    lateinit var ivMute: ImageView
    lateinit var tvPlayerSpeed: TextView
    private lateinit var tvDuration: TextView
    private lateinit var controls: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_viewer)
        ivMute = findViewById(R.id.ivMute)
        tvPlayerSpeed = findViewById(R.id.tvPlayerSpeed)
        tvDuration = findViewById(R.id.tvDuration)
        controls = findViewById(R.id.controls)
        ivMute.setOnClickListener(MuteClickListener(this))
        findViewById<View>(R.id.btnNext).setOnClickListener(NextClickListener(this))
        findViewById<View>(R.id.btnPrevious).setOnClickListener(PreviousClickListener(this))
        tvPlayerSpeed.setOnClickListener(PlaybackClickListener(this, 0))
        findViewById<TimeBar>(R.id.timeBar).addListener(SeekBarListener(this))
        findViewById<View>(R.id.btnShare).setOnClickListener(ActionClickListener(this, 0))
        findViewById<View>(R.id.btnClose).setOnClickListener(ActivityClickListener(this, 0))
        // Loaded after the listeners are wired. With an empty media store nothing plays and
        // tvDuration keeps the text from the layout.
        playlist = AppHelper.getAlbumArtList(this)
        if (playlist.isNotEmpty()) playUrl(playlist[currentIndex].url)
    }

    override fun onResume() {
        super.onResume()
        // Brings back the controls hidden for a share.
        controls.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Released before super.onDestroy. The same exoPlayer is never recreated, so nothing may
        // call playUrl after this.
        exoPlayer.release()
        super.onDestroy()
    }

    /** Plays [url] and shows its length. */
    fun playUrl(url: String?) {
        // The player gets url as it is, null included, while getMediaDuration needs a non-null
        // String.
        exoPlayer.play(url)
        tvDuration.text = AppHelper.getMediaDuration(this, url.orEmpty())
    }

    fun pausePlayer() = exoPlayer.pause()

    fun resumePlayer() = exoPlayer.resume()

    fun hideControls() {
        controls.visibility = View.GONE
    }

    /** The current track's file path. */
    fun getShareUrl(): String? = playlist[currentIndex].url
}
