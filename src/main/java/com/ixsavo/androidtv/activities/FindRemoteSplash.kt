/*
 * Runs a TV search when asked and moves on to FindRemote if any TV answered. Loader is one search.
 * On the calling dispatcher it hides the no-TV message and clears tvs, then runs
 * SplashDiscoveryTask on the IO dispatcher and suspends until it returns. Afterwards it either
 * shows the message again or starts FindRemote. SplashDiscoveryListener fills tvs from NSD
 * callbacks, which is why the list is synchronized.
 */
package com.ixsavo.androidtv.activities

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidtv.smart.tv.remote.control.R
import app.tasks.SplashDiscoveryTask
import app.ui.BaseActivity
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ActivityClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Looks for TVs on the network before the remote can connect to one. */
class FindRemoteSplash : BaseActivity() {

    val wifiManager: WifiManager by lazy { applicationContext.getSystemService(WIFI_SERVICE) as WifiManager }
    lateinit var nsdManagerListener: NsdManager.DiscoveryListener

    /** The TVs found by the last search. */
    val tvs: MutableList<NsdServiceInfo> = java.util.Collections.synchronizedList(ArrayList())

    fun nsdManager() = getSystemService(NSD_SERVICE) as NsdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_remote_splash)
        findViewById<Button>(R.id.btnSearch).setOnClickListener(ActionClickListener(this, 1))
        findViewById<Button>(R.id.btnWifi).setOnClickListener(ActivityClickListener(this, 1))
    }

    /** One search: the browse runs off the main thread, then FindRemote opens if a TV was found. */
    class Loader(private val splash: FindRemoteSplash, completion: Continuation<Unit>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val noTv = splash.findViewById<TextView>(R.id.tvNoTv)
            noTv.visibility = View.GONE
            // Cleared first so that TVs from an earlier search cannot make the list look
            // non-empty.
            splash.tvs.clear()
            withContext(Dispatchers.IO) { SplashDiscoveryTask(splash, 1).run() }
            // Only TVs added before run() returned decide this. FindRemote gets no extras and
            // builds its own list by scanning again.
            if (splash.tvs.isEmpty()) {
                noTv.visibility = View.VISIBLE
            } else {
                splash.startActivity(Intent(splash, FindRemote::class.java))
            }
        }
    }
}
