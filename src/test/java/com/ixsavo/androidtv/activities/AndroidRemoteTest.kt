/*
 * Runs AndroidRemote against the tv object, which accepts connections and records pairing secrets
 * and remote messages. The tests cover pairing, key and touchpad input, app links, panel
 * switching, bookmarks, themes and the premium icon. launch() stores the named TV's paired flag,
 * starts the activity with the TV's address and name, and waits for a connection. Sends, pairing
 * results and database writes finish off the test thread, so tests wait with tv.await or waitFor.
 * stopTv resets the purchase flag and closes the TV so no state carries into the next test.
 */
package com.ixsavo.androidtv.activities

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidtv.smart.tv.remote.control.R
import androidx.core.view.allViews
import com.ixsavo.androidtv.database.BookmarkDatabase
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.d_2
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.waitFor
import tvremote.StandInTv

@RunWith(RobolectricTestRunner::class)
class AndroidRemoteTest {
    private lateinit var tv: StandInTv
    private lateinit var controller: ActivityController<AndroidRemote>
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startTv() {
        tv = StandInTv()
    }

    @After
    fun stopTv() {
        // The premium test sets purchased to true. Resetting it here makes every later test start
        // unpurchased.
        d_2.purchased = false
        tv.close()
    }

    // Starts the remote as FindRemote does, once the stand-in TV has the command connection.
    private fun launch(paired: Boolean): AndroidRemote {
        // The key is the name passed as TV_NAME, in the app's default preferences file, so this
        // flag decides whether the pairing dialog opens.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putBoolean("Living room", paired).commit()
        val intent = Intent(app, AndroidRemote::class.java)
            .putExtra("IP_ADDRESS", tv.host).putExtra("TV_NAME", "Living room")
        controller = Robolectric.buildActivity(AndroidRemote::class.java, intent).setup()
        // Returns only after the TV has accepted a connection, so every test starts from a
        // connected remote.
        waitFor { tv.connections.isNotEmpty() }
        return controller.get()
    }

