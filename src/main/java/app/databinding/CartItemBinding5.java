/*
 * Cart row binding built on PairIconBinding. It maps four view ids to index slots, stores a
 * PairViewModel when a variable is set, and tracks pending work only through dirtyFlags.
 * executeBindings() clears that flag without touching any view, so an invalidateAll() followed by
 * a rebind just returns the binding to the not-pending state.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.items.PairViewModel;

/**
 * Built from views the caller already found. There is no View-only constructor, and nothing here
 * calls invalidateAll().
 */
public final class CartItemBinding5 extends PairIconBinding {
    /**
     * Maps layout view ids to their positions in the binding's view array; slot 0 has no entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at Java's default 0, so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.check_icon, 1);
        viewIndexes.put(R.id.cart_item5_slot2, 2);
        viewIndexes.put(R.id.discount_label, 3);
        viewIndexes.put(R.id.tax_value, 4);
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
            // 2 is the only bit this class sets. Only zero versus nonzero matters, because
            // hasPendingBindings() tests for nonzero and executeBindings() clears the flag
            // unconditionally.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding registers no observables, so it reports every field change as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Every variableId is accepted and true is returned. An object that is not a PairViewModel
        // throws ClassCastException; null is stored as is.
        this.viewModel = (PairViewModel) baseViewModel;
        return true;
    }

    public CartItemBinding5(DataBindingComponent e, View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(e, view, imageView, imageView2, textView, textView2);
    }
}
