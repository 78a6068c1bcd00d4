/*
 * Holds a divider view and a ConstraintLayout as final fields of a binding that has no view model
 * and, through the 0 passed to ViewDataBinding, no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SimpleContainerBinding extends androidx.databinding.ViewDataBinding {

    public final View divider;

    public final ConstraintLayout container;

    public SimpleContainerBinding(androidx.databinding.DataBindingComponent component, View root,
            View divider,
            ConstraintLayout container) {
        super(component, root, 0);
                this.divider = divider;
                this.container = container;
    }
}
