/*
 * Keeps a divider view, a label TextView and a value TextView as final fields for the two-text
 * row, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final View dividerView;
    public final TextView labelText;
    public final TextView valueText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TwoTextBindingBase(DataBindingComponent componentTypeHolder, View rootView, View view, TextView textView, TextView textView2) {
        // A local field count of 0, so no observable is registered for this binding.
        super(componentTypeHolder, rootView, 0);
        this.dividerView = view;
        this.labelText = textView;
        this.valueText = textView2;
    }
}
