/*
 * Binds the start-feed screen's subtitle to a ProductListingViewModel's products live data.
 * setVariable() stores the model and sets bit 0x2. executeBindings() then fetches the live data,
 * registers it as local observable 0 and copies the response's logo subtext into logoSubtext. When
 * that live data changes, onFieldChange() sets bit 0x1 so the next pass reads it again.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.StartFeedResponse;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridge.ProductListingViewModel;
import app.livedata.SingleLiveEvent;

public final class StartFeedBinding extends SearchFeedBinding
{
    /**
     * Only slots 2 to 13 have an id entry here. Slot 1 (logoSubtext) and slot 0 (the root) are
     * filled without one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by 4 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.start_feed_scroll_view, 3);
        sViewsWithIds.put(R.id.start_feed_slot4, 4);
        sViewsWithIds.put(R.id.start_feed_slot5, 5);
        sViewsWithIds.put(R.id.start_feed_search_view, 6);
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.start_feed_recycler_view, 8);
        sViewsWithIds.put(R.id.start_feed_content_layout, 9);
        sViewsWithIds.put(R.id.start_feed_title_text, 10);
        sViewsWithIds.put(R.id.second_recycler_view, 11);
        sViewsWithIds.put(R.id.start_feed_error_view, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    public StartFeedBinding(View view) {
        // 14 slots, 0 to 13.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private StartFeedBinding(View view, Object[] bindings) {
        // Slot 1 becomes logoSubtext, the one view that is bound, and slot 0 is the root
        // ConstraintLayout.
        super(null, view, (View) bindings[7], (WidgetErrorView) bindings[12], (NestedScrollView) bindings[3],
                (RecyclerView) bindings[8], (SearchView) bindings[6], (ContentLoadingProgressBar) bindings[13],
                (MaterialTextView) bindings[1], (ConstraintLayout) bindings[9], (RecyclerView) bindings[11],
                (SwipeRefreshLayout) bindings[2], (TextView) bindings[10]);
        // Clears the tag that was used to locate this view.
        logoSubtext.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock keeps a change flagged during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductListingViewModel startFeed = mStartFeed;
        // 7 covers all three bits: live data changed (1), new view model (2) and full invalidate
        // (4). Any one of them reruns the whole read.
        long changedFlags = dirtyFlags & 7L;
        String logoSubtextValue = null;
        if (changedFlags != 0L) {
            androidx.lifecycle.LiveData products;
            if (startFeed != null) {
                products = startFeed.getProducts();
            } else {
                products = null;
            }
            // Registering under local id 0 routes live-data updates to onFieldChange(0, ...).
            // Registering null drops any earlier registration.
            updateLiveDataRegistration(0, products);
            StartFeedResponse startFeedResponse;
            if (products != null) {
                startFeedResponse = (StartFeedResponse) products.getValue();
            } else {
                startFeedResponse = null;
            }
            // A missing model, live data or response leaves the value null, so logoSubtext gets
            // null rather than keeping its old text.
            if (startFeedResponse != null) {
                logoSubtextValue = startFeedResponse.getLogoSubtext();
            }
        }
        // Same test as above, so the text is written only on a pass that has just read it.
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(logoSubtext, logoSubtextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside mask 7, so the first executeBindings() after this reads the live data and sets the
            // text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0 is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        SingleLiveEvent singleLiveEvent = (SingleLiveEvent) object;
        // Only fieldId 0, a whole-value change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Another type throws ClassCastException. Null is allowed and gives a null subtext on the
        // next pass.
        mStartFeed = (ProductListingViewModel) viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings() re-check which live data to observe for the new view
            // model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        // Runs the pass that switches the registration to the new view model's live data.
        requestRebind();
        return true;
    }
}
