/*
 * Summary-row binding on TextPairBinding that maps five view ids and takes its views from the
 * caller through the constructor. It stores no variable, and its pending state is one flag:
 * invalidateAll() sets it to 1 and requests a rebind, and executeBindings() clears it without
 * touching views.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public final class SummaryItemBinding extends TextPairBinding {
    /**
     * Slots 1 to 5 per id; the root's slot 0 has no entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.summary_item_slot1, 1);
        viewIndexes.put(R.id.row_layout_slot3, 2);
        viewIndexes.put(R.id.title_view, 3);
        viewIndexes.put(R.id.title_text, 4);
        viewIndexes.put(R.id.summary_item_slot5, 5);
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
        // Discards the argument and returns true for any id.
        return true;
    }

    /**
     * No invalidateAll() runs here, so dirtyFlags starts at 0 and hasPendingBindings() is false
     * until invalidateAll() runs.
     */
    public SummaryItemBinding(DataBindingComponent e, View view, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        super(e, view, textView, textView2, imageView, textView3);
    }
}
