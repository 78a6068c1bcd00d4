/*
 * Keeps a row's container view, label and ConstraintLayout as public final fields set once for
 * subclasses and callers; DEFAULT_ID is a constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RowLayoutBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;

    public final View container;
    public final TextView labelText;
    public final ConstraintLayout layoutConteiner;

    public RowLayoutBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final View container, final TextView labelText, final ConstraintLayout layoutConteiner) {
        // The 0 reserves no observable-field slots.
        super(_bindingComponent, view, 0);
        this.container = container;
        this.labelText = labelText;
        this.layoutConteiner = layoutConteiner;
    }

    static {
        DEFAULT_ID = 0;
    }
}
