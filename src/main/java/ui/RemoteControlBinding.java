/*
 * Bundles the views of a remote-control screen into one object of final fields, all set once by
 * the constructor in the same order as the field declarations. Unlike the other holders in this
 * package, it keeps the root RelativeLayout. Its sixty-four fields are eleven Buttons,
 * twenty-eight ImageButtons, four ImageViews, thirteen LinearLayouts, six RelativeLayouts counting
 * root, one AndroidTouchPad and one TextView. No argument is checked, and a null is stored and
 * fails only when that field is used.
 */
package ui;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavo.androidtv.utils.AndroidTouchPad;

public final class RemoteControlBinding {
   /**
    * Keeps the first constructor argument, the top-level RelativeLayout, which the sibling holders
    * in this package discard.
    */
   public final RelativeLayout root;
   /**
    * Ten Buttons run from buttonMenu to buttonOk. The eleventh Button, buttonSettings, sits later
    * among the ImageButtons, so its parameter takes a Button and not an ImageButton.
    */
   public final Button buttonMenu;
   public final Button buttonHome;
   public final Button buttonBack;
   public final Button buttonPower;
   public final Button buttonMute;
   public final Button buttonVolumeUp;
   public final Button buttonVolumeDown;
   public final Button buttonChannelUp;
   public final Button buttonChannelDown;
   public final Button buttonOk;
   /**
    * The five dpad fields and the playback fields after them are ImageButtons, unlike buttonOk
    * just above, which is a Button.
    */
   public final ImageButton dpadUp;
   public final ImageButton dpadDown;
   public final ImageButton dpadLeft;
   public final ImageButton dpadRight;
   public final ImageButton dpadCenter;
   public final ImageButton buttonPlay;
   public final ImageButton buttonPause;
   public final ImageButton buttonStop;
   public final ImageButton buttonRewind;
   public final ImageButton buttonForward;
   public final ImageButton buttonNext;
   public final ImageButton buttonPrevious;
   public final ImageButton buttonInfo;
   /**
    * Breaks the run of ImageButtons from buttonPlay to buttonAspect; passing an ImageButton here
    * does not compile, because ImageButton does not extend Button.
    */
   public final Button buttonSettings;
   public final ImageButton buttonInput;
   public final ImageButton buttonSource;
   public final ImageButton buttonRecord;
   public final ImageButton buttonSearch;
   public final ImageButton buttonGuide;
   public final ImageButton buttonExit;
   /**
    * buttonRed through buttonBlue share one type and sit in adjacent parameters, so their order at
    * the call site alone decides which view each field gets.
    */
   public final ImageButton buttonRed;
   public final ImageButton buttonGreen;
   public final ImageButton buttonYellow;
   public final ImageButton buttonBlue;
   public final ImageButton buttonNumbers;
   public final ImageButton buttonSubtitle;
   public final ImageButton buttonAudio;
   public final ImageButton buttonMore;
   public final ImageButton buttonAspect;
   /**
    * The only four ImageViews; they separate the button parameters from the layout parameters.
    */
   public final ImageView imageScreen;
   public final ImageView imageLogo;
   public final ImageView imageIcon;
   public final ImageView imageBadge;
   /**
    * The layout types alternate: layoutHeader, layoutFooter, layoutColor, layoutControls and
    * layoutMenu are RelativeLayouts, and the other thirteen layout fields are LinearLayouts, so
    * changing one of these types means changing both the field and its parameter.
    */
   public final LinearLayout layoutTop;
   public final LinearLayout layoutMiddle;
   public final LinearLayout layoutBottom;
   public final LinearLayout layoutVolume;
   public final LinearLayout layoutChannel;
   public final LinearLayout layoutNav;
   public final RelativeLayout layoutHeader;
   public final RelativeLayout layoutFooter;
   public final LinearLayout layoutKeypad;
   public final LinearLayout layoutMedia;
   public final RelativeLayout layoutColor;
   public final LinearLayout layoutNumber;
   public final LinearLayout layoutSide;
   public final LinearLayout layoutExtra;
   public final RelativeLayout layoutControls;
   public final RelativeLayout layoutMenu;
   public final LinearLayout layoutStatus;
   public final LinearLayout layoutTouch;
   /**
    * Typed AndroidTouchPad, so only an instance of that class or a subclass fits this parameter.
    */
   public final AndroidTouchPad touchPad;
   public final TextView statusText;

