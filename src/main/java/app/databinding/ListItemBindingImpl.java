/*
 * Creates a ListItemBinding from an inflated root by mapping six slots through sViewsWithIds and
 * casting slots 2 to 5 into the base fields. The root ConstraintLayout's tag is cleared, and
 * invalidateAll schedules a first pass. That pass only resets dirtyFlags under the instance lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.pdp.location.LocalizedViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Inflated binding with no observed fields and no bound data. Bit 0x2 only records that invalidateAll() ran.
 */
public final class ListItemBindingImpl extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.start_icon, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.list_item_impl_image_view, 4);
        sViewsWithIds.put(R.id.item_list, 5);
    }

    /**
     * The -1 start value never survives construction, because the constructor's invalidateAll
     * overwrites it.
     */
    public long dirtyFlags = -1;

    public ListItemBindingImpl(android.view.View root) {
        // 6 is one more than the largest slot in sViewsWithIds, which is 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ListItemBindingImpl(android.view.View root, Object[] bindings) {
        // startIcon comes from slot 2 (R.id.start_icon) and endIcon from slot 4
        // (R.id.list_item_impl_image_view). Both are ImageViews, so swapping the casts compiles
        // but exchanges the icons.
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[5], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, java.lang.Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Throws ClassCastException for a non-null value that is not a LocalizedViewModel.
        // Otherwise it returns true for any variable id and keeps nothing.
        LocalizedViewModel localizedViewModel = (LocalizedViewModel) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole pass, and no view is written.
            this.dirtyFlags = 0;
        }
    }
}
