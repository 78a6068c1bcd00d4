package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.e_2;

import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import app.ui.base.BaseViewModel;
import reviews.ReviewsViewModel;

public final class RatingRecyclerBinding extends RatingListBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362274, 1);
        sViewsWithIds.put(2131363174, 2);
        sViewsWithIds.put(2131363210, 3);
    }

    /**
     * No view reads data, so d() only clears the pending flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
             long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean g() {
        synchronized (this) {
             return dirtyFlags != 0;
        }
    }
    @Override
    public final void i() {
        synchronized (this) {
            this. dirtyFlags = 2L;
        }
        o();
    }
    @Override
    public final boolean m(int i, int i1, Object object) {
        return false;
    }
    @Override
    public final boolean u(BaseViewModel baseViewModel) {
         // Stores the view model with no dirty bit set, so no rebind is scheduled. A type other
         // than ReviewsViewModel fails the cast.
         this.viewModel = (ReviewsViewModel) baseViewModel;
        return true;
    }
  public long dirtyFlags;
    public RatingRecyclerBinding(e_2 bindingComponent, View view, ImageView imageView, WidgetRatingAndReviews widgetRatingAndReviews, RecyclerView recyclerView) {
        super(bindingComponent,view, imageView, widgetRatingAndReviews, recyclerView);
    }

}
