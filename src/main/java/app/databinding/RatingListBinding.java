package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;

import reviews.ReviewsViewModel;

public abstract class RatingListBinding extends n_2 {


    public final ImageView iconView;
    public final RecyclerView reviewsList;

    public ReviewsViewModel viewModel;
    public final WidgetRatingAndReviews ratingView;

    /**
     * Arguments arrive as icon, rating widget, list. viewModel starts null and is set later by a
     * subclass's u().
     */
    public RatingListBinding(e_2 bindingComponent, View view,  ImageView imageView, WidgetRatingAndReviews widgetRatingAndReviews, RecyclerView recyclerView) {
        super(0, view,bindingComponent);
        this.iconView = imageView;
        this.ratingView = widgetRatingAndReviews;
        this.reviewsList = recyclerView;

    }

}
