package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.adapter2.FacetViewState;

public abstract class FilterFacetItemBinding extends androidx.databinding.n_2 {

  public static final int DEFAULT_VALUE;

  // variables
  public FacetViewState mItemViewModel;

  // views
  @NonNull
  public final com.lanvifen.androidapp.utils.widget.FilterFacetItemView itemView;

  static {
    DEFAULT_VALUE = 0;
  }

  public FilterFacetItemBinding(androidx.databinding.e_2 bindingComponent, @NonNull View root
        , com.lanvifen.androidapp.utils.widget.FilterFacetItemView itemView) {
    super(0, root, bindingComponent);
    this.itemView = itemView;
  }
}
