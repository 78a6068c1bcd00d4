/*
 * Declares fifteen views, including a RatingStarView and a ConstraintLayout Group, as final fields
 * set by the constructor. Two of them are exposed again through getClickBait() and
 * getRatingTextView(), and the class has no view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.rating.RatingStarView;

public abstract class RatingRowBinding extends androidx.databinding.ViewDataBinding {

    public final View separator;

    public final ImageView avatar;

    public final ImageView icon;

    public final ImageView badge;

    public final ImageView thumbnail;

    public final ImageView closeButton;

    public final MaterialTextView title;

    public final View spacer;

    public final MaterialTextView subtitle;

    /**
     * A ConstraintLayout Group, so a single visibility call on it covers every view it references.
     */
    public final Group ratingGroup;

    public final MaterialTextView ratingCount;

    public final RatingStarView ratingStars;

    public final ConstraintLayout container;

    public final MaterialTextView dateText;

    public final MaterialTextView priceText;

    /**
     * Passed to ViewDataBinding as the local field count; 0 tracks no observable fields.
     */
    public static final int ROOT_INDEX = 0;


    /**
     * Fields take the arguments in this order. Several neighbours share a type, such as the five
     * ImageViews from avatar to closeButton, so a swap compiles but binds the wrong view.
     */
    public RatingRowBinding(androidx.databinding.DataBindingComponent component, View root,
            View separator,
            ImageView avatar,
            ImageView icon,
            ImageView badge,
            ImageView thumbnail,
            ImageView closeButton,
            MaterialTextView title,
            View spacer,
            MaterialTextView subtitle,
            Group ratingGroup,
            MaterialTextView ratingCount,
            RatingStarView ratingStars,
            ConstraintLayout container,
            MaterialTextView dateText,
            MaterialTextView priceText) {
        super(component, root, ROOT_INDEX);
                this.separator = separator;
                this.avatar = avatar;
                this.icon = icon;
                this.badge = badge;
                this.thumbnail = thumbnail;
                this.closeButton = closeButton;
                this.title = title;
                this.spacer = spacer;
                this.subtitle = subtitle;
                this.ratingGroup = ratingGroup;
                this.ratingCount = ratingCount;
                this.ratingStars = ratingStars;
                this.container = container;
                this.dateText = dateText;
                this.priceText = priceText;
    }

    // Views under the names the screens that hold this binding read.
    public ConstraintLayout getClickBait() {
        // Returns container, the ConstraintLayout field.
        return container;
    }

    public MaterialTextView getRatingTextView() {
        // Returns the ratingCount field as is.
        return ratingCount;
    }
}
