/*
 * Concrete texts binding: invalidateAll sets a dirty flag and schedules a rebind, and
 * executeBindings clears it without writing either text view. setVariable stores the view model.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import ui.product.materials.ProductTextsViewModel;

public final class ProductTextsImplBinding extends ProductTextsBinding {
    /**
     * Maps two view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds5 = new SparseIntArray();
    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds5.put(R.id.product_texts_impl_slot1, 1);
        sViewsWithIds5.put(R.id.product_texts_impl_slot2, 2);
    }

    public ProductTextsImplBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, appCompatTextView, appCompatTextView2);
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
            // hasPendingBindings counts any nonzero value as pending.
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
        // Any variableId sets the view model; another type throws ClassCastException.
        this.viewModel = (ProductTextsViewModel) baseViewModel;
        return true;
    }
}
