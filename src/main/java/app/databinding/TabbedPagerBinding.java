/*
 * Holds a tabbed pager screen's text, image, tab and pager views in public final fields, set once
 * by the constructor. Four of them are also exposed under other names, and the getters return the
 * same objects as the fields, so a change made through one name shows through the other.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final AppCompatImageView iconImage;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final View divider;
    public final TabLayout tabLayout;
    public final AppCompatTextView counterText;
    public final ViewPager2 viewPager;

    /**
     * Several arguments share a type: two MaterialTextViews, two AppCompatImageViews and three
     * AppCompatTextViews. A mistake in their order compiles and binds the wrong views.
     */
    public TabbedPagerBinding(
            DataBindingComponent component, View view,
            MaterialTextView titleText,
            AppCompatImageView iconImage,
            MaterialTextView subtitleText,
            AppCompatImageView badgeImage,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel,
            View divider,
            TabLayout tabLayout,
            AppCompatTextView counterText,
            ViewPager2 viewPager
    ) {
        // 0 observable local fields are registered.
        super(component, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.counterText = counterText;
        this.viewPager = viewPager;
    }

    // The size guide sheet reads its product image, price, model size line and tab indicator
    // under these names.
    public AppCompatImageView getProductImage() { return badgeImage; }

    /**
     * The big price is the titleText field.
     */
    public MaterialTextView getBigPrice() { return titleText; }

    /**
     * The product info line is firstLabel, not secondLabel or counterText.
     */
    public AppCompatTextView getProductInfo() { return firstLabel; }

    /**
     * The indicator is the divider View held here, not a view inside tabLayout.
     */
    public View getTablayoutIndicator() { return divider; }
}
