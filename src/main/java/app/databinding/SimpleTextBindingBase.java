/*
 * Abstract holder that stores a ConstraintLayout container and its TextView passed by a subclass,
 * with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SimpleTextBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 in the static block and not read in this class.
     */
    public static final int NO_ID;
    public final ConstraintLayout container;
    public final TextView textView;

    static {
        NO_ID = 0;
    }

    public SimpleTextBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final ConstraintLayout container, final TextView textView) {
        super(component, root, 0);
        this.container = container;
        this.textView = textView;
    }
}
