/*
 * Abstract binding for a price row holding a label, a value text and a divider view, with no model
 * and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class PriceRowBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  public final View dividerView;

  public final MaterialTextView labelText;

  public final MaterialTextView valueText;

  static {
    DEFAULT_INDEX = 0;
  }

  /**
   * The divider is the last constructor parameter but the first field assigned; callers pass
   * label, value and then divider.
   */
  public PriceRowBinding(final DataBindingComponent _bindingComponent, final View _root,
      final MaterialTextView labelText, final MaterialTextView valueText,
      final View dividerView) {
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
