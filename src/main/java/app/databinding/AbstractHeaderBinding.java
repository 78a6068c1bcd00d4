/*
 * Holds the views of a header layout: back and action icons, a divider, title and subtitle texts,
 * and a RecyclerView for its items. It declares no view model and tracks no observable fields, so
 * a subclass does any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
   public final ImageView actionIcon;
   public final ImageView backIcon;
   public final View divider;
   public final RecyclerView itemsList;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   /**
    * The first ImageView becomes backIcon and the second becomes actionIcon. Swapping the
    * arguments swaps the icons without any error.
    */
   public AbstractHeaderBinding(DataBindingComponent bindingComponent, View root, ImageView imgView1, View divider, ImageView imgView2, MaterialTextView titleText, MaterialTextView subtitleText, RecyclerView itemsList) {
      super(bindingComponent, root, 0);
      this.backIcon = imgView1;
      this.divider = divider;
      this.actionIcon = imgView2;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemsList = itemsList;
   }
}
