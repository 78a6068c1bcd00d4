package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

/**
 * Keeps no model: u returns true without storing anything. mDirtyFlags stays 0 until i() runs.
 */
public final class IconBindingImpl extends IconBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362813, 1);
    }

    public long mDirtyFlags;

    public IconBindingImpl(final e_2 bindingComponent, final View root,
                           final ImageView imageView) {
        super(bindingComponent, root, imageView);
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
     * Sets the flags to 1 under the instance lock; o() runs after the lock is released.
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
