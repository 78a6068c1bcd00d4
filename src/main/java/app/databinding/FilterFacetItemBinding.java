/*
 * Abstract binding base that stores one FilterFacetItemView passed to its constructor. It declares
 * a public mItemViewModel of type FacetViewState that this class never assigns. The local field
 * count of 0 means no observable field is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.adapter2.FacetViewState;

public abstract class FilterFacetItemBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  // variables
  public FacetViewState mItemViewModel;

  // views
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.FilterFacetItemView itemView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FilterFacetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , com.lanvifen.androidapp.utils.widget.FilterFacetItemView itemView) {
    super(bindingComponent, root, 0);
    this.itemView = itemView;
  }
}
