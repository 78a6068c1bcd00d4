/*
 * Concrete binding for a bottom sheet whose NestedScrollView root holds a toolbar, header, save,
 * subheader and cancel texts and a RecyclerView. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 7-slot array keyed by idToIndex, and the
 * private constructor casts each slot and passes it to BottomSheetBinding2. pendingFlags is the
 * dirty mask that invalidateAll sets, hasPendingBindings reports and executeBindings clears, with
 * no view updated, and setVariable only stores the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

import app.ui.delivery.LocalizationAwareBase;

public final class BottomSheetBinding3 extends BottomSheetBinding2 {
    /**
     * Maps each child id to its slot from 1 to 6; slot 0 is not in the table and is read as the
     * root below.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.tvHeader, 2);
        idToIndex.put(R.id.tvSave, 3);
        idToIndex.put(R.id.tvSubheader, 4);
        idToIndex.put(R.id.tvCancel, 5);
        idToIndex.put(R.id.rvItems, 6);
    }

    /**
     * Starts at -1 so the binding counts as dirty until the first executeBindings().
     */
    public long pendingFlags = -1L;

    public BottomSheetBinding3(final View view) {
        // 7 is the array size: the root at slot 0 plus the six ids at slots 1 to 6.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, idToIndex));
    }

    private BottomSheetBinding3(final View inRoot, final Object[] objects) {
        super(null, inRoot, (MaterialTextView) objects[3], (MaterialTextView) objects[5], (MaterialTextView) objects[2], (MaterialTextView) objects[4], (WidgetBottomSheetToolbar) objects[1], (RecyclerView) objects[6]);
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on the
        // view.
        final NestedScrollView root = (NestedScrollView) objects[0];
        root.setTag(null);
        this.setRootTag(inRoot);
        // Runs last, so every view field is assigned before a rebind is requested.
        this.invalidateAll();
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
            // Overwrites the -1 start value, so after construction only bit 2 is pending.
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // A non-LocalizationAwareBase value throws ClassCastException and null is stored as is;
        // variableId is not read, so the value lands here for any id.
        this.viewModel = (LocalizationAwareBase) viewModel;
        return true;
    }
}
