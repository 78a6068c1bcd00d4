/*
 * Holds the views of the search screen: the SearchView, a results list, a list of previous
 * searches with its label, a clear label, an icon, a divider and the container.
 * SearchTextLabelsCoroutine writes localized text into the two labels through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractSearchBinding extends ViewDataBinding {
   public final MaterialTextView clearLabel;
   public final ConstraintLayout container;
   public final View divider;
   public final ImageView iconView;
   public final RecyclerView previousSearches;
   public final MaterialTextView previousSearchesLabel;
   public final RecyclerView results;
   public final SearchView searchView;

   /**
    * The first RecyclerView becomes results and the second becomes previousSearches. Mixing them
    * up would fill the wrong list.
    */
   public AbstractSearchBinding(DataBindingComponent bindingComponent, View root, ImageView imgView, RecyclerView recyclerView1, MaterialTextView clearLabel, View divider, ConstraintLayout container, MaterialTextView previousSearchesLabel, RecyclerView recyclerView2, SearchView searchView) {
      super(bindingComponent, root, 0);
      this.iconView = imgView;
      this.results = recyclerView1;
      this.clearLabel = clearLabel;
      this.divider = divider;
      this.container = container;
      this.previousSearchesLabel = previousSearchesLabel;
      this.previousSearches = recyclerView2;
      this.searchView = searchView;
   }
}
