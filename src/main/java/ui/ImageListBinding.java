/*
 * Holds final references to an icon and a RecyclerView; the ConstraintLayout root passed to the
 * constructor is not kept.
 */
package ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding {
   public final ImageView imageIcon;
   public final RecyclerView itemList;

   public ImageListBinding(ConstraintLayout layout, ImageView imageIcon, RecyclerView itemList) {
      this.imageIcon = imageIcon;
      this.itemList = itemList;
   }
}
