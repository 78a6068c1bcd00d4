/*
 * Base for a screen binding that exposes eleven views as final fields set once from the
 * constructor. It also holds a LocalizationViewModel, which SearchResultsBinding assigns in
 * setVariable. getSearchField returns the same EditText as searchView.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBindingBase extends ViewDataBinding {
  public final ImageView backButton;

  public final MaterialButton addToCartButton;

  public final View divider;

  public final ImageView favoriteButton;

  public final RecyclerView imageRecycler;

  public final ContentLoadingProgressBar progressBar;

  public final ImageView shareButton;

  public final EditText searchView;

  public final RecyclerView thumbnailRecycler;

  public final MaterialTextView titleView;

  public final ConstraintLayout contentLayout;

  public LocalizationViewModel viewModel;

  /**
   * Subclasses must follow this parameter order, not the field order above. SearchResultsBinding
   * passes slots 2, 8, 4 and 12 as back, share, favorite and add-to-cart. Swapping two ImageView
   * arguments would compile and cast without error.
   */
  public ProductDetailBindingBase(DataBindingComponent dataBindingComponent, View root,
      ImageView backButton, ImageView shareButton, ImageView favoriteButton,
      MaterialButton addToCartButton, RecyclerView imageRecycler, View divider,
      RecyclerView thumbnailRecycler, ContentLoadingProgressBar progressBar, EditText searchView,
      ConstraintLayout contentLayout, MaterialTextView titleView) {
    // No observable local fields are registered with ViewDataBinding.
    super(dataBindingComponent, root, 0);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.addToCartButton = addToCartButton;
    this.imageRecycler = imageRecycler;
    this.divider = divider;
    this.thumbnailRecycler = thumbnailRecycler;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  /** The search field under the name the country picker reads. */
  public final EditText getSearchField() {
    return searchView;
  }
}
