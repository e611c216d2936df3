/*
 * Holds final references to a button, an icon, a container and a RecyclerView, each stored exactly
 * as passed. The first argument, the ConstraintLayout root, is not kept, and nulls are stored
 * without any check.
 */
package ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding {
   public final Button actionButton;
   public final ImageView imageIcon;
   public final LinearLayout layoutContainer;
   public final RecyclerView itemList;

   public ButtonListBinding(ConstraintLayout layout, Button actionButton, ImageView imageIcon,
         LinearLayout layoutContainer, RecyclerView itemList) {
      this.actionButton = actionButton;
      this.imageIcon = imageIcon;
      this.layoutContainer = layoutContainer;
      this.itemList = itemList;
   }
}
