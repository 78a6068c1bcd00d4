/*
 * Binding for a layout whose only bound view is its root ConstraintLayout: mapBindings() runs with
 * one slot and no id table, so slot 0 is the root. It holds an AuthViewModel set through
 * setVariable(). invalidateAll() sets dirtyFlags to 2, and executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.viewmodel.AuthViewModel;

public final class SingleRowBinding extends ViewDataBinding {
    public AuthViewModel viewModel;
    public long dirtyFlags;

    public SingleRowBinding(View view) {
        // A null index table means no child views are looked up by id.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private SingleRowBinding(View view, Object[] objs) {
        // The count of 0 observable fields matches onFieldChange(), which always returns false.
        super(null , view, 0);
        // invalidateAll() at the end of the constructor overwrites this, leaving 2.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId is accepted, and an object of the wrong type throws ClassCastException.
        this.viewModel = (AuthViewModel) baseViewModel;
        return true;
    }
}
