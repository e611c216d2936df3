/*
 * Runs a network remote control for one TV, whose IP address and name arrive as intent extras.
 * onCreate builds the screen, shows a pairing dialog when no flag is stored under the TV name,
 * starts the connection on a single background thread, and wires the key and app buttons to
 * performAction or performLink. Both of those read the paired flag on every press and send through
 * the shared TvRemoteClient in a coroutine, showing a toast when a send throws. Three panels
 * (remote, touch, apps) are swapped by visibility, and back navigation returns to the remote panel
 * before leaving for MainActivity.
 */
package com.ixsavo.androidtv.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidtv.smart.tv.remote.control.R
import androidtv.smart.tv.remote.control.databinding.ActivityAndroidRemoteBinding
import ui.DialogPairBinding
import app.media.MirrorSettingsGuard
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixsavo.androidtv.database.Bookmark
import com.ixsavo.androidtv.database.BookmarkDao
import com.ixsavo.androidtv.database.BookmarkDatabase
import com.ixsavo.androidtv.remoteUtils.AndroidRemoteMessage
import com.ixsavo.androidtv.utils.AndroidTouchPad
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.util.c_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import premium.AppStartCallback
import tvremote.TvRemoteClient

@Suppress("UNUSED_VARIABLE")
class AndroidRemote : BaseActivity() {

