/*
 * Inflates activity_android_remote and puts every view AndroidRemote needs into a public final
 * field, all inside the private constructor, so a binding either comes back complete or is never
 * made. inflate is the only way to get one: it builds the detached root and passes it to the
 * constructor. There each find call looks up one id and, through its inferred type, casts the view
 * to the class of its field. getRoot returns that inflated root, which is the view the caller must
 * attach.
 */
package androidtv.smart.tv.remote.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidtv.smart.tv.remote.control.R;

import com.ixsavo.androidtv.utils.AndroidTouchPad;

/**
 * The views of activity_android_remote that AndroidRemote reads, written as a generated view
 * binding would be: each is looked up by id once, and a missing one fails naming its id.
 */
public final class ActivityAndroidRemoteBinding {
   /**
    * The inflated layout itself. The other fields are views beneath it, or the root again for an
    * id on the root, since findViewById also checks the view it is called on.
    */
   private final RelativeLayout rootView;
   public final RelativeLayout mainLayout;
   public final ImageView ivBack;
   public final TextView tvName;
   public final ImageView ivPremium;
   public final ImageView ivThemes;
   public final ImageView ivBookmark;
   public final RelativeLayout rlRemote;
   public final LinearLayout rlRemTouch;
   public final LinearLayout rlRemApps;
   public final ImageButton ibPower;
   public final ImageButton ibDisconnect;
   public final ImageButton ibHome;
   public final ImageButton ibBack;
   public final ImageButton ibMute;
   public final ImageButton ibTv;
   public final ImageButton ibMic;
   public final ImageButton ibSetting;
   public final ImageButton ibScreen;
   public final ImageButton ibCursor;
   public final ImageButton ibNumber;
   public final ImageButton ibVolUp;
   public final ImageButton ibVolDown;
   public final ImageButton ibChUp;
   public final ImageButton ibChDown;
   /**
    * Though declared after rlCursor and rlNumber, ibUp to ibDown and btnOne to btnZero are
    * searched for from rootView, so the layout need not nest them inside those containers.
    */
   public final RelativeLayout rlCursor;
   public final ImageButton ibUp;
   public final ImageButton ibLeft;
   /**
    * Declared as a Button, unlike its ImageButton neighbours, so the layout must use a Button or a
    * subclass for this id or the constructor throws ClassCastException.
    */
   public final Button ibOk;
   public final ImageButton ibRight;
   public final ImageButton ibDown;
   public final LinearLayout rlNumber;
   public final Button btnOne;
   public final Button btnTwo;
   public final Button btnThree;
   public final Button btnFour;
   public final Button btnFive;
   public final Button btnSix;
   public final Button btnSeven;
   public final Button btnEight;
   public final Button btnNine;
   public final Button btnZero;
   public final ImageButton ibPrevious;
   public final ImageButton ibRewind;
   public final ImageButton ibPlayPause;
   public final ImageButton ibForward;
   public final ImageButton ibNext;
   public final RelativeLayout rlTouch;
   public final LinearLayout rlTouchRemote;
   public final LinearLayout rlTouchApps;
   /**
    * The project's own AndroidTouchPad view; the layout must declare that class, or a subclass,
    * under R.id.touchpad, or the constructor throws ClassCastException.
    */
   public final AndroidTouchPad touchpad;
   public final ImageButton ibTVolUp;
   public final ImageButton ibTVolDown;
   public final ImageButton ibTChUp;
   public final ImageButton ibTChDown;
   public final RelativeLayout rlApps;
   public final LinearLayout rlAppsRemote;
   public final LinearLayout rlAppsTouch;
   public final LinearLayout llYoutube;
   public final LinearLayout llNetflix;
   public final LinearLayout llSpotify;
   public final LinearLayout llDisney;
   public final LinearLayout llHbo;
   public final LinearLayout llPrime;

