/*
 * Binds a rating-and-reviews section through RatingsBindingBase with a dirty-flag cycle.
 * invalidateAll() sets a pending mark and schedules a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. setVariable() stores a RatingViewModel in the inherited field.
 * No data is copied into the views during a rebind.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import reviews.RatingViewModel;

/**
 * The constructor only forwards views and leaves mDirtyFlags at 0 until invalidateAll() runs. sViewsWithIds
 * maps six keys to slots 1 to 6.
 */
public final class RatingReviewsBindingImpl extends RatingsBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_recycler_slot2, 1);
        sViewsWithIds.put(R.id.rating_reviews_impl_slot2, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.rating_reviews_impl_slot4, 4);
        sViewsWithIds.put(R.id.rating_reviews_impl_slot5, 5);
        sViewsWithIds.put(R.id.rating_reviews_impl_slot6, 6);
    }

    public long mDirtyFlags;

    public RatingReviewsBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                    final MaterialTextView titleText, final WidgetRatingAndReviews ratingsAndReviews,
                                    final MaterialTextView reviewsButton, final ConstraintLayout container,
                                    final MaterialTextView subtitleText, final View divider,
                                    final MaterialTextView viewAllButton) {
        // Forwards all seven views unchanged in the order received: title, ratings widget, reviews
        // button, container, subtitle, divider, view-all button.
        super(bindingComponent, root, titleText, ratingsAndReviews, reviewsButton, container, subtitleText, divider, viewAllButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as hasPendingBindings() keeps readers from seeing a
            // torn 64-bit write.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Always false, so no field change alone triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to exactly 2, dropping any other bits, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object ratingViewModel) {
        // The cast throws ClassCastException for a non-null value that is not a RatingViewModel;
        // null is stored as is, and variableId is not checked.
        super.viewModel = (RatingViewModel) ratingViewModel;
        return true;
    }
}
