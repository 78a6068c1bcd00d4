/*
 * Holds the two buttons, container and title view of an action-buttons layout, plus a
 * ButtonsViewModel slot that a subclass fills.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import buttons.ButtonsViewModel;

public abstract class ActionButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final ConstraintLayout container;

    public final MaterialTextView titleView;

    public ButtonsViewModel viewModel;

    /**
     * Arguments map by position: the parameter named secondaryButton becomes firstButton and
     * primaryButton becomes secondButton, so callers must pass them in that order.
     */
    public ActionButtonsBinding(androidx.databinding.DataBindingComponent dataBinder, View root, MaterialButton secondaryButton, MaterialButton primaryButton, ConstraintLayout container, MaterialTextView titleView) {
        super(dataBinder, root, 0);
        this.firstButton = secondaryButton;
        this.secondButton = primaryButton;
        this.container = container;
        this.titleView = titleView;
    }
}
