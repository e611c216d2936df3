/*
 * Holds final references to an icon, a RecyclerView and a title TextView. The ConstraintLayout
 * root argument is not stored, and the other arguments are kept as passed, nulls included.
 */
package ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {
   public final ImageView imageIcon;
   public final RecyclerView itemList;
   public final TextView titleText;

   public ListHeaderBinding(ConstraintLayout layout, ImageView imageIcon, RecyclerView itemList,
         TextView titleText) {
      this.imageIcon = imageIcon;
      this.itemList = itemList;
      this.titleText = titleText;
   }
}
