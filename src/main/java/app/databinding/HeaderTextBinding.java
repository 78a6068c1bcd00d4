package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.content.ContentViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores its model but binds nothing from it. executeBindings() only clears the flags, and m() ignores every
 * field change.
 */
public final class HeaderTextBinding extends ContentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.header_text_slot1, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero. hasPendingBindings() then stays true until executeBindings() clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for any other model type. Null passes through. No
        // flag is set, so a new model alone schedules no pass.
        mViewModel = (ContentViewModel) variable;
        return true;
    }

    public HeaderTextBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText, LinearLayoutCompat contentLayout) {
        super(bindingComponent, root, titleText, contentLayout);
    }
}
