/*
 * Receives the three views of ItemIconTextBaseBinding already resolved and binds nothing.
 * invalidateAll() flags a rebind, executeBindings() clears the flag, and setVariable() accepts any
 * object without keeping it.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class ItemIconTextBinding extends ItemIconTextBaseBinding {
    /**
     * Maps three layout ids to slot indices 1 through 3 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discount_label, 1);
        sViewsWithIds.put(R.id.radio_choice_slot4, 2);
        sViewsWithIds.put(R.id.item_icon_text_slot3, 3);
    }

    /**
     * dirtyFlags is left at 0 until invalidateAll() runs.
     */
    public ItemIconTextBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final ImageView imageBar, final TextView labelTitle, final TextView labelValue) {
        super(_bindingComponent, view, imageBar, labelTitle, labelValue);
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
            // Only whether the value is nonzero matters to hasPendingBindings(); no bit is tested
            // anywhere else.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable is registered, so each change notice reports that nothing changed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
