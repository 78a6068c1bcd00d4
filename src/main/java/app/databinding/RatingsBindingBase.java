/*
 * Holds the views of a ratings block as final fields: a title, a rating widget, a review count, a
 * layout, a subtitle, a separator and a view text. It also holds a RatingViewModel for subclasses
 * or callers to set. No observable fields are tracked, because the superclass is given a local
 * field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetRatingAndReviews;
import reviews.RatingViewModel;

public abstract class RatingsBindingBase extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout layout;
    public final View separatorView;
    public final WidgetRatingAndReviews ratingView;
    public final MaterialTextView reviewCountText;
    public final MaterialTextView subTitle;
    public final MaterialTextView titleText;
    /**
     * Null until something assigns it; nothing in this class writes it.
     */
    public RatingViewModel viewModel;
    public final MaterialTextView viewText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RatingsBindingBase(DataBindingComponent articleHolder, View view, MaterialTextView materialTextView, WidgetRatingAndReviews widgetRatingAndReviews, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, MaterialTextView materialTextView3, View view2, MaterialTextView materialTextView4) {
        super(articleHolder, view, 0);
        // Four parameters share the MaterialTextView type, in the order title, review count,
        // subtitle, view text, so a swapped argument compiles unnoticed.
        this.titleText = materialTextView;
        this.ratingView = widgetRatingAndReviews;
        this.reviewCountText = materialTextView2;
        this.layout = constraintLayout;
        this.subTitle = materialTextView3;
        this.separatorView = view2;
        this.viewText = materialTextView4;
    }
}
