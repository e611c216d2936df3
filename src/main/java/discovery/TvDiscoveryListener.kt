/*
 * Bridges an NSD browse to a callback: each service found is resolved, and the resolved info, with
 * host and port filled in, goes to found. SplashDiscoveryListener appends it to
 * FindRemoteSplash.tvs and FindRemoteDiscoveryListener passes it to FindRemote.addTv. Both of
 * those can be called off the main thread.
 */
package discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import com.ixsavo.androidtv.activities.FindRemote
import com.ixsavo.androidtv.activities.FindRemoteSplash

/** Resolves each TV the browse finds and hands it to [found]. */
open class TvDiscoveryListener(private val nsd: NsdManager, private val found: (NsdServiceInfo) -> Unit) :
    NsdManager.DiscoveryListener {

    override fun onServiceFound(service: NsdServiceInfo) {
        nsd.resolveService(service, object : NsdManager.ResolveListener {
            override fun onServiceResolved(resolved: NsdServiceInfo) = found(resolved)

            // A failed resolve is only logged, so that TV never reaches found.
            override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
                Log.w("Discovery", "Cannot resolve ${info.serviceName}: $errorCode")
            }
        })
    }

    /**
     * Lost services stay in whatever list found filled.
     */
    override fun onServiceLost(service: NsdServiceInfo) = Unit
    override fun onDiscoveryStarted(serviceType: String) = Unit
    override fun onDiscoveryStopped(serviceType: String) = Unit
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) = Unit
}

class SplashDiscoveryListener(splash: FindRemoteSplash) : TvDiscoveryListener(splash.nsdManager(), { splash.tvs.add(it) })

class FindRemoteDiscoveryListener(remote: FindRemote) : TvDiscoveryListener(remote.nsdManager(), remote::addTv)
