/*
 * Binds a two-text-view item with an extra view on top of PriceRowBinding, and keeps a dirty flag
 * only so the framework's pending-binding checks work.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;


/**
 * Has no observed fields: m() never reports a change and executeBindings() only clears the flags, so nothing is
 * drawn from a model.
 */
public final class SimpleItemBinding extends PriceRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SimpleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view2) {
        // The two MaterialTextViews and the extra View pass straight through to PriceRowBinding in
        // the same order.
        super(bindingComponent, view, materialTextView, materialTextView2, view2);
    }

    static {
        // Layout ids to binding slots 1 to 4, shared by all instances.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.simple_item_slot1, 1);
        sparseIntArray.put(R.id.simple_item_slot2, 2);
        sparseIntArray.put(R.id.title_view, 3);
        sparseIntArray.put(R.id.title_text, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from invalidateAll() until the next executeBindings(), read under the same lock as
        // every write.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 only keeps hasPendingBindings() true until the next executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ignores both arguments and reports every variable as accepted, without storing it or
        // requesting a rebind.
        return true;
    }
}
