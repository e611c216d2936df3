/*
 * Holds final references to a search panel's button, text input, three icons, suggestion container
 * and suggestion RecyclerView; the ConstraintLayout root argument is not kept.
 */
package ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchPanelBinding {
   public final Button searchButton;
   public final EditText searchInput;
   public final ImageView iconLeft;
   public final ImageView iconRight;
   public final ImageView iconClear;
   public final LinearLayout suggestionContainer;
   public final RecyclerView suggestionList;

   /**
    * iconLeft, iconRight and iconClear are all ImageViews, so only their argument position decides
    * which field each one becomes.
    */
   public SearchPanelBinding(ConstraintLayout layout, Button searchButton, EditText searchInput, ImageView iconLeft,
         ImageView iconRight, ImageView iconClear, LinearLayout suggestionContainer, RecyclerView suggestionList) {
      this.searchButton = searchButton;
      this.searchInput = searchInput;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.iconClear = iconClear;
      this.suggestionContainer = suggestionContainer;
      this.suggestionList = suggestionList;
   }
}
