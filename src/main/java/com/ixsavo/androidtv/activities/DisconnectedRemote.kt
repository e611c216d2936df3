/*
 * Shows the remote-control screen while no TV is connected: onCreate inflates the layout, checks
 * that every required view exists, collects them into a KeypadBinding, and only then shows the
 * layout, logs an analytics event, loads a themed background and attaches click listeners. The
 * binding is the one piece of state shared across the class, and the Glide callback and the first
 * group of listeners read it. It is only assigned on the success path of onCreate, so nothing may
 * touch it before that point or after a failed lookup. Both navigation methods start another
 * activity, play the same slide animation and finish this one.
 */
package com.ixsavo.androidtv.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zipoapps.ads.PhShimmerBannerAdView

import common.BaseRemoteActivity
import common.IvBackListener
import common.RlRemTouchListener
import common.RlRemAppsListener
import common.RlTouchRemoteListener
import common.RlTouchAppsListener
import common.RlAppsRemoteListener
import common.RlAppsTouchListener
import common.IbCursorListener
import common.IbNumberListener
import common.BtnConnectListener
import common.IbPowerListener
import common.IbDisconnectListener
import common.IbHomeListener
import common.IbBackListener
import common.IbMuteListener
import common.IbTvListener
import common.IbChUpListener
import common.IbChDownListener
import common.IbVolUpListener
import common.IbVolDownListener
import common.IbUpListener
import common.IbDownListener
import common.IbRightListener
import common.IbLeftListener
import common.IbOkListener
import common.IbMicListener
import common.BtnZeroListener
import common.BtnOneListener
import common.BtnTwoListener
import common.BtnThreeListener
import common.BtnFourListener
import common.BtnFiveListener
import common.BtnSixListener
import common.BtnSevenListener
import common.BtnEightListener
import common.BtnNineListener
import common.IbPreviousListener
import common.IbRewindListener
import common.IbPlayPauseListener
import common.IbNextListener
import common.IbForwardListener
import common.IbSettingListener
import common.IbScreenListener
import common.IbTChUpListener
import common.IbTChDownListener
import common.IbTVolUpListener
import common.IbTVolDownListener
import common.TouchpadListener
import common.TouchpadTouchListener
import common.LlYoutubeListener
import common.LlNetflixListener
import common.LlSpotifyListener
import common.LlDisneyListener
import common.LlHboListener
import common.LlPrimeListener

import androidtv.smart.tv.remote.control.R

import ui.KeypadBinding

import views.ViewLookup

/**
 * The activity for the remote screen without a TV connection. All its views are reached through
 * the binding built in onCreate, and the work behind each button lives in the listener classes
 * attached there.
 */
class DisconnectedRemote : BaseRemoteActivity() {

    /**
     * Assigned once in onCreate, right after the last required view is found and before
     * setContentView. Reading it earlier, or after onCreate threw, fails with
     * UninitializedPropertyAccessException, because lateinit has no fallback value.
     */
    lateinit var binding: KeypadBinding

