/*
 * Holds one TextView from a layout; the 0 passed to ViewDataBinding means no observable field is
 * watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final TextView textView;

    public LabelBinding(final DataBindingComponent bindingComponent, final View root,
                        final TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
