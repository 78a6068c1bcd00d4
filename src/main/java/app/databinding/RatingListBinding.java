/*
 * Abstract holder for a rating header and a reviews list: an icon, the rating widget and the
 * RecyclerView, plus a ReviewsViewModel set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import reviews.ReviewsViewModel;

public abstract class RatingListBinding extends ViewDataBinding {


    public final ImageView iconView;
    public final RecyclerView reviewsList;

    /**
     * Non-final and left null by the constructor; RatingRecyclerBinding fills it in setVariable.
     */
    public ReviewsViewModel viewModel;
    public final WidgetRatingAndReviews ratingView;

    public RatingListBinding(DataBindingComponent bindingComponent, View view,  ImageView imageView, WidgetRatingAndReviews widgetRatingAndReviews, RecyclerView recyclerView) {
        // No local fields are observed.
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.ratingView = widgetRatingAndReviews;
        this.reviewsList = recyclerView;

    }

}
