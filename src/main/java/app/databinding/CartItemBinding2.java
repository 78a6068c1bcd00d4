/*
 * Abstract binding holding a root ConstraintLayout, a title text and an ObservableStateHolderD
 * view model, with no observed fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapters2.ObservableStateHolderD;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartItemBinding2 extends ViewDataBinding {
  public static final int noIncludeId = 0;

  public ObservableStateHolderD viewModel;
  public final ConstraintLayout rootLayout;
  public final MaterialTextView titleView;

  /**
   * Takes the root view before the component, the reverse of ViewDataBinding's own constructor.
   */
  public CartItemBinding2(View $root, ConstraintLayout object,
                             DataBindingComponent component, MaterialTextView object1) {
    super(component, $root, 0);
    this.rootLayout=object;
    this.titleView=object1;
  }

}
