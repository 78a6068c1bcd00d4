/*
 * Concrete RatingListBinding: setVariable stores a ReviewsViewModel in the inherited field, and
 * the dirty flags only mark whether invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import reviews.ReviewsViewModel;

public final class RatingRecyclerBinding extends RatingListBinding {


    /**
     * Maps R.id.image_view and two more ids to slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.rating_recycler_slot2, 2);
        sViewsWithIds.put(R.id.rating_recycler_slot3, 3);
    }

    /**
     * No view reads data, so executeBindings() only clears the pending flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
             long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
             return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is the only value used.
            this. dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
         // Every variableId lands here; a value of another type throws ClassCastException and null
         // clears the field. No rebind is requested, since nothing is bound to views.
         this.viewModel = (ReviewsViewModel) baseViewModel;
        return true;
    }
  /**
   * Starts at 0; the constructor does not call invalidateAll().
   */
  public long dirtyFlags;
    public RatingRecyclerBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, WidgetRatingAndReviews widgetRatingAndReviews, RecyclerView recyclerView) {
        super(bindingComponent,view, imageView, widgetRatingAndReviews, recyclerView);
    }

}
