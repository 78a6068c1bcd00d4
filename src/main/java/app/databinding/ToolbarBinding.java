/*
 * Concrete binding for a bottom-sheet toolbar with title and subtitle texts, built from views the
 * caller supplies. invalidateAll sets pendingFlags to 2, hasPendingBindings reports it, and
 * executeBindings clears it without updating views. setVariable casts its value to ToolbarModel
 * and keeps nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

import app.pdp.description.ToolbarModel;

public final class ToolbarBinding extends ToolbarBindingBase {
    /**
     * Filled in the static block: the toolbar, subtitle and action ids at slots 1 to 3.
     */
    public static final SparseIntArray idToIndex;

    static {
        (idToIndex = new SparseIntArray()).put(R.id.toolbar, 1);
        ToolbarBinding.idToIndex.put(R.id.tvSubtitle, 2);
        ToolbarBinding.idToIndex.put(R.id.tvAction, 3);
    }

    /**
     * Starts at 0, so the binding is not dirty until invalidateAll() sets flag 2.
     */
    public long pendingFlags;

    public ToolbarBinding(final androidx.databinding.DataBindingComponent component, final View view, final MaterialTextView titleView, final MaterialTextView subtitleView, final WidgetBottomSheetToolbar toolbar) {
        // Forwards the views without requesting a rebind, so the mask stays 0 until invalidateAll.
        super(component, view, titleView, subtitleView, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable slots exist, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Only the type check has an effect: a non-ToolbarModel value throws ClassCastException,
        // and null passes.
        final ToolbarModel toolbarModel = (ToolbarModel) baseViewModel;
        return true;
    }
}
