package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

import app.ui.base.BaseViewModel;

/**
 * Extends n_2 directly with one LinearLayout and no model. u accepts any value and returns true.
 * mDirtyFlags starts at 0.
 */
public final class LinearBindingImpl extends n_2 {

    public final LinearLayout container;

    public static final int defaultValue = 0;
    public long mDirtyFlags;

    public LinearBindingImpl(final e_2 bindingComponent, final View root,
                         final LinearLayout linearLayout) {
        super(0, root, bindingComponent);
        this.container = linearLayout;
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
     * Sets the flags to 1 under the lock; o() is called outside it.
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
