/*
 * Checks under Robolectric that each main-menu button starts its screen. Two buttons are checked
 * by the class they open, and the mirror button by the system settings action it fires.
 */
package com.ixsavo.androidtv.activities

import android.view.View
import androidtv.smart.tv.remote.control.R
import com.ixsavo.androidtv.activities.Audios.AudioViewer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun eachEntryOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedActivity removes the intent it returns, so each click is checked only against
        // its own intent.
        val open = { id: Int -> main.findViewById<View>(id).performClick(); shadowOf(main).nextStartedActivity }
        assertEquals(DisconnectedRemote::class.java.name, open(R.id.btnRemote).component!!.className)
        assertEquals(AudioViewer::class.java.name, open(R.id.btnAudio).component!!.className)
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", open(R.id.btnMirror).action)
    }
}
