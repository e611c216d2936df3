/*
 * Runs one action on a target chosen by kind. Kind 1 performs a blocking two-second network
 * service scan for a FindRemote, holding a multicast lock from before discovery starts until after
 * it stops. Kind 0 calls b.c(e) on a q_2, and other kinds delegate to static helpers.
 */
package app.tasks

import android.net.nsd.NsdManager

import com.ixsavo.androidtv.activities.FindRemote
import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.ek1
import com.yandex.mobile.ads.impl.zo

import java.util.concurrent.TimeUnit

import discovery.FindRemoteDiscoveryListener
import app.tasks.q_2

class ScanTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as q_2
                self.b.c(self.e)
            }
            1 -> {
                val self = target as FindRemote
                // Stored on the activity so that stopServiceDiscovery below gets the same listener
                // that was registered.
                self.nsdManagerListener = FindRemoteDiscoveryListener(self)
                val wifiLock = self.wifiManager.createMulticastLock("multicastLock")
                wifiLock.setReferenceCounted(true)
                wifiLock.acquire()
                // Browse for Android TV remote services for two seconds
                self.nsdManager().discoverServices("_androidtvremote2._tcp.", NsdManager.PROTOCOL_DNS_SD, self.nsdManagerListener)
                try {
                    // Blocks the running thread; an interrupt only shortens the wait, and
                    // discovery is still stopped afterwards.
                    TimeUnit.SECONDS.sleep(2)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                self.nsdManager().stopServiceDiscovery(self.nsdManagerListener)
                wifiLock.release()
            }
            2 -> com.vungle.ads.internal.n_2.c(target as com.vungle.ads.internal.n_2)
            3 -> ad1.h(target as ad1)
            else -> ek1.d(target as zo)
        }
    }
}
