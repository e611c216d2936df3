/*
 * Holds final references to an icon and a RecyclerView; the ConstraintLayout root passed in first
 * is dropped after construction.
 */
package ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListOnlyBinding {
   public final ImageView imageIcon;
   public final RecyclerView itemList;

   public ListOnlyBinding(ConstraintLayout layout, ImageView imageIcon, RecyclerView itemList) {
      this.imageIcon = imageIcon;
      this.itemList = itemList;
   }
}