   /**
    * Every lookup runs here in declaration order, and the first missing id throws before the later
    * fields are assigned, so no half-filled binding can escape.
    */
   private ActivityAndroidRemoteBinding(RelativeLayout rootView) {
      this.rootView = rootView;
      // find's T is inferred from the field being assigned, and the unchecked cast happens at this
      // assignment. A view of the wrong class under the right id therefore fails here with
      // ClassCastException rather than on first use.
      mainLayout = find(rootView, R.id.mainLayout);
      ivBack = find(rootView, R.id.ivBack);
      tvName = find(rootView, R.id.tvName);
      ivPremium = find(rootView, R.id.ivPremium);
      ivThemes = find(rootView, R.id.ivThemes);
      ivBookmark = find(rootView, R.id.ivBookmark);
      rlRemote = find(rootView, R.id.rlRemote);
      rlRemTouch = find(rootView, R.id.rlRemTouch);
      rlRemApps = find(rootView, R.id.rlRemApps);
      ibPower = find(rootView, R.id.ibPower);
      ibDisconnect = find(rootView, R.id.ibDisconnect);
      ibHome = find(rootView, R.id.ibHome);
      ibBack = find(rootView, R.id.ibBack);
      ibMute = find(rootView, R.id.ibMute);
      ibTv = find(rootView, R.id.ibTv);
      ibMic = find(rootView, R.id.ibMic);
      ibSetting = find(rootView, R.id.ibSetting);
      ibScreen = find(rootView, R.id.ibScreen);
      ibCursor = find(rootView, R.id.ibCursor);
      ibNumber = find(rootView, R.id.ibNumber);
      ibVolUp = find(rootView, R.id.ibVolUp);
      ibVolDown = find(rootView, R.id.ibVolDown);
      ibChUp = find(rootView, R.id.ibChUp);
      ibChDown = find(rootView, R.id.ibChDown);
      rlCursor = find(rootView, R.id.rlCursor);
      ibUp = find(rootView, R.id.ibUp);
      ibLeft = find(rootView, R.id.ibLeft);
      ibOk = find(rootView, R.id.ibOk);
      ibRight = find(rootView, R.id.ibRight);
      ibDown = find(rootView, R.id.ibDown);
      rlNumber = find(rootView, R.id.rlNumber);
      btnOne = find(rootView, R.id.btnOne);
      btnTwo = find(rootView, R.id.btnTwo);
      btnThree = find(rootView, R.id.btnThree);
      btnFour = find(rootView, R.id.btnFour);
      btnFive = find(rootView, R.id.btnFive);
      btnSix = find(rootView, R.id.btnSix);
      btnSeven = find(rootView, R.id.btnSeven);
      btnEight = find(rootView, R.id.btnEight);
      btnNine = find(rootView, R.id.btnNine);
      btnZero = find(rootView, R.id.btnZero);
      ibPrevious = find(rootView, R.id.ibPrevious);
      ibRewind = find(rootView, R.id.ibRewind);
      ibPlayPause = find(rootView, R.id.ibPlayPause);
      ibForward = find(rootView, R.id.ibForward);
      ibNext = find(rootView, R.id.ibNext);
      rlTouch = find(rootView, R.id.rlTouch);
      rlTouchRemote = find(rootView, R.id.rlTouchRemote);
      rlTouchApps = find(rootView, R.id.rlTouchApps);
      touchpad = find(rootView, R.id.touchpad);
      ibTVolUp = find(rootView, R.id.ibTVolUp);
      ibTVolDown = find(rootView, R.id.ibTVolDown);
      ibTChUp = find(rootView, R.id.ibTChUp);
      ibTChDown = find(rootView, R.id.ibTChDown);
      rlApps = find(rootView, R.id.rlApps);
      rlAppsRemote = find(rootView, R.id.rlAppsRemote);
      rlAppsTouch = find(rootView, R.id.rlAppsTouch);
      llYoutube = find(rootView, R.id.llYoutube);
      llNetflix = find(rootView, R.id.llNetflix);
      llSpotify = find(rootView, R.id.llSpotify);
      llDisney = find(rootView, R.id.llDisney);
      llHbo = find(rootView, R.id.llHbo);
      llPrime = find(rootView, R.id.llPrime);
   }

   /**
    * Returns the same RelativeLayout that inflate created; the binding holds no reference to an
    * activity or window.
    */
   public RelativeLayout getRoot() {
      return rootView;
   }

   /**
    * With a null parent and attachToRoot false, the root comes back detached, to be attached by
    * whoever calls getRoot. The cast requires the layout's top element to be a RelativeLayout.
    */
   public static ActivityAndroidRemoteBinding inflate(LayoutInflater inflater) {
      return new ActivityAndroidRemoteBinding(
            (RelativeLayout) inflater.inflate(R.layout.activity_android_remote, null, false));
   }

   private static <T extends View> T find(View root, int id) {
      T view = root.findViewById(id);
      if (view == null) {
         // getResourceName turns the numeric id into its package:type/name form, so the message
         // names the id as it is written in the layout.
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
      }
      return view;
   }
}
