/*
 * Abstract binding base that stores one ConstraintLayout, container, from its constructor. The
 * base gets a local field count of 0, so no observable field is tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;

    public ContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
