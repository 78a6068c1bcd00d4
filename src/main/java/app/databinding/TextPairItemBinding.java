/*
 * Two-text row binding that takes its title and value views from the caller, maps three view ids
 * to slots, and binds no variables. invalidateAll() sets dirtyFlags to 1 and requests a rebind.
 * executeBindings() resets it to 0 without writing text, so the views keep whatever the caller
 * sets.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public final class TextPairItemBinding extends TextPairBinding2 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * The constructor never calls invalidateAll(), so this starts at 0.
     */
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.order_id_label, 1);
        viewIndexes.put(R.id.text_pair_item_slot2, 2);
        viewIndexes.put(R.id.row_layout_slot3, 3);
    }

    public TextPairItemBinding(DataBindingComponent eComponent, View root, TextView titleView, TextView valueView) {
        // The views must already exist, because no constructor here finds them from the root.
        super(eComponent, root, titleView, valueView);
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
            // Only zero versus nonzero matters to hasPendingBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Nothing is stored, so any variable the caller sets is dropped.
        return true;
    }
}
