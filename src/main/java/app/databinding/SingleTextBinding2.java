/*
 * Wraps one TextView in a binding that binds nothing and watches nothing. setVariable() accepts
 * any id without storing the value, and onFieldChange() always returns false. The flag word only
 * records whether invalidateAll() was called since the last executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * 0 after construction, because the constructor never calls invalidateAll().
     */
    public long dirtyFlags;
    public final TextView textView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SingleTextBinding2(DataBindingComponent typeHolder, View rootView, TextView textView) {
        // A local field count of 0, so no observable is registered for this binding.
        super(typeHolder, rootView, 0);
        this.textView = textView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings() return true until executeBindings() resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }
}
