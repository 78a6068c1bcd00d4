/*
 * Builds a SearchBinding from an inflated root. mapBindings() fills a thirteen-entry array from
 * the IDs in sViewsWithIds, the private constructor casts ten entries into the parent's fields,
 * and invalidateAll() schedules the first rebind. setVariable() keeps the SearchViewModel and
 * executeBindings() only clears mDirtyFlags.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.brand.SearchViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SearchBindingImpl extends SearchBinding {

    /**
     * Each ID maps to its index in the bindings array. The constructor's casts rely on these
     * numbers, so renumbering a slot means changing the matching cast too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list_item_impl_image_view, 2);
        sViewsWithIds.put(R.id.footer_text, 3);
        sViewsWithIds.put(R.id.search_impl_title_text, 4);
        sViewsWithIds.put(R.id.search_impl_divider, 5);
        sViewsWithIds.put(R.id.search_view, 6);
        sViewsWithIds.put(R.id.overlay, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.empty_text, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.search_impl_slot11, 11);
        sViewsWithIds.put(R.id.action_button, 12);
    }

    public long mDirtyFlags;

    public SearchBindingImpl(final View root) {
        // 13 is index 0 for the root plus the twelve slots 1 to 12.
        this(root, mapBindings(null, root, 13, null, SearchBindingImpl.sViewsWithIds));
    }

    // Views are taken by index from the mapped layout bindings.
    private SearchBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (RecyclerView) bindings[10], (ImageView) bindings[2], (View) bindings[5], (View) bindings[7], (ConstraintLayout) bindings[8], (MaterialButton) bindings[12], (MaterialTextView) bindings[4], (SearchView) bindings[6], (TextView) bindings[9], (MaterialTextView) bindings[3]);
        // All bits are set until invalidateAll() below lowers the flags to 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll() until executeBindings() runs; right after the constructor
            // the flags are 2, so this is true.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // The cast throws ClassCastException for a non-null value that is not a SearchViewModel;
        // variableId is not checked.
        super.viewModel = (SearchViewModel) variable;
        return true;
    }
}
