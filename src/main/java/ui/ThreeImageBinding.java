/*
 * Holds final references to three ImageViews in the order passed; the ConstraintLayout root is not
 * stored, and the three same-typed arguments bind purely by position.
 */
package ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeImageBinding {
   public final ImageView imageOne;
   public final ImageView imageTwo;
   public final ImageView imageThree;

   public ThreeImageBinding(ConstraintLayout layout, ImageView imageOne, ImageView imageTwo, ImageView imageThree) {
      this.imageOne = imageOne;
      this.imageTwo = imageTwo;
      this.imageThree = imageThree;
   }
}
