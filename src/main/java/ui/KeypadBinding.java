/*
 * Gathers the sixty child views of one remote-control screen into a single holder whose references
 * are final. The constructor is the only writer: it copies each argument into the field of the
 * same name, with no lookup, null check or listener. By type the fields are twelve Buttons,
 * twenty-eight ImageButtons, one ImageView, thirteen LinearLayouts and six RelativeLayouts.
 */
package ui;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds final references to the disconnected remote's views, each named after its layout id. The
 * first constructor argument, the root RelativeLayout, is not kept.
 */
public final class KeypadBinding {
   /**
    * The eleven btn fields run in alphabetical order of their names, so btnEight comes before
    * btnFive; the constructor parameters follow the same order.
    */
   public final Button btnConnect;
   public final Button btnEight;
   public final Button btnFive;
   public final Button btnFour;
   public final Button btnNine;
   public final Button btnOne;
   public final Button btnSeven;
   public final Button btnSix;
   public final Button btnThree;
   public final Button btnTwo;
   public final Button btnZero;
   /**
    * ibBack starts the run of ImageButtons. btnZero just before it is still a Button.
    */
   public final ImageButton ibBack;
   /**
    * The ib names sort in ASCII order, so capitalised T names such as ibTChDown come before ibTv,
    * and the constructor parameters keep that order too.
    */
   public final ImageButton ibChDown;
   public final ImageButton ibChUp;
   public final ImageButton ibCursor;
   public final ImageButton ibDisconnect;
   public final ImageButton ibDown;
   public final ImageButton ibForward;
   public final ImageButton ibHome;
   public final ImageButton ibLeft;
   public final ImageButton ibMic;
   public final ImageButton ibMute;
   public final ImageButton ibNext;
   public final ImageButton ibNumber;
   /**
    * ibOk is a Button between two runs of ImageButtons, so callers must pass a Button here.
    */
   public final Button ibOk;
   public final ImageButton ibPlayPause;
   public final ImageButton ibPower;
   public final ImageButton ibPrevious;
   public final ImageButton ibRewind;
   public final ImageButton ibRight;
   public final ImageButton ibScreen;
   public final ImageButton ibSetting;
   public final ImageButton ibTChDown;
   public final ImageButton ibTChUp;
   public final ImageButton ibTVolDown;
   public final ImageButton ibTVolUp;
   public final ImageButton ibTv;
   public final ImageButton ibUp;
   public final ImageButton ibVolDown;
   public final ImageButton ibVolUp;
   /**
    * The only ImageView field; nothing ties it to ibBack, which is a separate ImageButton.
    */
   public final ImageView ivBack;
   /**
    * The six ll fields are all LinearLayouts and sit between ivBack and mainLayout in both field
    * and parameter order.
    */
   public final LinearLayout llDisney;
   public final LinearLayout llHbo;
   public final LinearLayout llNetflix;
   public final LinearLayout llPrime;
   public final LinearLayout llSpotify;
   public final LinearLayout llYoutube;
   /**
    * Among the layout fields, mainLayout, rlApps, rlCursor, rlRemote, rlTouch and touchpad are
    * RelativeLayouts. The rest are LinearLayouts.
    */
   public final RelativeLayout mainLayout;
   public final RelativeLayout rlApps;
   /**
    * The rl prefix does not decide the type: rlApps just above is a RelativeLayout while this
    * field is a LinearLayout, so check the declared type before passing a view.
    */
   public final LinearLayout rlAppsRemote;
   public final LinearLayout rlAppsTouch;
   public final RelativeLayout rlCursor;
   public final LinearLayout rlNumber;
   public final LinearLayout rlRemApps;
   public final LinearLayout rlRemTouch;
   public final RelativeLayout rlRemote;
   public final RelativeLayout rlTouch;
   public final LinearLayout rlTouchApps;
   public final LinearLayout rlTouchRemote;
   /**
    * A plain RelativeLayout, and both the last field and the last constructor parameter.
    */
   public final RelativeLayout touchpad;

