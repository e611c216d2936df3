/*
 * Holds final references to a close button and two images of a header rooted in a RelativeLayout;
 * the root argument itself is not kept.
 */
package ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class HeaderBinding {
   public final Button closeButton;
   public final ImageView leftImage;
   public final ImageView rightImage;

   public HeaderBinding(RelativeLayout layout, Button closeButton, ImageView leftImage, ImageView rightImage) {
      this.closeButton = closeButton;
      this.leftImage = leftImage;
      this.rightImage = rightImage;
   }
}
