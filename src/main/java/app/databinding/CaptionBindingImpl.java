package app.databinding;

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
        sViewsWithIds.put(2131362743, 1);
        sViewsWithIds.put(2131363569, 2);
        sViewsWithIds.put(2131362749, 3);
    }

    public long mDirtyFlags;

    public CaptionBindingImpl(final DataBindingComponent bindingComponent, final View root,
                         final TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
