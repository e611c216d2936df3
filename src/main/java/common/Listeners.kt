/*
 * Click and touch listeners for the remote screen while no TV is connected. Every key, every app
 * tile, the connect button and the touchpad use OpenSplashListener subclasses, which send the user
 * to FindRemoteSplash through DisconnectedRemote. The panel switches are PanelSwitchListener
 * subclasses that toggle views of a KeypadBinding. The back arrow delegates to onBackPressed.
 */
package common

import android.view.MotionEvent
import android.view.View
import com.ixsavo.androidtv.activities.DisconnectedRemote
import ui.KeypadBinding

/**
 * A control of the disconnected remote: there is no TV to send to, so it opens FindRemoteSplash
 * for the user to connect first.
 */
open class OpenSplashListener(val activity: DisconnectedRemote, val kind: Int) : View.OnClickListener {
    /**
     * Every subclass below inherits this one behaviour, so which key was pressed makes no
     * difference while disconnected.
     */
    override fun onClick(v: View) = activity.openFindRemoteSplash()
}

/** A panel switch: hides the panel [hide] picks from the binding and shows the one [show] picks. */
open class PanelSwitchListener(
    val binding: KeypadBinding,
    val kind: Int,
    private val hide: (KeypadBinding) -> View,
    private val show: (KeypadBinding) -> View
) : View.OnClickListener {
    /**
     * Hides first, then shows, so if both lambdas picked the same view it would end up visible.
     * Only these two views change, so exactly one panel stays visible only if exactly one was
     * visible before.
     */
    override fun onClick(v: View) {
        hide(binding).visibility = View.GONE
        show(binding).visibility = View.VISIBLE
    }
}

/** The back arrow (ivBack): back, which opens MainActivity. */
class IvBackListener(val activity: DisconnectedRemote, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressed()
}

/** A released touch on the touchpad opens FindRemoteSplash; only the first release counts. */
class TouchpadTouchListener(val activity: DisconnectedRemote) : View.OnTouchListener {
    /**
     * Belongs to one listener instance and is never reset, so after the first release this
     * listener ignores the touchpad for as long as the instance lives.
     */
    private var opened = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false passes every other event, and every event after the first release, on to
        // the view's own touch handling.
        if (event.action != MotionEvent.ACTION_UP || opened) return false
        opened = true
        // Set before the call, so a second release arriving before the screen changes cannot start
        // the splash twice.
        activity.openFindRemoteSplash()
        return true
    }
}

// The panel switches.
class RlRemTouchListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlRemote }, { it.rlTouch })
/**
 * Each panel switch names the panel it leaves and the one it opens: RlRemTouch goes from rlRemote
 * to rlTouch, RlRemApps from rlRemote to rlApps, and so on. The six switches cover every move
 * among the three panels.
 */
class RlRemAppsListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlRemote }, { it.rlApps })
class RlTouchRemoteListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlTouch }, { it.rlRemote })
class RlTouchAppsListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlTouch }, { it.rlApps })
class RlAppsRemoteListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlApps }, { it.rlRemote })
class RlAppsTouchListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlApps }, { it.rlTouch })
/**
 * IbCursor swaps rlNumber for rlCursor and IbNumber swaps it back, so the two pads alternate in
 * the same place.
 */
class IbCursorListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlNumber }, { it.rlCursor })
class IbNumberListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.rlCursor }, { it.rlNumber })

// Connect, every key, every app tile and the touchpad.
class BtnConnectListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
/**
 * The connect button's listener is declared just above. These only name the control they are
 * attached to and add nothing to OpenSplashListener.
 */
class BtnEightListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnFiveListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnFourListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnNineListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnOneListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnSevenListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnSixListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnThreeListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnTwoListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class BtnZeroListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbBackListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbChDownListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbChUpListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbDisconnectListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbDownListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbForwardListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbHomeListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbLeftListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbMicListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbMuteListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbNextListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbOkListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbPlayPauseListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbPowerListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbPreviousListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbRewindListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbRightListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbScreenListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbSettingListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbTChDownListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbTChUpListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbTVolDownListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbTVolUpListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbTvListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbUpListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbVolDownListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class IbVolUpListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LlDisneyListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LlHboListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LlNetflixListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LlPrimeListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LlSpotifyListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LlYoutubeListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
/**
 * TouchpadListener opens the splash on a click, while TouchpadTouchListener reacts to a released
 * touch, and only once.
 */
class TouchpadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
