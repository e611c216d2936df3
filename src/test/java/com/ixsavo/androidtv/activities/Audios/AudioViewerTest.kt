/*
 * Tests AudioViewer, opened the way MainActivity's audio button opens it, with three tracks in
 * FakeMediaStore and a known duration for one of them. The tests check playlist order and album
 * art, the previous and next bounds, mute, speed, scrubbing, sharing and release of the player.
 * Setup runs before every test, so each starts playing the first track. player re-reads
 * viewer.exoPlayer on each use.
 */
package com.ixsavo.androidtv.activities.Audios

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidtv.smart.tv.remote.control.R
import app.media.FakeMediaStore
import com.google.android.exoplayer2.ui.TimeBar
import com.ixsavo.androidtv.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AudioViewerTest {
    private lateinit var controller: ActivityController<AudioViewer>
    private lateinit var viewer: AudioViewer
    private val player get() = viewer.exoPlayer

    @Before
    fun openFromMainActivity() {
        // Ids 2, 7 and 4 are inserted out of order, and each track's album id equals its id.
        FakeMediaStore.fill(2L to "/music/b.mp3", 7L to "/music/c.mp3", 4L to "/music/a.mp3")
        // Only c.mp3 gets a duration, 185 000 ms. The other tracks have none.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("/music/c.mp3")),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "185000"
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnAudio).performClick()
        // The viewer is built from the intent MainActivity actually started, so it receives the
        // real extras.
        controller = Robolectric.buildActivity(AudioViewer::class.java, shadowOf(main).nextStartedActivity).setup()
        viewer = controller.get()
    }

    private fun click(id: Int) = viewer.findViewById<View>(id).performClick()

    @Test
    fun playsTheStoreTracksNewestFirstAndShowsTheLength() {
        // Ordered by id, highest first: 7 (c), 4 (a), 2 (b). The first track's album-art URI ends
        // in its album id, 7.
        assertEquals(listOf("/music/c.mp3", "/music/a.mp3", "/music/b.mp3"), viewer.playlist.map { it.url })
        assertEquals("content://media/external/audio/albumart/7", viewer.playlist[0].albumArt)
        assertEquals("/music/c.mp3", player.url)
        assertTrue(player.isPlaying)
        // 185 000 ms is 3 min 5 s, shown as 03:05 with no hour field.
        assertEquals("03:05", viewer.findViewById<TextView>(R.id.tvDuration).text.toString())
    }

    @Test
    fun previousStaysAtTheFirstAndNextWrapsFromTheLast() {
        // Previous at index 0 stays at 0 instead of wrapping.
        click(R.id.btnPrevious)
        assertEquals(0, viewer.currentIndex)
        click(R.id.btnNext)
        click(R.id.btnNext)
        assertEquals("/music/b.mp3", player.url)
        // b.mp3 has no duration metadata, so it shows 00:00.
        assertEquals("00:00", viewer.findViewById<TextView>(R.id.tvDuration).text.toString())
        // Next from the last index, 2, wraps to 0.
        click(R.id.btnNext)
        assertEquals(0, viewer.currentIndex)
        assertEquals("/music/c.mp3", player.url)
    }

    @Test
    fun muteTogglesIconFlagAndVolume() {
        // The first click sets volume 0 and the mute_media icon. The second restores volume 1 and
        // the unmute icon.
        click(R.id.ivMute)
        assertTrue(viewer.isMuted)
        assertEquals(0f, player.volume, 0f)
        assertEquals(R.drawable.mute_media, shadowOf(viewer.ivMute.drawable).createdFromResId)
        click(R.id.ivMute)
        assertFalse(viewer.isMuted)
        assertEquals(1f, player.volume, 0f)
        assertEquals(R.drawable.unmute, shadowOf(viewer.ivMute.drawable).createdFromResId)
    }

    @Test
    fun speedLabelTogglesWithThePlayerSpeed() {
        // Each click flips between 2.0X and 1.0X and sets the player speed to match.
        click(R.id.tvPlayerSpeed)
        assertEquals("2.0X", viewer.tvPlayerSpeed.text.toString())
        assertEquals(2f, player.speed, 0f)
        click(R.id.tvPlayerSpeed)
        assertEquals("1.0X", viewer.tvPlayerSpeed.text.toString())
        assertEquals(1f, player.speed, 0f)
    }

    @Test
    fun scrubbingPausesSeeksAndResumes() {
        val timeBar = viewer.findViewById<TimeBar>(R.id.timeBar)
        // Starting a scrub pauses, moving seeks to the scrub position in ms, and stopping resumes
        // playback.
        timeBar.startScrub(0)
        assertFalse(player.isPlaying)
        timeBar.moveScrub(42_000)
        assertEquals(42_000L, player.position)
        timeBar.stopScrub(42_000, true)
        assertTrue(player.isPlaying)
    }

    @Test
    fun shareStartsAChooserWithTheTrack() {
        // Sharing hides the controls and starts a chooser around a SEND intent for the current
        // track.
        click(R.id.btnShare)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.controls).visibility)
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/*", send.type)
        val track = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The path /music/c.mp3 is exposed as a content URI under the app's files provider, and
        // the receiver is granted read access.
        assertEquals("content://androidtv.smart.tv.remote.control.files/files/music/c.mp3", track.toString())
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun closeFinishesAndReleasesThePlayer() {
        // Closing only finishes the activity. The player is released on destroy, so the lifecycle
        // is driven to destroy before the check.
        click(R.id.btnClose)
        assertTrue(viewer.isFinishing)
        controller.pause().stop().destroy()
        assertTrue(player.isReleased)
    }
}
