/*
 * Holds final references to three images, an ExoPlayer PlayerView and a title of a screen rooted
 * in a ConstraintLayout; the root argument is not kept.
 */
package ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerOverlayBinding {
   public final ImageView imageLeft;
   public final ImageView imageRight;
   public final ImageView imageCenter;
   public final PlayerView playerView;
   public final TextView titleText;

   /**
    * The three ImageView parameters share a type, so only their position decides which of
    * imageLeft, imageRight and imageCenter each one becomes.
    */
   public PlayerOverlayBinding(ConstraintLayout layout, ImageView imageLeft, ImageView imageRight,
         ImageView imageCenter, PlayerView playerView, TextView titleText) {
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.imageCenter = imageCenter;
      this.playerView = playerView;
      this.titleText = titleText;
   }
}
