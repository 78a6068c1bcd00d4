/*
 * Holds a carousel's root constraint layout, an image view, a ViewPager and its circle indicator
 * as final fields. The constructor takes them in the order image, indicator, layout, pager, which
 * differs from field order, and it observes no model fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract base class for single image layout data bindings.
 */
public abstract class CarouselBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final ViewPager pager;

    public final CircleIndicator indicator;

    public CarouselBinding(DataBindingComponent binding,
                           View root,
                           ImageView imageView,
                           CircleIndicator indicator,
                           ConstraintLayout rootLayout,
                           ViewPager pager) {
        // The 0 reserves no observable slots.
        super(binding, root, 0);
        this.imageView = imageView;
        this.indicator = indicator;
        this.rootLayout = rootLayout;
        this.pager = pager;
    }

}
