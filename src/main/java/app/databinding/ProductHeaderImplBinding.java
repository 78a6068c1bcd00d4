/*
 * Concrete header binding whose dirty flag only drives hasPendingBindings. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings clears it. setVariable stores the view model
 * without writing to the title.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.product.header.ProductHeaderViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class ProductHeaderImplBinding extends ProductHeaderBinding {
    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds4 = new SparseIntArray();
    /**
     * Starts at 0, so a new instance reports nothing pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds4.put(R.id.root_layout, 1);
        sViewsWithIds4.put(R.id.header_text, 2);
    }

    public ProductHeaderImplBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView) {
        super(dataBindingComponent, view, materialTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is the value used.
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
        // Every field id returns false.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId sets the view model; a value of another type throws ClassCastException.
        this.viewModel = (ProductHeaderViewModel) baseViewModel;
        return true;
    }
}
