/*
 * Label-row binding that maps three view ids to index slots and carries no variables, since
 * setVariable() accepts and discards anything. Pending state is one flag: invalidateAll() sets it
 * to 1, and executeBindings() clears it without doing any view work.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


/**
 * The constructor never calls invalidateAll(), so dirtyFlags starts at 0 and hasPendingBindings() is false until invalidateAll() runs.
 */
public final class LabelRowItemBinding extends LabelRowBinding {
    /**
     * Slots 1 to 3 index the view array; slot 0, the root, has no entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.row_layout_slot1, 1);
        viewIndexes.put(R.id.title_view, 2);
        viewIndexes.put(R.id.title_text, 3);
    }

    public LabelRowItemBinding(DataBindingComponent eComponent, View root, TextView titleView, ConstraintLayout layoutRoot, TextView valueView) {
        super(eComponent, root, titleView, layoutRoot, valueView);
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
            // This uses 1 where several sibling bindings use 2. Only zero versus nonzero matters,
            // because no method here tests individual bits.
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
        // Returns true for every id without storing the argument, so a caller gets no signal that
        // a variable was not taken.
        return true;
    }
}
