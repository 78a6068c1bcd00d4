/*
 * Takes the three views of a row already resolved and never binds values. invalidateAll() sets
 * dirtyFlags to 1 and schedules a rebind, executeBindings() resets it to 0, and
 * hasPendingBindings() reports whether a rebind is still pending between those two calls.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class RowLayoutBinding extends RowLayoutBaseBinding {
    /**
     * Maps four layout ids to slots 1 through 4 at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_layout_slot1, 1);
        sViewsWithIds.put(R.id.row_layout_slot2, 2);
        sViewsWithIds.put(R.id.row_layout_slot3, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * dirtyFlags is left at 0 until invalidateAll() runs.
     */
    public RowLayoutBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final View container, final TextView labelText, final ConstraintLayout layoutConteiner) {
        super(_bindingComponent, view, container, labelText, layoutConteiner);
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
            // Nonzero is all that matters; the value 1 is tested nowhere.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so no change notice sets a flag.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Every variable id and object is accepted and discarded.
        return true;
    }
}
