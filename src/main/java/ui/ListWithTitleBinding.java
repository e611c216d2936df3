/*
 * Keeps an icon, a RecyclerView and a title TextView as final fields, assigned once in the
 * constructor in that order; the ConstraintLayout root argument is ignored.
 */
package ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithTitleBinding {
   public final ImageView imageIcon;
   public final RecyclerView itemList;
   public final TextView titleText;

   public ListWithTitleBinding(ConstraintLayout layout, ImageView imageIcon, RecyclerView itemList,
         TextView titleText) {
      this.imageIcon = imageIcon;
      this.itemList = itemList;
      this.titleText = titleText;
   }
}
