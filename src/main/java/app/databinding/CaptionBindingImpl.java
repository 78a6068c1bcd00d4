/*
 * Implements CaptionBinding as a dirty-flag cycle with no bound data. invalidateAll() raises
 * mDirtyFlags and schedules a rebind, executeBindings() clears the flags, and hasPendingBindings()
 * reports whether a rebind is still owed. All three read or write the flags under the instance
 * lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


/**
 * Keeps no model: u returns true without storing anything. The constructor leaves mDirtyFlags at 0
 * until invalidateAll() runs.
 */
public final class CaptionBindingImpl extends CaptionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_detail4_slot2, 1);
        sViewsWithIds.put(R.id.subtotal_value, 2);
        sViewsWithIds.put(R.id.row_layout_slot3, 3);
    }

    public long mDirtyFlags;

    public CaptionBindingImpl(final DataBindingComponent bindingComponent, final View root,
                         final TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a rebind does here, so after it hasPendingBindings() returns
            // false until the next invalidateAll().
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Always false: the parent was built with 0 observed fields, so there is no watched field
        // whose change could need a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll() setting 1 and executeBindings() resetting to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 1 under the instance lock, then calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        return true;
    }
}
