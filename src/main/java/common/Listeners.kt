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
    override fun onClick(v: View) = activity.openFindRemoteSplash()
}

/** A panel switch: hides the panel [hide] picks from the binding and shows the one [show] picks. */
open class PanelSwitchListener(
    val binding: KeypadBinding,
    val kind: Int,
    private val hide: (KeypadBinding) -> View,
    private val show: (KeypadBinding) -> View
) : View.OnClickListener {
    override fun onClick(v: View) {
        hide(binding).visibility = View.GONE
        show(binding).visibility = View.VISIBLE
    }
}

/** The back arrow (ivBack): back, which opens MainActivity. */
class ImageBannerListener(val activity: DisconnectedRemote, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressed()
}

/** A released touch on the touchpad opens FindRemoteSplash; only the first release counts. */
class LayoutRootTouchListener(val activity: DisconnectedRemote) : View.OnTouchListener {
    private var opened = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || opened) return false
        opened = true
        activity.openFindRemoteSplash()
        return true
    }
}

// The panel switches, by layout id: rlRemote = layoutFootA, rlTouch = layoutFootB,
// rlApps = layoutRight, rlCursor = layoutCenter, rlNumber = layoutSideA.
class LayoutSideCListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutFootA }, { it.layoutFootB }) // rlRemTouch
class LayoutSideBListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutFootA }, { it.layoutRight }) // rlRemApps
class LayoutHeadBListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutFootB }, { it.layoutFootA }) // rlTouchRemote
class LayoutHeadAListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutFootB }, { it.layoutRight }) // rlTouchApps
class LayoutTopBarListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutRight }, { it.layoutFootA }) // rlAppsRemote
class LayoutBottomBarListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutRight }, { it.layoutFootB }) // rlAppsTouch
class ButtonLeftArrowListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutSideA }, { it.layoutCenter }) // ibCursor
class ButtonVolDownPadListener(b: KeypadBinding, kind: Int) : PanelSwitchListener(b, kind, { it.layoutCenter }, { it.layoutSideA }) // ibNumber

// Connect, every key, every app tile and the touchpad.
class ButtonOneListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonTwoListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonThreeListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonFourListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonFiveListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonSixListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonSevenListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonEightListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonNineListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonZeroListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonStarListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonPoundPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonUpArrowListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonDownArrowListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonRightArrowListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonOkPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonBackPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonHomePadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonMenuPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonPowerPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonMutePadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonVolUpPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class ButtonInfoPadListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyZListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyAListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyBListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyCListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyDListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyEListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyFListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyGListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyHListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyIListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyJListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyKListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyLListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyMListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class KeyNListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRowOneListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRowTwoListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRowThreeListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRowFourListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRowFiveListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRowSixListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
class LayoutRootListener(a: DisconnectedRemote, kind: Int) : OpenSplashListener(a, kind)
