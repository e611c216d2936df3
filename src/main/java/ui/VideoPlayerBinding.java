/*
 * Holds final references to a cover image, a background image, an ExoPlayer PlayerView and a
 * title; the ConstraintLayout root argument is not kept, and the two ImageViews bind by position.
 */
package ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoPlayerBinding {
   public final ImageView imageCover;
   public final ImageView imageBackground;
   public final PlayerView playerView;
   public final TextView titleText;

   public VideoPlayerBinding(ConstraintLayout layout, ImageView imageCover, ImageView imageBackground,
         PlayerView playerView, TextView titleText) {
      this.imageCover = imageCover;
      this.imageBackground = imageBackground;
      this.playerView = playerView;
      this.titleText = titleText;
   }
}
