/*
 * Binding that holds one TextView passed in by the caller. The flag only moves between 1, set by
 * invalidateAll(), and 0, reset by executeBindings(). Field changes answer false, and
 * setVariable() accepts and drops any value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


/**
 * Single TextView with no variables. Nothing is bound, so executeBindings() only clears the flag.
 */
public final class TitleBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int sIncludeId = 0;
    public long mDirtyFlags;

    public final TextView textView;

    public TitleBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView textView) {
        // sIncludeId, which is 0, is passed as the observable field count, so no listener slots
        // exist.
        super(_bindingComponent, _root, sIncludeId);
        this.textView = textView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag value. It stays set until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is discarded and true is returned, whatever the id or value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so hasPendingBindings() reports false once this returns.
            mDirtyFlags = 0;
        }
    }
}
