/*
 * Opens the app's three features from buttons: DisconnectedRemote, screen mirroring through
 * AppHelper with the shared preferences, and AudioViewer. The remote button starts
 * DisconnectedRemote rather than FindRemote, and every control there leads to FindRemoteSplash,
 * where the user connects first.
 */
package com.ixsavo.androidtv.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidtv.smart.tv.remote.control.R
import app.media.AppHelper
import app.ui.BaseActivity
import com.ixsavo.androidtv.activities.Audios.AudioViewer

/** The launcher: the remote, screen mirroring and the audio player. */
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<Button>(R.id.btnRemote).setOnClickListener {
            startActivity(Intent(this, DisconnectedRemote::class.java))
        }
        findViewById<Button>(R.id.btnMirror).setOnClickListener { AppHelper.openScreenMirroring(this, prefs()) }
        findViewById<Button>(R.id.btnAudio).setOnClickListener {
            startActivity(Intent(this, AudioViewer::class.java))
        }
    }
}
