/*
 * Keeps final references to nine views of a panel rooted in a RelativeLayout: a close button,
 * three images, three LinearLayouts, an episode RecyclerView and a title. The root layout
 * parameter is not stored.
 */
package ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailPanelBinding {
   public final Button closeButton;
   public final ImageView imageBackdrop;
   public final ImageView imagePoster;
   public final ImageView imageThumb;
   public final LinearLayout layoutInfo;
   public final LinearLayout layoutActions;
   public final LinearLayout layoutExtras;
   public final RecyclerView episodeList;
   public final TextView titleText;

   /**
    * Arguments bind by position alone; because the three ImageViews and the three LinearLayouts
    * share a type, swapping two of them still compiles but wires the fields to the wrong views.
    */
   public DetailPanelBinding(RelativeLayout layout, Button closeButton, ImageView imageBackdrop,
         ImageView imagePoster, ImageView imageThumb, LinearLayout layoutInfo, LinearLayout layoutActions,
         LinearLayout layoutExtras, RecyclerView episodeList, TextView titleText) {
      this.closeButton = closeButton;
      this.imageBackdrop = imageBackdrop;
      this.imagePoster = imagePoster;
      this.imageThumb = imageThumb;
      this.layoutInfo = layoutInfo;
      this.layoutActions = layoutActions;
      this.layoutExtras = layoutExtras;
      this.episodeList = episodeList;
      this.titleText = titleText;
   }
}
