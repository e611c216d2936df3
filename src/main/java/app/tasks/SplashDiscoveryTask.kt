/*
 * Kind 0 throws, and every other kind runs a blocking two-second network service scan for a
 * FindRemoteSplash, holding a multicast lock from before discovery starts until after it stops.
 */
package app.tasks

import android.net.nsd.NsdManager

import com.ixsavo.androidtv.activities.FindRemoteSplash

import java.util.concurrent.TimeUnit

import discovery.SplashDiscoveryListener

class SplashDiscoveryTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as app.tasks.RoomDatabaseWrapper
                throw NullPointerException()
            }
            else -> {
                val self = target as FindRemoteSplash
                self.nsdManagerListener = SplashDiscoveryListener(self)
                val wifiLock = self.wifiManager.createMulticastLock("multicastLock")
                // With reference counting on, each acquire needs its own release, which is paired
                // here by the release after discovery stops.
                wifiLock.setReferenceCounted(true)
                wifiLock.acquire()
                // Browse for Android TV remote services for two seconds
                self.nsdManager().discoverServices("_androidtvremote2._tcp.", NsdManager.PROTOCOL_DNS_SD, self.nsdManagerListener)
                try {
                    TimeUnit.SECONDS.sleep(2)
                } catch (e: InterruptedException) {
                    // The interrupt is printed and not rethrown, so discovery is still stopped and
                    // the lock released.
                    e.printStackTrace()
                }
                self.nsdManager().stopServiceDiscovery(self.nsdManagerListener)
                wifiLock.release()
            }
        }
    }
}
