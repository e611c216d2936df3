/*
 * Lists the TVs a background scan finds and opens AndroidRemote for the tapped one, passing its
 * host address and service name as extras. The scan runs as a ScanTask on the IO dispatcher in the
 * activity's lifecycleScope. addTv, which FindRemoteDiscoveryListener calls for each resolved
 * service, posts to the main thread so that tvs and the adapter grow together.
 */
package com.ixsavo.androidtv.activities

import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import androidtv.smart.tv.remote.control.R
import app.tasks.ScanTask
import app.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Lists the TVs on the network; a tap opens the remote for that TV. */
class FindRemote : BaseActivity() {

    val wifiManager: WifiManager by lazy { applicationContext.getSystemService(WIFI_SERVICE) as WifiManager }
    lateinit var nsdManagerListener: NsdManager.DiscoveryListener

    /**
     * Kept in step with the adapter's rows, since both are always appended together on the main
     * thread, so the position of a tapped row is its index here.
     */
    private val tvs = ArrayList<NsdServiceInfo>()
    private lateinit var adapter: ArrayAdapter<String>

    fun nsdManager() = getSystemService(NSD_SERVICE) as NsdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_remote)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        val list = findViewById<ListView>(R.id.lvTvs)
        list.adapter = adapter
        list.setOnItemClickListener { _, _, position, _ ->
            val tv = tvs[position]
            startActivity(
                Intent(this, AndroidRemote::class.java)
                    .putExtra("IP_ADDRESS", tv.host.hostAddress)
                    .putExtra("TV_NAME", tv.serviceName)
            )
        }
        lifecycleScope.launch(Dispatchers.IO) { ScanTask(this@FindRemote, 1).run() }
    }

    /** Adds a resolved TV to the list. */
    fun addTv(tv: NsdServiceInfo) = runOnUiThread {
        tvs.add(tv)
        adapter.add(tv.serviceName + "  " + tv.host.hostAddress)
    }
}
