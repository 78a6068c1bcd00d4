/*
 * Holds three chip labels as public final text views, plus a mutable GenericViewModel slot for
 * subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.GenericViewModel;

public abstract class LabelTripleBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;

    public final AppCompatTextView chipLabelOne;
    public final AppCompatTextView chipLabelThree;
    public final AppCompatTextView chipLabelTwo;
    /**
     * Null until assigned; nothing in this class sets it or reads it.
     */
    public GenericViewModel viewModel;

    public LabelTripleBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final AppCompatTextView chipLabelOne, final AppCompatTextView chipLabelTwo, final AppCompatTextView chipLabelThree) {
        // Parameters come as one, two, three, unlike the field order; all three share a type, so
        // swapped arguments still compile.
        super(_bindingComponent, view, 0);
        this.chipLabelOne = chipLabelOne;
        this.chipLabelTwo = chipLabelTwo;
        this.chipLabelThree = chipLabelThree;
    }

    static {
        DEFAULT_ID = 0;
    }
}
