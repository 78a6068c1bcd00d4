package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.auth.viewmodel.AuthViewModel;
import app.ui.base.BaseViewModel;

/**
 * Has a root view only, with no viewIndexes map and a one-slot array.
 */
public final class SingleRowBinding extends n_2 {
    public AuthViewModel viewModel;
    public long dirtyFlags;

    public SingleRowBinding(View view) {
        // The single slot holds just the root; null stands where other bindings pass viewIndexes.
        this(view, l(view, 1, null, null));
    }

    private SingleRowBinding(View view, Object[] objs) {
        super( 0, view, null );
        // i() at the end of the constructor overwrites this, leaving 2.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[0];
        constraintLayout.setTag(null);
        t(view);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        // Throws ClassCastException for any view model other than AuthViewModel; null is stored.
        this.viewModel = (AuthViewModel) baseViewModel;
        return true;
    }
}
