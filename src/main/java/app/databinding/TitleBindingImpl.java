/*
 * Implements TitleBinding with a dirty-flag cycle. invalidateAll() marks a rebind as owed and
 * schedules it, executeBindings() clears the mark, hasPendingBindings() reports it, and
 * setVariable() keeps the StringHolder. The title text is not set from the holder during a rebind.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


import com.google.android.material.textview.MaterialTextView;

import text.StringHolder;

/**
 * The constructor does not touch mDirtyFlags, so it reads 0 until invalidateAll() runs.
 */
public final class TitleBindingImpl extends TitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_impl_slot1, 1);
    }

    public long mDirtyFlags;

    public TitleBindingImpl(final DataBindingComponent bindingComponent, final View root,
                         final MaterialTextView titleText) {
        super(bindingComponent, root, titleText);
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
        // Always false: with 0 observed fields no change needs a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 2 under the instance lock, then calls requestRebind() after releasing it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object stringHolder) {
        // The cast throws ClassCastException for a non-null value that is not a StringHolder; null
        // is stored as is.
        super.viewModel = (StringHolder) stringHolder;
        return true;
    }
}
