package ui;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds final references to the keypad screen's views. The first constructor argument, a
 * RelativeLayout, is separate from layoutRoot, which is the last argument.
 */
public final class KeypadBinding {
   public final Button buttonOne;
   public final Button buttonTwo;
   public final Button buttonThree;
   public final Button buttonFour;
   public final Button buttonFive;
   public final Button buttonSix;
   public final Button buttonSeven;
   public final Button buttonEight;
   public final Button buttonNine;
   public final Button buttonZero;
   public final Button buttonStar;
   /**
    * buttonPoundPad starts the run of ImageButtons. buttonStar just before it is still a Button.
    */
   public final ImageButton buttonPoundPad;
   public final ImageButton buttonUpArrow;
   public final ImageButton buttonDownArrow;
   public final ImageButton buttonLeftArrow;
   public final ImageButton buttonRightArrow;
   public final ImageButton buttonOkPad;
   public final ImageButton buttonBackPad;
   public final ImageButton buttonHomePad;
   public final ImageButton buttonMenuPad;
   public final ImageButton buttonPowerPad;
   public final ImageButton buttonMutePad;
   public final ImageButton buttonVolUpPad;
   public final ImageButton buttonVolDownPad;
   /**
    * buttonInfoPad is a Button between two runs of ImageButtons, so callers must pass a Button
    * here.
    */
   public final Button buttonInfoPad;
   /**
    * keyZ comes before keyA in both field and parameter order. Callers that assume alphabetical
    * order would shift every key by one.
    */
   public final ImageButton keyZ;
   public final ImageButton keyA;
   public final ImageButton keyB;
   public final ImageButton keyC;
   public final ImageButton keyD;
   public final ImageButton keyE;
   public final ImageButton keyF;
   public final ImageButton keyG;
   public final ImageButton keyH;
   public final ImageButton keyI;
   public final ImageButton keyJ;
   public final ImageButton keyK;
   public final ImageButton keyL;
   public final ImageButton keyM;
   public final ImageButton keyN;
   public final ImageView imageBanner;
   public final LinearLayout layoutRowOne;
   public final LinearLayout layoutRowTwo;
   public final LinearLayout layoutRowThree;
   public final LinearLayout layoutRowFour;
   public final LinearLayout layoutRowFive;
   public final LinearLayout layoutRowSix;
   /**
    * Among the layout fields, layoutLeft, layoutRight, layoutCenter, layoutFootA, layoutFootB and
    * layoutRoot are RelativeLayouts. The rest are LinearLayouts.
    */
   public final RelativeLayout layoutLeft;
   public final RelativeLayout layoutRight;
   public final LinearLayout layoutTopBar;
   public final LinearLayout layoutBottomBar;
   public final RelativeLayout layoutCenter;
   public final LinearLayout layoutSideA;
   public final LinearLayout layoutSideB;
   public final LinearLayout layoutSideC;
   public final RelativeLayout layoutFootA;
   public final RelativeLayout layoutFootB;
   public final LinearLayout layoutHeadA;
   public final LinearLayout layoutHeadB;
   public final RelativeLayout layoutRoot;

   /**
    * Sixty views follow the first layout argument, and many share a type. A swapped pair compiles
    * and binds the wrong view, so callers must keep exactly this order.
    */
   public KeypadBinding(RelativeLayout layout, Button buttonOne, Button buttonTwo, Button buttonThree,
         Button buttonFour, Button buttonFive, Button buttonSix, Button buttonSeven, Button buttonEight,
         Button buttonNine, Button buttonZero, Button buttonStar, ImageButton buttonPoundPad,
         ImageButton buttonUpArrow, ImageButton buttonDownArrow, ImageButton buttonLeftArrow,
         ImageButton buttonRightArrow, ImageButton buttonOkPad, ImageButton buttonBackPad,
         ImageButton buttonHomePad, ImageButton buttonMenuPad, ImageButton buttonPowerPad,
         ImageButton buttonMutePad, ImageButton buttonVolUpPad, ImageButton buttonVolDownPad,
         Button buttonInfoPad, ImageButton keyZ, ImageButton keyA, ImageButton keyB, ImageButton keyC,
         ImageButton keyD, ImageButton keyE, ImageButton keyF, ImageButton keyG, ImageButton keyH,
         ImageButton keyI, ImageButton keyJ, ImageButton keyK, ImageButton keyL, ImageButton keyM,
         ImageButton keyN, ImageView imageBanner, LinearLayout layoutRowOne, LinearLayout layoutRowTwo,
         LinearLayout layoutRowThree, LinearLayout layoutRowFour, LinearLayout layoutRowFive,
         LinearLayout layoutRowSix, RelativeLayout layoutLeft, RelativeLayout layoutRight,
         LinearLayout layoutTopBar, LinearLayout layoutBottomBar, RelativeLayout layoutCenter,
         LinearLayout layoutSideA, LinearLayout layoutSideB, LinearLayout layoutSideC, RelativeLayout layoutFootA,
         RelativeLayout layoutFootB, LinearLayout layoutHeadA, LinearLayout layoutHeadB,
         RelativeLayout layoutRoot) {
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.buttonThree = buttonThree;
      this.buttonFour = buttonFour;
      this.buttonFive = buttonFive;
      this.buttonSix = buttonSix;
      this.buttonSeven = buttonSeven;
      this.buttonEight = buttonEight;
      this.buttonNine = buttonNine;
      this.buttonZero = buttonZero;
      this.buttonStar = buttonStar;
      this.buttonPoundPad = buttonPoundPad;
      this.buttonUpArrow = buttonUpArrow;
      this.buttonDownArrow = buttonDownArrow;
      this.buttonLeftArrow = buttonLeftArrow;
      this.buttonRightArrow = buttonRightArrow;
      this.buttonOkPad = buttonOkPad;
      this.buttonBackPad = buttonBackPad;
      this.buttonHomePad = buttonHomePad;
      this.buttonMenuPad = buttonMenuPad;
      this.buttonPowerPad = buttonPowerPad;
      this.buttonMutePad = buttonMutePad;
      this.buttonVolUpPad = buttonVolUpPad;
      this.buttonVolDownPad = buttonVolDownPad;
      this.buttonInfoPad = buttonInfoPad;
      this.keyZ = keyZ;
      this.keyA = keyA;
      this.keyB = keyB;
      this.keyC = keyC;
      this.keyD = keyD;
      this.keyE = keyE;
      this.keyF = keyF;
      this.keyG = keyG;
      this.keyH = keyH;
      this.keyI = keyI;
      this.keyJ = keyJ;
      this.keyK = keyK;
      this.keyL = keyL;
      this.keyM = keyM;
      this.keyN = keyN;
      this.imageBanner = imageBanner;
      this.layoutRowOne = layoutRowOne;
      this.layoutRowTwo = layoutRowTwo;
      this.layoutRowThree = layoutRowThree;
      this.layoutRowFour = layoutRowFour;
      this.layoutRowFive = layoutRowFive;
      this.layoutRowSix = layoutRowSix;
      this.layoutLeft = layoutLeft;
      this.layoutRight = layoutRight;
      this.layoutTopBar = layoutTopBar;
      this.layoutBottomBar = layoutBottomBar;
      this.layoutCenter = layoutCenter;
      this.layoutSideA = layoutSideA;
      this.layoutSideB = layoutSideB;
      this.layoutSideC = layoutSideC;
      this.layoutFootA = layoutFootA;
      this.layoutFootB = layoutFootB;
      this.layoutHeadA = layoutHeadA;
      this.layoutHeadB = layoutHeadB;
      this.layoutRoot = layoutRoot;
   }
}