    /**
     * Assigned first thing in onCreate. onBackPressed and onResume read it, so both rely on
     * onCreate having run.
     */
    private lateinit var binding: ActivityAndroidRemoteBinding
    /**
     * Created in onCreate before the connect task and any click handler can use it. Every send
     * goes through this one instance.
     */
    private lateinit var tvRemote: TvRemoteClient
    private var ipAddress:String = ""
    /**
     * Besides being shown on screen, this value is the preference key for the paired flag and the
     * bookmark key. Two TVs with the same name therefore share one paired flag.
     */
    private var tvName:String = ""
    /**
     * Set in onCreate. RemoteSavedHandler calls it with a safe call, so a null value skips the
     * insert without failing.
     */
    private var bookmarkDao: BookmarkDao? = null
    companion object {
        const val DEFAULT_FLAGS: Int   = 0
    }
    /**
     * Holds the single thread that runs tvRemote.connect. It is created in onCreate and shut down
     * in onDestroy.
     */
    private var executorService: ExecutorService? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAndroidRemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivPremium.setOnClickListener {
            PremiumHelper.getInstance().showPremiumOffering(this, "remote")
        }
        tvRemote = TvRemoteClient()
        bookmarkDao = BookmarkDatabase.open(this).bookmarkDao()
        ipAddress = intent.getStringExtra("IP_ADDRESS").toString()
        tvName = intent.getStringExtra("TV_NAME").toString()
        binding.tvName.text = tvName
        // isPaired looks up the flag by tvName, so this check has to come after tvName is read
        // from the intent above.
        if (!isPaired) {
            val dialog = Dialog(this)
            val layout = DialogPairBinding.inflate(LayoutInflater.from(this@AndroidRemote))
            // Because of this, the back key cannot close the dialog. Only Pair with a non-empty
            // code or Cancel leave it.
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawableResource(R.drawable.button_bg)
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.setContentView(layout.root)

            layout.btnPair.setOnClickListener {
                val code = layout.etPair.text.toString()
                // With an empty code nothing happens and the dialog stays open.
                if (code.isNotEmpty()) {
                    // The secret is sent in the background, and only a send that succeeds writes
                    // the flag. From then on, performAction and performLink stop ignoring presses.
                    // A failed send shows the dialog again.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            tvRemote.androidRemoteTv.sendSecret(code)
                            // The TV name is the preference key that marks it as paired
                            preferences().edit().putBoolean(tvName, true).apply()
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) { dialog.show() }
                        }
                    }
                    // The dialog closes as soon as the send is launched, without waiting for its
                    // result. A failed send brings it back from the main thread.
                    dialog.dismiss()
                }
            }
            layout.btnCancel.setOnClickListener {
                // cancel closes the dialog first. onBackPressed then either leaves for
                // MainActivity or switches to the remote panel, depending on which panel is
                // visible.
                dialog.cancel()
                onBackPressed()
            }
            dialog.show()
        }
        // These copies, read on the main thread, are the values the background connect task
        // receives.
        val name = tvName
        val ip = ipAddress
        executorService = Executors.newSingleThreadExecutor()
        // connect runs on the executor thread, which keeps the connection setup off the main
        // thread. onCreate carries on wiring buttons while it runs.
        executorService?.submit(Runnable { tvRemote.connect(this, name, ip) })
        binding.touchpad.setListener(touchListener)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivThemes.setOnClickListener { startActivity(Intent(this, ThemesActivity::class.java)) }
        // Saves a bookmark keyed by tvName with the current ipAddress. See RemoteSavedHandler.
        binding.ivBookmark.setOnClickListener { RemoteSavedHandler(this).invoke(tvName) }
        // Each panel switch hides the panel its button sits on and shows the target panel, so only
        // one of remote, touch and apps is visible at a time.
        binding.rlRemTouch.setOnClickListener {
            binding.rlRemote.visibility = View.GONE
            binding.rlTouch.visibility = View.VISIBLE
        }
        binding.rlRemApps.setOnClickListener {
            binding.rlRemote.visibility = View.GONE
            binding.rlApps.visibility = View.VISIBLE
        }
        binding.rlTouchRemote.setOnClickListener {
            binding.rlTouch.visibility = View.GONE
            binding.rlRemote.visibility = View.VISIBLE
        }
        binding.rlTouchApps.setOnClickListener {
            binding.rlTouch.visibility = View.GONE
            binding.rlApps.visibility = View.VISIBLE
        }
        binding.rlAppsRemote.setOnClickListener {
            binding.rlApps.visibility = View.GONE
            binding.rlRemote.visibility = View.VISIBLE
        }
        binding.rlAppsTouch.setOnClickListener {
            binding.rlApps.visibility = View.GONE
            binding.rlTouch.visibility = View.VISIBLE
        }
        // The cursor and number pads are swapped the same way: one is hidden and the other shown.
        binding.ibCursor.setOnClickListener {
            binding.rlNumber.visibility = View.GONE
            binding.rlCursor.visibility = View.VISIBLE
        }
        binding.ibNumber.setOnClickListener {
            binding.rlCursor.visibility = View.GONE
            binding.rlNumber.visibility = View.VISIBLE
        }
        binding.ibPower.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_POWER) }
        // Disconnect sends no key. It leaves through openMain, the same route back uses from the
        // remote panel.
        binding.ibDisconnect.setOnClickListener { openMain() }
        binding.ibHome.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_HOME) }
        binding.ibBack.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_BACK) }
        binding.ibMute.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_VOLUME_MUTE) }
        binding.ibTv.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_TV) }
        binding.ibChUp.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_CHANNEL_UP) }
        binding.ibChDown.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_CHANNEL_DOWN) }
        binding.ibVolUp.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_VOLUME_UP) }
        binding.ibVolDown.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_VOLUME_DOWN) }
        binding.ibUp.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_UP) }
        binding.ibDown.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_DOWN) }
        binding.ibRight.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT) }
        binding.ibLeft.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_LEFT) }
        binding.ibOk.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_CENTER) }
        binding.ibMic.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_SEARCH) }
        binding.btnZero.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_0) }
        binding.btnOne.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_1) }
        binding.btnTwo.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_2) }
        binding.btnThree.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_3) }
        binding.btnFour.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_4) }
        binding.btnFive.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_5) }
        binding.btnSix.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_6) }
        binding.btnSeven.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_7) }
        binding.btnEight.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_8) }
        binding.btnNine.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_9) }
        binding.ibPrevious.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_MEDIA_PREVIOUS) }
        binding.ibRewind.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_MEDIA_REWIND) }
        binding.ibPlayPause.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY_PAUSE) }
        binding.ibNext.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_MEDIA_NEXT) }
        binding.ibForward.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_MEDIA_FAST_FORWARD) }
        binding.ibSetting.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_SETTINGS) }
        binding.ibScreen.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_MENU) }
        // The touch panel repeats the channel and volume keys, so they can be pressed without
        // leaving the touchpad.
        binding.ibTChUp.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_CHANNEL_UP) }
        binding.ibTChDown.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_CHANNEL_DOWN) }
        binding.ibTVolUp.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_VOLUME_UP) }
        binding.ibTVolDown.setOnClickListener { performAction(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_VOLUME_DOWN) }
        // App buttons send link strings instead of key codes. The list mixes web addresses and one
        // custom scheme.
        binding.llYoutube.setOnClickListener { performLink("https://www.youtube.com") }
        binding.llNetflix.setOnClickListener { performLink("https://www.netflix.com/title") }
        binding.llSpotify.setOnClickListener { performLink("spotify://") }
        binding.llDisney.setOnClickListener { performLink("https://www.disneyplus.com") }
        binding.llHbo.setOnClickListener { performLink("https://play.hbomax.com") }
        binding.llPrime.setOnClickListener { performLink("https://app.primevideo.com") }
    }
    /**
     * The listener is built with the activity but only calls performAction when touch events
     * arrive. Those come after onCreate has attached it to the touchpad.
     */
    private val touchListener: AndroidTouchPad.TouchListener = object : AndroidTouchPad.TouchListener {
        override fun onTap() {
            sendKey(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)
        }


        override fun onLongPress() {
            // A long press sends the same key as a tap, so the TV receives no difference between
            // the two.
            sendKey(AndroidRemoteMessage.RemoteKeyCode.KEYCODE_DPAD_CENTER)
        }

        override fun sendKey(key: AndroidRemoteMessage.RemoteKeyCode?) {
            // A null key from the touchpad is dropped.
            key?.let { performAction(it) }
        }
    }

    private val isPaired: Boolean
        get() = preferences().getBoolean(tvName, false)


    /**
     * Unpaired presses are dropped silently. A paired press vibrates for 50 ms through either API
     * path, then sends a short press in the background. A send that fails shows "Command not sent".
     */
    private fun performAction(remoteCommand: AndroidRemoteMessage.RemoteKeyCode) {
        if (isPaired) {
            val vibrator = vibrationHelper().vibrator
            // The haptic feedback comes before the send, so it happens even when the send later
            // fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(50L)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                // Captures the client for the coroutine, which runs on an IO thread.
                val client = tvRemote
                try {
                    client.androidRemoteTv.sendCommand(remoteCommand, AndroidRemoteMessage.RemoteDirection.SHORT)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { Toast.makeText(this@AndroidRemote, "Command not sent", Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
    /**
     * Follows the same pattern as performAction, without vibration. Presses made before pairing
     * are dropped silently, and a send that throws shows the same toast.
     */
    private fun performLink(remoteLink: String) {
        if (isPaired) {
            lifecycleScope.launch(Dispatchers.IO) {
                val client = tvRemote
                try {
                    client.androidRemoteTv.sendAppLink(remoteLink)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { Toast.makeText(this@AndroidRemote, "Command not sent", Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
    /**
     * Registers an application-wide lifecycle callback before starting MainActivity. It then
     * finishes this screen with the slide transition, so back from MainActivity does not return
     * here.
     */
    private fun openMain() {
        val premiumHelper = PremiumHelper.getInstance()
        premiumHelper.n.g = true
        application.registerActivityLifecycleCallbacks(
            c_2(this, AndroidRemote::class.simpleName, AppStartCallback(premiumHelper))
        )
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.slide_in_left_remote, R.anim.slide_out_right_remote)
        finish()
    }
    /**
     * Back works in two levels. From the touch or apps panel it shows the remote panel; for
     * example, touch then back shows the remote, and a second back calls openMain.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.rlRemote.visibility == View.VISIBLE) {
            openMain()
        } else {
            binding.rlApps.visibility = View.GONE
            binding.rlTouch.visibility = View.GONE
            binding.rlRemote.visibility = View.VISIBLE
        }
    }

    /**
     * shutdownNow interrupts the connect task if it is still running. Coroutines in lifecycleScope
     * are cancelled with the activity on their own.
     */
    override fun onDestroy() {
        super.onDestroy()
        executorService?.let { if (!it.isShutdown) {
            it.shutdownNow()
        } }
    }

    override fun onResume() {
        super.onResume()
        // When d_2.b() returns true, the premium icon is hidden and its animation cleared.
        // Otherwise the icon is shown with a zoom animation. This runs on every resume, so the
        // icon's state is refreshed each time the screen returns.
        if (d_2.b()) {
            binding.ivPremium.visibility = View.GONE
            binding.ivPremium.clearAnimation()
        } else {
            binding.ivPremium.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.zoom_anim_remote)
            binding.ivPremium.startAnimation(animation)
        }
        // The background is a drawable resource id stored under THEME_NEW, with 0 as the default.
        // Because this loads on every resume, a theme picked in ThemesActivity shows up when the
        // user comes back here.
        Glide.with(this).load(preferences().getInt("THEME_NEW", 0))
            .into(object : CustomTarget<Drawable>() {
                // Clearing the load does nothing, so the last background that was applied stays in
                // place.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.mainLayout.background = resource
                }
            })
    }

    /**
     * This is a function object over the activity, so it can reach its private bookmarkDao and
     * ipAddress. It is invoked with the TV name as the bookmark key.
     */
    class RemoteSavedHandler(private val remote: AndroidRemote) : (String) -> Unit {
        override fun invoke(key: String) {
            // The insert runs on an IO coroutine. The log event and the "Remote saved" toast below
            // fire right away, without waiting for the insert to finish.
            remote.lifecycleScope.launch(Dispatchers.IO) {
                remote.bookmarkDao?.insert(Bookmark(key, remote.ipAddress))
            }
            MirrorSettingsGuard.logEvent("remote_added")
            Toast.makeText(remote, "Remote saved", Toast.LENGTH_SHORT).show()
            PremiumHelper.getInstance().m(remote, -1, 1000, null)
        }
    }
}
