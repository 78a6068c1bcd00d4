/*
 * Abstract data-binding holder for a layout with two Material buttons and five text labels, plus a
 * DeleteAccountViewModel slot. The constructor stores each view a concrete subclass hands in, and
 * this class evaluates no binding expressions.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import ui.account.deletion.DeleteAccountViewModel;

public abstract class ActionButtonsBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * Public and never assigned in this class; a subclass or caller sets it, and nothing here
     * reads it.
     */
    public DeleteAccountViewModel model;

    public ActionButtonsBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final MaterialButton primaryButton, final MaterialButton secondaryButton, final AppCompatTextView labelOne, final AppCompatTextView labelTwo, final AppCompatTextView labelThree, final AppCompatTextView labelFour, final AppCompatTextView labelFive) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, so no listener
        // slots are set up.
        super(component, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
