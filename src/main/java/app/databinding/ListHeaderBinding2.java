/*
 * Abstract binding for a list header that holds a title text, its root layout, and an
 * ObservableStateHolderI model slot that a subclass fills.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapters2.ObservableStateHolderI;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  public final MaterialTextView titleText;

  public final ConstraintLayout rootLayout;

  public ObservableStateHolderI mModel;

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * The parameter order is root, rootLayout, component, title, while the superclass call takes the
   * component first. Subclasses must pass their arguments in this class's order.
   */
  public ListHeaderBinding2(final View _root, final ConstraintLayout rootLayout,
      final DataBindingComponent _bindingComponent, final MaterialTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