    /**
     * Clicks each id in the order given.
     */
    private fun AndroidRemote.click(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    /**
     * Keeps only key-inject messages and leaves out app-link launches.
     */
    private fun keys() = tv.messages.filter { it.hasRemoteKeyInject() }.map { it.remoteKeyInject }

    /**
     * A down, a move to toX and an up over 50 ms, all at y 20. Equal fromX and toX gives a tap.
     */
    private fun touch(pad: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 25, MotionEvent.ACTION_MOVE, toX, 20f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 20f, 0))
    }

    @Test
    fun pairingDialogSendsTheCodeAndMarksTheTvPaired() {
        val remote = launch(paired = false)
        // An unpaired remote opens the pairing dialog as soon as it starts.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnPair).performClick()
        // An empty code leaves the dialog open.
        assertTrue(dialog.isShowing)
        // Keys and tiles pressed while unpaired must send nothing, as the empty-messages check
        // below confirms.
        remote.click(R.id.ibPower, R.id.llYoutube)
        dialog.findViewById<EditText>(R.id.etPair).setText("1234")
        dialog.findViewById<View>(R.id.btnPair).performClick()
        assertFalse(dialog.isShowing)
        // The entered code arrives as the only pairing secret. The paired flag is written later,
        // so the test waits for it.
        assertTrue(tv.await(1))
        assertEquals(listOf("1234"), tv.secrets)
        assertTrue(tv.messages.isEmpty())
        waitFor { remote.preferences().getBoolean("Living room", false) }
    }

    @Test
    fun aFailedPairingSendLeavesTheTvUnpairedAndShowsTheDialogAgain() {
        val remote = launch(paired = false)
        // With the TV closed, sending the secret fails.
        tv.close()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPair).setText("1234")
        dialog.findViewById<View>(R.id.btnPair).performClick()
        // After the failure the dialog shows again and the flag stays false.
        waitFor { dialog.isShowing }
        assertFalse(remote.preferences().getBoolean("Living room", false))
    }

    @Test
    fun cancelOpensMain() {
        val remote = launch(paired = false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        // Cancel opens MainActivity and finishes the remote.
        assertEquals(MainActivity::class.java.name, shadowOf(remote).nextStartedActivity.component!!.className)
        assertTrue(remote.isFinishing)
    }

    @Test
    fun pairedKeysAndTouchpadReachTheTv() {
        val remote = launch(paired = true)
        // Two buttons each send CHANNEL_UP, CHANNEL_DOWN, VOLUME_UP and VOLUME_DOWN. The names are
        // compared as sorted lists, not sets, so all 36 presses must arrive.
        val buttons = mapOf(
            R.id.ibPower to "POWER", R.id.ibHome to "HOME", R.id.ibBack to "BACK", R.id.ibMute to "VOLUME_MUTE",
            R.id.ibTv to "TV", R.id.ibChUp to "CHANNEL_UP", R.id.ibChDown to "CHANNEL_DOWN",
            R.id.ibVolUp to "VOLUME_UP", R.id.ibVolDown to "VOLUME_DOWN", R.id.ibUp to "DPAD_UP",
            R.id.ibDown to "DPAD_DOWN", R.id.ibRight to "DPAD_RIGHT", R.id.ibLeft to "DPAD_LEFT",
            R.id.ibOk to "DPAD_CENTER", R.id.ibMic to "SEARCH", R.id.btnZero to "0", R.id.btnOne to "1",
            R.id.btnTwo to "2", R.id.btnThree to "3", R.id.btnFour to "4", R.id.btnFive to "5", R.id.btnSix to "6",
            R.id.btnSeven to "7", R.id.btnEight to "8", R.id.btnNine to "9", R.id.ibPrevious to "MEDIA_PREVIOUS",
            R.id.ibRewind to "MEDIA_REWIND", R.id.ibPlayPause to "MEDIA_PLAY_PAUSE", R.id.ibNext to "MEDIA_NEXT",
            R.id.ibForward to "MEDIA_FAST_FORWARD", R.id.ibSetting to "SETTINGS", R.id.ibScreen to "MENU",
            R.id.ibTChUp to "CHANNEL_UP", R.id.ibTChDown to "CHANNEL_DOWN", R.id.ibTVolUp to "VOLUME_UP",
            R.id.ibTVolDown to "VOLUME_DOWN"
        )
        remote.click(*buttons.keys.toIntArray())
        assertTrue(tv.await(buttons.size))
        assertEquals(buttons.values.sorted(), keys().map { it.keyCode.name.removePrefix("KEYCODE_") }.sorted())
        // Every key goes out as a single SHORT press, and the last vibration lasted 50 ms.
        assertTrue(keys().all { it.direction.name == "SHORT" })
        assertEquals(50L, shadowOf(remote.getSystemService(Vibrator::class.java)).milliseconds)

        // Cleared so the touchpad messages are counted on their own.
        tv.messages.clear()
        val pad = remote.findViewById<View>(R.id.touchpad)
        // A tap in place sends DPAD_CENTER. The 280 px swipe from x 20 to 300 then sends
        // DPAD_RIGHT.
        touch(pad, 20f, 20f)
        assertTrue(tv.await(1))
        touch(pad, 20f, 300f)
        assertTrue(tv.await(2))
        assertEquals(listOf("KEYCODE_DPAD_CENTER", "KEYCODE_DPAD_RIGHT"), keys().map { it.keyCode.name })
    }

    @Test
    fun appTilesSendTheirLinks() {
        val remote = launch(paired = true)
        // Six tiles send six distinct links. They are compared as a set, so arrival order does not
        // matter.
        remote.click(R.id.llYoutube, R.id.llNetflix, R.id.llSpotify, R.id.llDisney, R.id.llHbo, R.id.llPrime)
        assertTrue(tv.await(6))
        assertEquals(
            setOf(
                "https://www.youtube.com", "https://www.netflix.com/title", "spotify://",
                "https://www.disneyplus.com", "https://play.hbomax.com", "https://app.primevideo.com"
            ),
            tv.messages.map { it.remoteAppLinkLaunchRequest.appLink }.toSet()
        )
    }

    @Test
    fun panelSwitchesShowOnePanelAndBackReturns() {
        val remote = launch(paired = true)
        val panels = listOf(R.id.rlRemote, R.id.rlTouch, R.id.rlApps)
        // Lists which of the three panels are visible. After each switch exactly one must be.
        val showing = { panels.filter { remote.findViewById<View>(it).visibility == View.VISIBLE } }
        val steps = listOf(
            R.id.rlRemTouch to R.id.rlTouch, R.id.rlTouchApps to R.id.rlApps, R.id.rlAppsRemote to R.id.rlRemote,
            R.id.rlRemApps to R.id.rlApps, R.id.rlAppsTouch to R.id.rlTouch, R.id.rlTouchRemote to R.id.rlRemote
        )
        for ((switch, panel) in steps) {
            remote.click(switch)
            assertEquals(listOf(panel), showing())
        }
        // The number and cursor pads replace each other.
        remote.click(R.id.ibNumber)
        assertEquals(View.VISIBLE, remote.findViewById<View>(R.id.rlNumber).visibility)
        assertEquals(View.GONE, remote.findViewById<View>(R.id.rlCursor).visibility)
        remote.click(R.id.ibCursor)
        assertEquals(View.GONE, remote.findViewById<View>(R.id.rlNumber).visibility)
        assertEquals(View.VISIBLE, remote.findViewById<View>(R.id.rlCursor).visibility)

        // Back from the touch or apps panel returns to the remote panel without starting an
        // activity. Back from the remote panel opens MainActivity, and so does disconnect.
        for (switch in listOf(R.id.rlRemTouch, R.id.rlRemApps)) {
            remote.click(switch)
            remote.onBackPressed()
            assertEquals(listOf(R.id.rlRemote), showing())
        }
        assertEquals(null, shadowOf(remote).nextStartedActivity)
        remote.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(remote).nextStartedActivity.component!!.className)
        remote.click(R.id.ibDisconnect)
        assertEquals(MainActivity::class.java.name, shadowOf(remote).nextStartedActivity.component!!.className)
    }

    @Test
    fun bookmarkSavesTheRemote() {
        val remote = launch(paired = true)
        // The toast appears at once, but the row is written later, so the query is retried until
        // one row exists.
        remote.click(R.id.ivBookmark)
        assertEquals("Remote saved", ShadowToast.getTextOfLatestToast())
        val db = BookmarkDatabase.open(app).openHelper.readableDatabase
        waitFor { db.query("SELECT name, ip FROM Bookmark").use { it.count == 1 } }
        db.query("SELECT name, ip FROM Bookmark").use {
            it.moveToFirst()
            // The row holds the TV name and the address the remote was launched with.
            assertEquals("Living room" to tv.host, it.getString(0) to it.getString(1))
        }
    }

    @Test
    fun chosenThemeBecomesTheBackground() {
        // Tapping ThemesActivity's second entry stores theme_green under THEME_NEW and finishes it
        // before the remote starts.
        val themes = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        themes.findViewById<LinearLayout>(R.id.themeList).getChildAt(1).performClick()
        assertTrue(themes.isFinishing)
        assertEquals(R.drawable.theme_green, themes.preferences().getInt("THEME_NEW", 0))
        val remote = launch(paired = true)
        val layout = remote.findViewById<View>(R.id.mainLayout)
        // The stored theme becomes a BitmapDrawable background some time after start, hence the
        // wait.
        waitFor { layout.background is BitmapDrawable }
    }

    @Test
    fun premiumIconOpensTheOfferingAndHidesOnlyWhenPurchased() {
        val remote = launch(paired = true)
        val icon = remote.findViewById<View>(R.id.ivPremium)
        // The toolbar's single TextView reading Premium.
        val word = remote.findViewById<ViewGroup>(R.id.toolBar).allViews.filterIsInstance<TextView>().single { it.text == "Premium" }
        // Waiting for a measured width first means a later zero width shows the word was hidden,
        // not that layout hadn't run.
        waitFor { word.width > 0 }
        icon.performClick()
        // The click opens the offering named remote, while the icon stays visible.
        assertEquals("remote", PremiumHelper.getInstance().offerings.last())
        assertEquals(View.VISIBLE, icon.visibility)
        d_2.purchased = true
        // With purchased set, the pause and resume are expected to hide the icon.
        controller.pause().resume()
        assertEquals(View.GONE, icon.visibility)
        // Its word hides with it.
        waitFor { word.width == 0 }
    }
}
