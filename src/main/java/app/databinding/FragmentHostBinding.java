package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.ui.base.BaseViewModel;
import host.FragmentViewModel;

/**
 * Wraps a single FragmentContainerView and binds no values.
 */
public final class FragmentHostBinding extends androidx.databinding.n_2 {
    public long dirtyFlags;
    public final FragmentContainerView fragmentContainer;

    /**
     * dirtyFlags stays 0 until i() runs.
     */
    public FragmentHostBinding(final androidx.databinding.e_2 _bindingComponent, final View view, final FragmentContainerView fragmentContainer) {
        super(0, view, _bindingComponent);
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 is the only bit this class ever sets.
            this.dirtyFlags = 2L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean u(final BaseViewModel viewModel) {
        // A view model of another type throws ClassCastException. Otherwise nothing is stored.
        final FragmentViewModel fragmentViewModel = (FragmentViewModel) viewModel;
        return true;
    }
}
