package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for a divider and its container. The base constructor gets 0.
 */
public abstract class SimpleContainerBinding extends androidx.databinding.n_2 {

    public final View divider;

    public final ConstraintLayout container;

    public SimpleContainerBinding(androidx.databinding.e_2 component, View root,
            View divider,
            ConstraintLayout container) {
        super(0, root, component);
                this.divider = divider;
                this.container = container;
    }
}
