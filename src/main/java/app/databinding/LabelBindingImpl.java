package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

/**
 * Keeps no model: u returns true without storing anything, and m returns false for every field.
 * mDirtyFlags starts at 0.
 */
public final class LabelBindingImpl extends LabelBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363570, 1);
    }

    public long mDirtyFlags;

    public LabelBindingImpl(final e_2 bindingComponent, final View root,
                         final TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, final int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 1, not the 2 used by the bindings that store a model. o() is called after
     * the lock is released.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean u(final BaseViewModel variable) {
        return true;
    }
}
