package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;

import app.items.PaymentHolder;
import app.ui.base.BaseViewModel;

/**
 * The constructor does not call i(), so dirtyFlags stays at Java's default 0 and g() is false
 * until i() runs.
 */
public final class ImageItemBinding extends n_2 {
    public static final int rootIndex = 0;
    public PaymentHolder viewModel;
    public long dirtyFlags;
    public final ImageView imageView;

    public ImageItemBinding(e_2 eComponent, View root, ImageView imageView) {
        super( 0, root, eComponent );
        this.imageView = imageView;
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
            // Plain assignment, so earlier bits are dropped.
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
        // Throws ClassCastException for any view model other than PaymentHolder.
        this.viewModel = (PaymentHolder) baseViewModel;
        return true;
    }
}