   /**
    * Sixty-four parameters bind by position alone, so two swapped arguments of the same type
    * compile and leave fields pointing at the wrong views.
    */
   public RemoteControlBinding(RelativeLayout root, Button buttonMenu, Button buttonHome, Button buttonBack,
         Button buttonPower, Button buttonMute, Button buttonVolumeUp, Button buttonVolumeDown,
         Button buttonChannelUp, Button buttonChannelDown, Button buttonOk, ImageButton dpadUp,
         ImageButton dpadDown, ImageButton dpadLeft, ImageButton dpadRight, ImageButton dpadCenter,
         ImageButton buttonPlay, ImageButton buttonPause, ImageButton buttonStop, ImageButton buttonRewind,
         ImageButton buttonForward, ImageButton buttonNext, ImageButton buttonPrevious, ImageButton buttonInfo,
         Button buttonSettings, ImageButton buttonInput, ImageButton buttonSource, ImageButton buttonRecord,
         ImageButton buttonSearch, ImageButton buttonGuide, ImageButton buttonExit, ImageButton buttonRed,
         ImageButton buttonGreen, ImageButton buttonYellow, ImageButton buttonBlue, ImageButton buttonNumbers,
         ImageButton buttonSubtitle, ImageButton buttonAudio, ImageButton buttonMore, ImageButton buttonAspect,
         ImageView imageScreen, ImageView imageLogo, ImageView imageIcon, ImageView imageBadge,
         LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom, LinearLayout layoutVolume,
         LinearLayout layoutChannel, LinearLayout layoutNav, RelativeLayout layoutHeader,
         RelativeLayout layoutFooter, LinearLayout layoutKeypad, LinearLayout layoutMedia,
         RelativeLayout layoutColor, LinearLayout layoutNumber, LinearLayout layoutSide, LinearLayout layoutExtra,
         RelativeLayout layoutControls, RelativeLayout layoutMenu, LinearLayout layoutStatus,
         LinearLayout layoutTouch, AndroidTouchPad touchPad, TextView statusText) {
      // root is assigned first, then every other field in declaration order; no assignment depends
      // on another.
      this.root = root;
      this.buttonMenu = buttonMenu;
      this.buttonHome = buttonHome;
      this.buttonBack = buttonBack;
      this.buttonPower = buttonPower;
      this.buttonMute = buttonMute;
      this.buttonVolumeUp = buttonVolumeUp;
      this.buttonVolumeDown = buttonVolumeDown;
      this.buttonChannelUp = buttonChannelUp;
      this.buttonChannelDown = buttonChannelDown;
      this.buttonOk = buttonOk;
      this.dpadUp = dpadUp;
      this.dpadDown = dpadDown;
      this.dpadLeft = dpadLeft;
      this.dpadRight = dpadRight;
      this.dpadCenter = dpadCenter;
      this.buttonPlay = buttonPlay;
      this.buttonPause = buttonPause;
      this.buttonStop = buttonStop;
      this.buttonRewind = buttonRewind;
      this.buttonForward = buttonForward;
      this.buttonNext = buttonNext;
      this.buttonPrevious = buttonPrevious;
      this.buttonInfo = buttonInfo;
      this.buttonSettings = buttonSettings;
      this.buttonInput = buttonInput;
      this.buttonSource = buttonSource;
      this.buttonRecord = buttonRecord;
      this.buttonSearch = buttonSearch;
      this.buttonGuide = buttonGuide;
      this.buttonExit = buttonExit;
      this.buttonRed = buttonRed;
      this.buttonGreen = buttonGreen;
      this.buttonYellow = buttonYellow;
      this.buttonBlue = buttonBlue;
      this.buttonNumbers = buttonNumbers;
      this.buttonSubtitle = buttonSubtitle;
      this.buttonAudio = buttonAudio;
      this.buttonMore = buttonMore;
      this.buttonAspect = buttonAspect;
      this.imageScreen = imageScreen;
      this.imageLogo = imageLogo;
      this.imageIcon = imageIcon;
      this.imageBadge = imageBadge;
      this.layoutTop = layoutTop;
      this.layoutMiddle = layoutMiddle;
      this.layoutBottom = layoutBottom;
      this.layoutVolume = layoutVolume;
      this.layoutChannel = layoutChannel;
      this.layoutNav = layoutNav;
      this.layoutHeader = layoutHeader;
      this.layoutFooter = layoutFooter;
      this.layoutKeypad = layoutKeypad;
      this.layoutMedia = layoutMedia;
      this.layoutColor = layoutColor;
      this.layoutNumber = layoutNumber;
      this.layoutSide = layoutSide;
      this.layoutExtra = layoutExtra;
      this.layoutControls = layoutControls;
      this.layoutMenu = layoutMenu;
      this.layoutStatus = layoutStatus;
      this.layoutTouch = layoutTouch;
      this.touchPad = touchPad;
      this.statusText = statusText;
   }
}
