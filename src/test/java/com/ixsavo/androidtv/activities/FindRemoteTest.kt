/*
 * Drives the TV search flow under Robolectric. The splash screen searches for TVs and then starts
 * the list screen, and tapping a TV in that list opens the remote with the TV's address and name.
 * announce feeds fake discovery and resolve results into the NsdManager listeners that a screen
 * has registered, so that screen's browse must already be running when announce is called. The
 * first test also checks that the splash holds one Wi-Fi manager lock only while it searches, and
 * the second checks the empty result.
 */
package com.ixsavo.androidtv.activities

import android.app.Activity
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.provider.Settings
import android.view.View
import android.widget.ListView
import androidtv.smart.tv.remote.control.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.waitFor
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class FindRemoteTest {
    /**
     * Listeners are looked up by this exact type, trailing dot included, so it must match the type
     * the screens browse for.
     */
    private val type = "_androidtvremote2._tcp."

    // Hands the screen's running browse the TVs found on the network, each resolved to loopback.
    private fun announce(activity: Activity, vararg names: String) {
        val nsd = shadowOf(activity.getSystemService(NsdManager::class.java))
        // The browse starts after the click, possibly on a later looper turn; without this wait
        // the lookups below could find no listener and the !! would throw.
        waitFor { !nsd.getDiscoveryListeners(type).isNullOrEmpty() }
        for (name in names) {
            val found = NsdServiceInfo().apply { serviceName = name; serviceType = type }
            nsd.getDiscoveryListeners(type)!!.last().onServiceFound(found)
            // This loopback host is what the remote's IP_ADDRESS extra is expected to carry.
            val resolved = NsdServiceInfo().apply { serviceName = name; host = InetAddress.getByName("127.0.0.1") }
            nsd.getResolveListeners(found)!!.last().onServiceResolved(resolved)
        }
    }

    @Test
    fun searchListsTheTvsFoundAndATapOpensTheRemote() {
        val splash = Robolectric.buildActivity(FindRemoteSplash::class.java).setup().get()
        splash.findViewById<View>(R.id.btnSearch).performClick()
        announce(splash, "Living room", "Bedroom")
        assertEquals(1, shadowOf(splash.wifiManager).activeLockCount)
        // Peeking leaves the intent queued, so the list screen can be built from that same intent
        // below.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(0, shadowOf(splash.wifiManager).activeLockCount)

        val find = Robolectric.buildActivity(FindRemote::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The list screen runs its own browse, so both TVs must be announced again.
        announce(find, "Living room", "Bedroom")
        val list = find.findViewById<ListView>(R.id.lvTvs)
        waitFor { list.adapter.count == 2 }
        // Position 1 is the second TV announced, so the remote is expected for Bedroom.
        shadowOf(list).performItemClick(1)
        val remote = shadowOf(find).nextStartedActivity
        assertEquals(AndroidRemote::class.java.name, remote.component!!.className)
        assertEquals("127.0.0.1", remote.getStringExtra("IP_ADDRESS"))
        assertEquals("Bedroom", remote.getStringExtra("TV_NAME"))
    }

    @Test
    fun noTvFoundShowsTheTextAndWifiOpensSettings() {
        val splash = Robolectric.buildActivity(FindRemoteSplash::class.java).setup().get()
        splash.findViewById<View>(R.id.btnSearch).performClick()
        val text = splash.findViewById<View>(R.id.tvNoTv)
        // Nothing is announced here, so the text appears only once the search gives up, which must
        // happen within waitFor's 5 seconds.
        waitFor { text.visibility == View.VISIBLE }
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        splash.findViewById<View>(R.id.btnWifi).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(splash).nextStartedActivity.action)
    }
}
