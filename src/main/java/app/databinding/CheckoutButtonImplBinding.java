/*
 * Concrete form of the outfit-row binding that keeps a dirty-flag word whose only effect is on
 * hasPendingBindings. It accepts a view model but writes none of its values to the views.
 * invalidateAll raises the flags and schedules a rebind; executeBindings just clears them.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.pdp.outfit.CheckoutButtonViewModel;

import com.google.android.material.button.MaterialButton;

public final class CheckoutButtonImplBinding extends CheckoutButtonBinding {
    /**
     * Maps six view ids to binding slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because nothing initialises it and the constructor does not call invalidateAll,
     * so a fresh instance reports no pending bindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.check_icon, 1);
        sViewsWithIds.put(R.id.checkout_button_impl_slot2, 2);
        sViewsWithIds.put(R.id.label_shipping, 3);
        sViewsWithIds.put(R.id.tax_label, 4);
        sViewsWithIds.put(R.id.middle_divider, 5);
        sViewsWithIds.put(R.id.checkout_button_impl_slot6, 6);
    }

    public CheckoutButtonImplBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, View view2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, materialButton, appCompatImageView, view2, constraintLayout, appCompatTextView, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all this does; no view is written, so after a rebind hasPendingBindings
            // is false and the views are unchanged.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit ever set here; hasPendingBindings counts any nonzero value as
            // pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Every field id falls to default, so no field change marks this binding dirty.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Stores whatever is passed, for any variableId: null clears the model, an object of
        // another type throws ClassCastException, and otherwise true is returned.
        this.viewModel = (CheckoutButtonViewModel) baseViewModel;
        return true;
    }
}
