/*
 * Builds a FeedBinding from an inflated root. mapBindings() fills a five-entry array from the IDs
 * in sViewsWithIds, the private constructor casts entries into the parent's fields, and
 * invalidateAll() schedules the first rebind. executeBindings() just clears the dirty flags.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textview.MaterialTextView;

import contentfeed.FeedViewModel;

public final class FeedBindingImpl extends FeedBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.feed_impl_recycler_view, 4);
    }

    public long mDirtyFlags;

    public FeedBindingImpl(final View root) {
        // 5 covers index 0 for the root plus slots 1 to 4.
        this(root, mapBindings(null, root, 5, null, FeedBindingImpl.sViewsWithIds));
    }

    // Views are taken by index from the mapped layout bindings.
    private FeedBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (MaterialTextView) bindings[2], (RecyclerView) bindings[4], (MaterialTextView) bindings[1]);
        // Starts with every bit set; invalidateAll() at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        // The cast throws ClassCastException for a non-null value that is not a FeedViewModel. The
        // cast value is kept in a local only, so no field changes, and true is returned for every
        // id.
        FeedViewModel viewModel = (FeedViewModel) variable;
        return true;
    }
}
