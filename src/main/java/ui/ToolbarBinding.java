/*
 * Holds final references to a back button, three images, three LinearLayouts, a device
 * RecyclerView and a title TextView of a toolbar rooted in a RelativeLayout; the root argument
 * itself is not kept.
 */
package ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarBinding {
   public final Button backButton;
   public final ImageView logoImage;
   public final ImageView avatarImage;
   public final ImageView menuImage;
   public final LinearLayout layoutLeft;
   public final LinearLayout layoutCenter;
   public final LinearLayout layoutRight;
   public final RecyclerView deviceList;
   public final TextView titleText;

   /**
    * The three ImageView parameters share a type, as do the three LinearLayout ones, so a swapped
    * pair compiles but binds the wrong views; follow the declaration order.
    */
   public ToolbarBinding(RelativeLayout layout, Button backButton, ImageView logoImage, ImageView avatarImage,
         ImageView menuImage, LinearLayout layoutLeft, LinearLayout layoutCenter, LinearLayout layoutRight,
         RecyclerView deviceList, TextView titleText) {
      this.backButton = backButton;
      this.logoImage = logoImage;
      this.avatarImage = avatarImage;
      this.menuImage = menuImage;
      this.layoutLeft = layoutLeft;
      this.layoutCenter = layoutCenter;
      this.layoutRight = layoutRight;
      this.deviceList = deviceList;
      this.titleText = titleText;
   }
}
