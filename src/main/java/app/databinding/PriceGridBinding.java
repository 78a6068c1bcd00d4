/*
 * Concrete DetailGridBinding whose constructor receives the views already resolved and passes them
 * straight up, with no tree mapping and no first invalidation. Its setVariable stores the
 * PriceState in the same field that setModel writes. Rebinding only clears the dirty flags, so the
 * state is held but no view is updated from it.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import app.pdp.variation.PriceState;

public final class PriceGridBinding extends DetailGridBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor neither sets it nor calls invalidateAll, so
     * hasPendingBindings is false until invalidateAll is first called.
     */
    public long mDirtyFlags;

    public PriceGridBinding(DataBindingComponent dataBindingComponent, View view, View view2, MaterialTextView materialTextView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        super(dataBindingComponent, view, view2, materialTextView, constraintLayout, materialTextView2, materialTextView3, constraintLayout2, materialTextView4, materialTextView5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and schedules executeBindings, which clears it again.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // The variable id is ignored; a non-null value of another type throws ClassCastException.
        this.priceState = (PriceState) baseViewModel;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.price_label, 1);
        sViewsWithIds.put(R.id.price_grid_slot2, 2);
        sViewsWithIds.put(R.id.price_grid_slot3, 3);
        sViewsWithIds.put(R.id.price_grid_slot4, 4);
        sViewsWithIds.put(R.id.price_grid_slot5, 5);
        sViewsWithIds.put(R.id.price_grid_slot6, 6);
        sViewsWithIds.put(R.id.price_grid_slot7, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
}