    companion object {
        /**
         * Fallback passed to prefs().getInt when "THEME_NEW" has no stored value, so the Glide
         * request in onCreate always gets an Int to load.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Moves forward to FindRemoteSplash using the slide-in-right/slide-out-left pair. finish()
     * removes this screen from the back stack, so pressing back there does not return here.
     */
    fun openFindRemoteSplash() {
        startActivity(Intent(this, FindRemoteSplash::class.java))
        overridePendingTransition(R.anim.slide_in_right_remote, R.anim.slide_out_left_remote)
        finish()
    }

    /**
     * Overrides back navigation without calling super. Instead of only finishing, it opens
     * MainActivity with the same slide animation used for going forward, then finishes so this
     * screen is not left underneath.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right_remote, R.anim.slide_out_left_remote)
        finish()
    }

    /**
     * The only setup path. It either finishes with a full binding, visible content and all
     * listeners attached, or it throws before any content is set.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is null and attachToRoot is false, so the root is returned detached. It gets
        // its layout params only when setContentView adds it further down.
        val view = layoutInflater.inflate(R.layout.activity_disconnected_remote, null, false)
        // Every required view is looked up in turn; the first missing one ends in an exception naming its id.
        var missingId = R.id.banner_container
        // A do/while(false) runs once and gives every failed lookup a break target. Each break
        // skips the rest of the block and lands on the throw after the loop. The return at the end
        // of the block is the only way past that throw.
        do {
            // The banner container is only checked for presence. Its reference is not kept,
            // because KeypadBinding does not take it.
            if (ViewLookup.findChildViewById(R.id.banner_container, view) as PhShimmerBannerAdView? == null) break
            missingId = R.id.btnConnect
            // Pattern for every lookup below: missingId is updated before the lookup, so on a
            // break it names the view that failed. The safe cast yields null for an absent view,
            // and ?: break turns that null into the exit. A view that exists with an incompatible
            // type throws ClassCastException here instead of going through the NPE path.
            val btnConnect = ViewLookup.findChildViewById(R.id.btnConnect, view) as Button? ?: break
            missingId = R.id.btnEight
            val btnEight = ViewLookup.findChildViewById(R.id.btnEight, view) as Button? ?: break
            missingId = R.id.btnFive
            val btnFive = ViewLookup.findChildViewById(R.id.btnFive, view) as Button? ?: break
            missingId = R.id.btnFour
            val btnFour = ViewLookup.findChildViewById(R.id.btnFour, view) as Button? ?: break
            missingId = R.id.btnNine
            val btnNine = ViewLookup.findChildViewById(R.id.btnNine, view) as Button? ?: break
            missingId = R.id.btnOne
            val btnOne = ViewLookup.findChildViewById(R.id.btnOne, view) as Button? ?: break
            missingId = R.id.btnSeven
            val btnSeven = ViewLookup.findChildViewById(R.id.btnSeven, view) as Button? ?: break
            missingId = R.id.btnSix
            val btnSix = ViewLookup.findChildViewById(R.id.btnSix, view) as Button? ?: break
            missingId = R.id.btnThree
            val btnThree = ViewLookup.findChildViewById(R.id.btnThree, view) as Button? ?: break
            missingId = R.id.btnTwo
            val btnTwo = ViewLookup.findChildViewById(R.id.btnTwo, view) as Button? ?: break
            missingId = R.id.btnZero
            val btnZero = ViewLookup.findChildViewById(R.id.btnZero, view) as Button? ?: break
            missingId = R.id.ibBack
            val ibBack = ViewLookup.findChildViewById(R.id.ibBack, view) as ImageButton? ?: break
            missingId = R.id.ibChDown
            val ibChDown = ViewLookup.findChildViewById(R.id.ibChDown, view) as ImageButton? ?: break
            missingId = R.id.ibChUp
            val ibChUp = ViewLookup.findChildViewById(R.id.ibChUp, view) as ImageButton? ?: break
            missingId = R.id.ibCursor
            val ibCursor = ViewLookup.findChildViewById(R.id.ibCursor, view) as ImageButton? ?: break
            missingId = R.id.ibDisconnect
            val ibDisconnect = ViewLookup.findChildViewById(R.id.ibDisconnect, view) as ImageButton? ?: break
            missingId = R.id.ibDown
            val ibDown = ViewLookup.findChildViewById(R.id.ibDown, view) as ImageButton? ?: break
            missingId = R.id.ibForward
            val ibForward = ViewLookup.findChildViewById(R.id.ibForward, view) as ImageButton? ?: break
            missingId = R.id.ibHome
            val ibHome = ViewLookup.findChildViewById(R.id.ibHome, view) as ImageButton? ?: break
            missingId = R.id.ibLeft
            val ibLeft = ViewLookup.findChildViewById(R.id.ibLeft, view) as ImageButton? ?: break
            missingId = R.id.ibMic
            val ibMic = ViewLookup.findChildViewById(R.id.ibMic, view) as ImageButton? ?: break
            missingId = R.id.ibMute
            val ibMute = ViewLookup.findChildViewById(R.id.ibMute, view) as ImageButton? ?: break
            missingId = R.id.ibNext
            val ibNext = ViewLookup.findChildViewById(R.id.ibNext, view) as ImageButton? ?: break
            missingId = R.id.ibNumber
            val ibNumber = ViewLookup.findChildViewById(R.id.ibNumber, view) as ImageButton? ?: break
            missingId = R.id.ibOk
            // Despite the ib prefix, this view is cast to Button, not ImageButton. The layout view
            // with id ibOk must therefore be a Button or a subclass, and KeypadBinding receives it
            // as that type.
            val ibOk = ViewLookup.findChildViewById(R.id.ibOk, view) as Button? ?: break
            missingId = R.id.ibPlayPause
            val ibPlayPause = ViewLookup.findChildViewById(R.id.ibPlayPause, view) as ImageButton? ?: break
            missingId = R.id.ibPower
            val ibPower = ViewLookup.findChildViewById(R.id.ibPower, view) as ImageButton? ?: break
            missingId = R.id.ibPrevious
            val ibPrevious = ViewLookup.findChildViewById(R.id.ibPrevious, view) as ImageButton? ?: break
            missingId = R.id.ibRewind
            val ibRewind = ViewLookup.findChildViewById(R.id.ibRewind, view) as ImageButton? ?: break
            missingId = R.id.ibRight
            val ibRight = ViewLookup.findChildViewById(R.id.ibRight, view) as ImageButton? ?: break
            missingId = R.id.ibScreen
            val ibScreen = ViewLookup.findChildViewById(R.id.ibScreen, view) as ImageButton? ?: break
            missingId = R.id.ibSetting
            val ibSetting = ViewLookup.findChildViewById(R.id.ibSetting, view) as ImageButton? ?: break
            missingId = R.id.ibTChDown
            val ibTChDown = ViewLookup.findChildViewById(R.id.ibTChDown, view) as ImageButton? ?: break
            missingId = R.id.ibTChUp
            val ibTChUp = ViewLookup.findChildViewById(R.id.ibTChUp, view) as ImageButton? ?: break
            missingId = R.id.ibTVolDown
            val ibTVolDown = ViewLookup.findChildViewById(R.id.ibTVolDown, view) as ImageButton? ?: break
            missingId = R.id.ibTVolUp
            val ibTVolUp = ViewLookup.findChildViewById(R.id.ibTVolUp, view) as ImageButton? ?: break
            missingId = R.id.ibTv
            val ibTv = ViewLookup.findChildViewById(R.id.ibTv, view) as ImageButton? ?: break
            missingId = R.id.ibUp
            val ibUp = ViewLookup.findChildViewById(R.id.ibUp, view) as ImageButton? ?: break
            missingId = R.id.ibVolDown
            val ibVolDown = ViewLookup.findChildViewById(R.id.ibVolDown, view) as ImageButton? ?: break
            missingId = R.id.ibVolUp
            val ibVolUp = ViewLookup.findChildViewById(R.id.ibVolUp, view) as ImageButton? ?: break
            missingId = R.id.ivBack
            val ivBack = ViewLookup.findChildViewById(R.id.ivBack, view) as ImageView? ?: break
            missingId = R.id.llApps
            // llApps through llApps3 are checked but not stored, like several other containers
            // below (llRemote, llTouch, rlChannel, rlTChannel, rlTVolume, rlVolume, toolBar,
            // tvName). A missing one still aborts onCreate even though the binding never holds it.
            if (ViewLookup.findChildViewById(R.id.llApps, view) as LinearLayout? == null) break
            missingId = R.id.llApps1
            if (ViewLookup.findChildViewById(R.id.llApps1, view) as LinearLayout? == null) break
            missingId = R.id.llApps2
            if (ViewLookup.findChildViewById(R.id.llApps2, view) as LinearLayout? == null) break
            missingId = R.id.llApps3
            if (ViewLookup.findChildViewById(R.id.llApps3, view) as LinearLayout? == null) break
            missingId = R.id.llDisney
            val llDisney = ViewLookup.findChildViewById(R.id.llDisney, view) as LinearLayout? ?: break
            missingId = R.id.llHbo
            val llHbo = ViewLookup.findChildViewById(R.id.llHbo, view) as LinearLayout? ?: break
            missingId = R.id.llNetflix
            val llNetflix = ViewLookup.findChildViewById(R.id.llNetflix, view) as LinearLayout? ?: break
            missingId = R.id.llPrime
            val llPrime = ViewLookup.findChildViewById(R.id.llPrime, view) as LinearLayout? ?: break
            missingId = R.id.llRemote
            if (ViewLookup.findChildViewById(R.id.llRemote, view) as LinearLayout? == null) break
            missingId = R.id.llSpotify
            val llSpotify = ViewLookup.findChildViewById(R.id.llSpotify, view) as LinearLayout? ?: break
            missingId = R.id.llTouch
            if (ViewLookup.findChildViewById(R.id.llTouch, view) as LinearLayout? == null) break
            missingId = R.id.llYoutube
            val llYoutube = ViewLookup.findChildViewById(R.id.llYoutube, view) as LinearLayout? ?: break
            missingId = R.id.mainLayout
            // mainLayout is the view whose background the Glide target replaces, so it must be in
            // the binding before the load is started.
            val mainLayout = ViewLookup.findChildViewById(R.id.mainLayout, view) as RelativeLayout? ?: break
            missingId = R.id.rlApps
            val rlApps = ViewLookup.findChildViewById(R.id.rlApps, view) as RelativeLayout? ?: break
            missingId = R.id.rlAppsRemote
            val rlAppsRemote = ViewLookup.findChildViewById(R.id.rlAppsRemote, view) as LinearLayout? ?: break
            missingId = R.id.rlAppsTouch
            val rlAppsTouch = ViewLookup.findChildViewById(R.id.rlAppsTouch, view) as LinearLayout? ?: break
            missingId = R.id.rlChannel
            if (ViewLookup.findChildViewById(R.id.rlChannel, view) as RelativeLayout? == null) break
            missingId = R.id.rlCursor
            val rlCursor = ViewLookup.findChildViewById(R.id.rlCursor, view) as RelativeLayout? ?: break
            missingId = R.id.rlNumber
            val rlNumber = ViewLookup.findChildViewById(R.id.rlNumber, view) as LinearLayout? ?: break
            missingId = R.id.rlRemApps
            val rlRemApps = ViewLookup.findChildViewById(R.id.rlRemApps, view) as LinearLayout? ?: break
            missingId = R.id.rlRemTouch
            val rlRemTouch = ViewLookup.findChildViewById(R.id.rlRemTouch, view) as LinearLayout? ?: break
            missingId = R.id.rlRemote
            val rlRemote = ViewLookup.findChildViewById(R.id.rlRemote, view) as RelativeLayout? ?: break
            missingId = R.id.rlTChannel
            if (ViewLookup.findChildViewById(R.id.rlTChannel, view) as RelativeLayout? == null) break
            missingId = R.id.rlTVolume
            if (ViewLookup.findChildViewById(R.id.rlTVolume, view) as RelativeLayout? == null) break
            missingId = R.id.rlTouch
            val rlTouch = ViewLookup.findChildViewById(R.id.rlTouch, view) as RelativeLayout? ?: break
            missingId = R.id.rlTouchApps
            val rlTouchApps = ViewLookup.findChildViewById(R.id.rlTouchApps, view) as LinearLayout? ?: break
            missingId = R.id.rlTouchRemote
            val rlTouchRemote = ViewLookup.findChildViewById(R.id.rlTouchRemote, view) as LinearLayout? ?: break
            missingId = R.id.rlVolume
            if (ViewLookup.findChildViewById(R.id.rlVolume, view) as RelativeLayout? == null) break
            missingId = R.id.toolBar
            if (ViewLookup.findChildViewById(R.id.toolBar, view) as RelativeLayout? == null) break
            missingId = R.id.touchpad
            // The touchpad receives both a click listener and a touch listener further down.
            val touchpad = ViewLookup.findChildViewById(R.id.touchpad, view) as RelativeLayout? ?: break
            missingId = R.id.tvName
            if (ViewLookup.findChildViewById(R.id.tvName, view) as TextView? == null) break

            // The inflated root must be a RelativeLayout. Any other root type throws
            // ClassCastException here, after every child lookup has already passed.
            val rootLayout = view as RelativeLayout
            // Arguments are positional and follow the constructor's order, which is mostly
            // alphabetical by id, with the root first. Swapping two arguments of the same type
            // compiles, but it would attach listeners to the wrong views.
            binding = KeypadBinding(
                rootLayout, btnConnect, btnEight,
                btnFive, btnFour, btnNine, btnOne,
                btnSeven, btnSix, btnThree, btnTwo,
                btnZero, ibBack, ibChDown, ibChUp,
                ibCursor, ibDisconnect, ibDown, ibForward,
                ibHome, ibLeft, ibMic, ibMute,
                ibNext, ibNumber, ibOk, ibPlayPause,
                ibPower, ibPrevious, ibRewind, ibRight,
                ibScreen, ibSetting, ibTChDown, ibTChUp,
                ibTVolDown, ibTVolUp, ibTv, ibUp,
                ibVolDown, ibVolUp, ivBack, llDisney,
                llHbo, llNetflix, llPrime, llSpotify,
                llYoutube, mainLayout, rlApps, rlAppsRemote,
                rlAppsTouch, rlCursor, rlNumber, rlRemApps,
                rlRemTouch, rlRemote, rlTouch, rlTouchApps,
                rlTouchRemote, touchpad
            )
            // The layout becomes visible only after every required view has been confirmed, so a
            // screen with missing views is never shown.
            setContentView(rootLayout)
            // Because this runs after the view checks, the event is recorded only for launches
            // that got past every lookup.
            analytics().logEvent("disconnected_remote_on_create")

            // The stored int is handed to Glide's load(Int) overload, which treats it as an
            // Android resource id. With no saved preference, DEFAULT_MODE (0) is what gets loaded.
            // The load finishes asynchronously, so the screen first appears with the layout's own
            // background.
            Glide.with(this)
                .load(prefs().getInt("THEME_NEW", DEFAULT_MODE))
                .into(object : SimpleTarget<Drawable>() {
                    // Glide calls this on the main thread once the drawable is decoded. It can
                    // arrive well after onCreate returns, which is why it reads the lateinit
                    // binding rather than a local variable.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Replaces mainLayout's background outright. Any background set in the
                        // layout XML stays only until this point.
                        binding.mainLayout.setBackground(resource)
                    }

                    // Left empty, so clearing the request does not restore or blank the
                    // background. mainLayout keeps whatever drawable was last set.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })

            // The first group of listeners receives the binding and works on its views. From
            // btnConnect onward, the listeners receive the activity instead.
            binding.ivBack.setOnClickListener(IvBackListener(this, 1))
            // These binding-based listeners receive the whole KeypadBinding, so they can act on
            // views other than the one clicked. Each gets the same second argument, 1.
            binding.rlRemTouch.setOnClickListener(RlRemTouchListener(binding, 1))
            binding.rlRemApps.setOnClickListener(RlRemAppsListener(binding, 1))
            binding.rlTouchRemote.setOnClickListener(RlTouchRemoteListener(binding, 1))
            binding.rlTouchApps.setOnClickListener(RlTouchAppsListener(binding, 1))
            binding.rlAppsRemote.setOnClickListener(RlAppsRemoteListener(binding, 1))
            binding.rlAppsTouch.setOnClickListener(RlAppsTouchListener(binding, 1))
            binding.ibCursor.setOnClickListener(IbCursorListener(binding, 1))
            binding.ibNumber.setOnClickListener(IbNumberListener(binding, 1))
            // From here on, listeners take the activity itself rather than the binding.
            binding.btnConnect.setOnClickListener(BtnConnectListener(this, 1))
            // The power listener is the only one given 0 as its second argument. Every other click
            // listener in this method gets 1.
            binding.ibPower.setOnClickListener(IbPowerListener(this, 0))
            binding.ibDisconnect.setOnClickListener(IbDisconnectListener(this, 1))
            binding.ibHome.setOnClickListener(IbHomeListener(this, 1))
            binding.ibBack.setOnClickListener(IbBackListener(this, 1))
            binding.ibMute.setOnClickListener(IbMuteListener(this, 1))
            binding.ibTv.setOnClickListener(IbTvListener(this, 1))
            binding.ibChUp.setOnClickListener(IbChUpListener(this, 1))
            binding.ibChDown.setOnClickListener(IbChDownListener(this, 1))
            binding.ibVolUp.setOnClickListener(IbVolUpListener(this, 1))
            binding.ibVolDown.setOnClickListener(IbVolDownListener(this, 1))
            binding.ibUp.setOnClickListener(IbUpListener(this, 1))
            binding.ibDown.setOnClickListener(IbDownListener(this, 1))
            binding.ibRight.setOnClickListener(IbRightListener(this, 1))
            binding.ibLeft.setOnClickListener(IbLeftListener(this, 1))
            binding.ibOk.setOnClickListener(IbOkListener(this, 1))
            binding.ibMic.setOnClickListener(IbMicListener(this, 1))
            binding.btnZero.setOnClickListener(BtnZeroListener(this, 1))
            binding.btnOne.setOnClickListener(BtnOneListener(this, 1))
            binding.btnTwo.setOnClickListener(BtnTwoListener(this, 1))
            binding.btnThree.setOnClickListener(BtnThreeListener(this, 1))
            binding.btnFour.setOnClickListener(BtnFourListener(this, 1))
            binding.btnFive.setOnClickListener(BtnFiveListener(this, 1))
            binding.btnSix.setOnClickListener(BtnSixListener(this, 1))
            binding.btnSeven.setOnClickListener(BtnSevenListener(this, 1))
            binding.btnEight.setOnClickListener(BtnEightListener(this, 1))
            binding.btnNine.setOnClickListener(BtnNineListener(this, 1))
            binding.ibPrevious.setOnClickListener(IbPreviousListener(this, 1))
            binding.ibRewind.setOnClickListener(IbRewindListener(this, 1))
            binding.ibPlayPause.setOnClickListener(IbPlayPauseListener(this, 1))
            binding.ibNext.setOnClickListener(IbNextListener(this, 1))
            binding.ibForward.setOnClickListener(IbForwardListener(this, 1))
            binding.ibSetting.setOnClickListener(IbSettingListener(this, 1))
            binding.ibScreen.setOnClickListener(IbScreenListener(this, 1))
            binding.ibTChUp.setOnClickListener(IbTChUpListener(this, 1))
            binding.ibTChDown.setOnClickListener(IbTChDownListener(this, 1))
            binding.ibTVolUp.setOnClickListener(IbTVolUpListener(this, 1))
            binding.ibTVolDown.setOnClickListener(IbTVolDownListener(this, 1))
            // On Android the OnTouchListener set on the next line sees events first. If
            // TouchpadTouchListener returns true, the view's own touch handling is skipped and
            // this click listener never fires.
            binding.touchpad.setOnClickListener(TouchpadListener(this, 1))
            // Unlike the click listeners, this one is built from the activity alone, with no
            // second argument.
            binding.touchpad.setOnTouchListener(TouchpadTouchListener(this))
            binding.llYoutube.setOnClickListener(LlYoutubeListener(this, 1))
            binding.llNetflix.setOnClickListener(LlNetflixListener(this, 1))
            binding.llSpotify.setOnClickListener(LlSpotifyListener(this, 1))
            binding.llDisney.setOnClickListener(LlDisneyListener(this, 1))
            binding.llHbo.setOnClickListener(LlHboListener(this, 1))
            binding.llPrime.setOnClickListener(LlPrimeListener(this, 1))
            // Leaves onCreate before the throw below, and is reached only when every lookup in the
            // block succeeded.
            return
        } while (false)
        // Reached only by a break. getResourceName turns the id into its package:type/entry form.
        // For example, a missing btnFive produces "Missing required view with ID:
        // <package>:id/btnFive", because missingId was set to R.id.btnFive just before that lookup
        // failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
