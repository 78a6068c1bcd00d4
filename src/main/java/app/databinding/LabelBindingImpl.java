/*
 * Implements LabelBinding with no bound data. invalidateAll() marks a rebind as owed and schedules
 * it, executeBindings() clears the mark, and hasPendingBindings() reports it, all under the
 * instance lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public final class LabelBindingImpl extends LabelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_text, 1);
    }

    public long mDirtyFlags;

    public LabelBindingImpl(final DataBindingComponent bindingComponent, final View root,
                         final TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings() returns false until invalidateAll() runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Always false: with 0 observed fields there is no change to react to.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 1, not the 2 used by the bindings that store a model. requestRebind() is called after
     * the lock is released.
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
        // Returns true for any variableId and any value, null included, without storing it.
        return true;
    }
}