   /**
    * Arguments bind by position only. With twenty-eight ImageButton and thirteen LinearLayout
    * parameters, swapping two of the same type still compiles but wires a field to the wrong view.
    * The leading root RelativeLayout is a separate argument from mainLayout, which is stored.
    */
   public KeypadBinding(RelativeLayout layout, Button btnConnect, Button btnEight, Button btnFive,
         Button btnFour, Button btnNine, Button btnOne, Button btnSeven, Button btnSix,
         Button btnThree, Button btnTwo, Button btnZero, ImageButton ibBack,
         ImageButton ibChDown, ImageButton ibChUp, ImageButton ibCursor,
         ImageButton ibDisconnect, ImageButton ibDown, ImageButton ibForward,
         ImageButton ibHome, ImageButton ibLeft, ImageButton ibMic,
         ImageButton ibMute, ImageButton ibNext, ImageButton ibNumber,
         Button ibOk, ImageButton ibPlayPause, ImageButton ibPower, ImageButton ibPrevious, ImageButton ibRewind,
         ImageButton ibRight, ImageButton ibScreen, ImageButton ibSetting, ImageButton ibTChDown, ImageButton ibTChUp,
         ImageButton ibTVolDown, ImageButton ibTVolUp, ImageButton ibTv, ImageButton ibUp, ImageButton ibVolDown,
         ImageButton ibVolUp, ImageView ivBack, LinearLayout llDisney, LinearLayout llHbo,
         LinearLayout llNetflix, LinearLayout llPrime, LinearLayout llSpotify,
         LinearLayout llYoutube, RelativeLayout mainLayout, RelativeLayout rlApps,
         LinearLayout rlAppsRemote, LinearLayout rlAppsTouch, RelativeLayout rlCursor,
         LinearLayout rlNumber, LinearLayout rlRemApps, LinearLayout rlRemTouch, RelativeLayout rlRemote,
         RelativeLayout rlTouch, LinearLayout rlTouchApps, LinearLayout rlTouchRemote,
         RelativeLayout touchpad) {
      // Each assignment copies the reference only, and a null argument is stored as null, so it
      // fails later, when that field is used.
      this.btnConnect = btnConnect;
      this.btnEight = btnEight;
      this.btnFive = btnFive;
      this.btnFour = btnFour;
      this.btnNine = btnNine;
      this.btnOne = btnOne;
      this.btnSeven = btnSeven;
      this.btnSix = btnSix;
      this.btnThree = btnThree;
      this.btnTwo = btnTwo;
      this.btnZero = btnZero;
      this.ibBack = ibBack;
      this.ibChDown = ibChDown;
      this.ibChUp = ibChUp;
      this.ibCursor = ibCursor;
      this.ibDisconnect = ibDisconnect;
      this.ibDown = ibDown;
      this.ibForward = ibForward;
      this.ibHome = ibHome;
      this.ibLeft = ibLeft;
      this.ibMic = ibMic;
      this.ibMute = ibMute;
      this.ibNext = ibNext;
      this.ibNumber = ibNumber;
      this.ibOk = ibOk;
      this.ibPlayPause = ibPlayPause;
      this.ibPower = ibPower;
      this.ibPrevious = ibPrevious;
      this.ibRewind = ibRewind;
      this.ibRight = ibRight;
      this.ibScreen = ibScreen;
      this.ibSetting = ibSetting;
      this.ibTChDown = ibTChDown;
      this.ibTChUp = ibTChUp;
      this.ibTVolDown = ibTVolDown;
      this.ibTVolUp = ibTVolUp;
      this.ibTv = ibTv;
      this.ibUp = ibUp;
      this.ibVolDown = ibVolDown;
      this.ibVolUp = ibVolUp;
      this.ivBack = ivBack;
      this.llDisney = llDisney;
      this.llHbo = llHbo;
      this.llNetflix = llNetflix;
      this.llPrime = llPrime;
      this.llSpotify = llSpotify;
      this.llYoutube = llYoutube;
      this.mainLayout = mainLayout;
      this.rlApps = rlApps;
      this.rlAppsRemote = rlAppsRemote;
      this.rlAppsTouch = rlAppsTouch;
      this.rlCursor = rlCursor;
      this.rlNumber = rlNumber;
      this.rlRemApps = rlRemApps;
      this.rlRemTouch = rlRemTouch;
      this.rlRemote = rlRemote;
      this.rlTouch = rlTouch;
      this.rlTouchApps = rlTouchApps;
      this.rlTouchRemote = rlTouchRemote;
      this.touchpad = touchpad;
   }
}
