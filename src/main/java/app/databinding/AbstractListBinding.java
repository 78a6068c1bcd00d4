/*
 * Holds a title, a subtitle and a LinearLayout that contains the list items, along with the
 * FactoriesHolder that is attached to the binding. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.holders.FactoriesHolder;

public abstract class AbstractListBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final LinearLayout itemsContainer;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;
   /**
    * Assigning this field alone starts no rebind, so whoever sets it must also trigger the view
    * update.
    */
   public FactoriesHolder mViewModel;

   public AbstractListBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, MaterialTextView subtitleText, LinearLayout itemsContainer) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemsContainer = itemsContainer;
   }
}
