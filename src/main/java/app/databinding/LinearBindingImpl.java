package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


/**
 * Extends ViewDataBinding directly with one LinearLayout and no model. u accepts any value and returns true.
 * mDirtyFlags starts at 0.
 */
public final class LinearBindingImpl extends ViewDataBinding {

    public final LinearLayout container;

    public static final int defaultValue = 0;
    public long mDirtyFlags;

    public LinearBindingImpl(final DataBindingComponent bindingComponent, final View root,
                         final LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.container = linearLayout;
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
     * Sets the flags to 1 under the lock; requestRebind() is called outside it.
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
