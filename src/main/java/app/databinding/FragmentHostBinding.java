/*
 * Wraps a layout whose only named child is a FragmentContainerView. The view-model argument is
 * checked by a cast and then dropped. dirtyFlags goes nonzero on invalidateAll() and back to 0 in
 * executeBindings(), so no view is ever updated through this binding.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.pdp.sheet.DetailSheetViewModel;

public final class FragmentHostBinding extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;
    public final FragmentContainerView fragmentContainer;

    /**
     * dirtyFlags stays 0 until invalidateAll() runs.
     */
    public FragmentHostBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final FragmentContainerView fragmentContainer) {
        // The 0 reserves no observable-field slots.
        super(_bindingComponent, view, 0);
        this.fragmentContainer = fragmentContainer;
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // The cast only checks the type: a non-DetailSheetViewModel throws ClassCastException,
        // null passes, and nothing is kept.
        final DetailSheetViewModel fragmentViewModel = (DetailSheetViewModel) viewModel;
        return true;
    }
}
