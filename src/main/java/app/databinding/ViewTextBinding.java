/*
 * Abstract binding that holds a divider view and a label TextView with zero observable fields; the
 * constructor stores its third and fourth arguments as divider and labelView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final View divider;
    public final TextView labelView;

    public ViewTextBinding(DataBindingComponent eComponent, View root, View view, TextView textView) {
        super(eComponent, root, 0);
        this.divider = view;
        this.labelView = textView;
    }
}
