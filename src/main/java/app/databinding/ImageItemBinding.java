/*
 * Binding for a single-image item that keeps one ImageView and a PaymentHolder view model.
 * invalidateAll() sets dirtyFlags to 2 and asks for a rebind. executeBindings() then resets the
 * flag to 0 without writing to the image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.PaymentHolder;

/**
 * The constructor does not call invalidateAll(), so dirtyFlags stays at Java's default 0 and hasPendingBindings() is false
 * until invalidateAll() runs.
 */
public final class ImageItemBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public PaymentHolder viewModel;
    public long dirtyFlags;
    public final ImageView imageView;

    public ImageItemBinding(DataBindingComponent eComponent, View root, ImageView imageView) {
        // The count of 0 observable fields matches onFieldChange(), which always returns false.
        super(eComponent , root, 0);
        this.imageView = imageView;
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
            // Any nonzero value makes hasPendingBindings() true until executeBindings() runs.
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
        // variableId is ignored, and an object of any other type fails the cast.
        this.viewModel = (PaymentHolder) baseViewModel;
        return true;
    }
}
