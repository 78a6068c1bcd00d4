/*
 * Abstract holder for the pager section's six views, with getters that hand some of them out under
 * other names. The constructor stores each view a subclass gives it and registers no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerIndicatorBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Set to 0 in the static block and not read within this class.
     */
    public static final int NO_ID;
    public final View contentView;
    public final ConstraintLayout container;
    public final MaterialTextView footerView;
    public final ScrollingPagerIndicator pagerIndicator;
    public final RecyclerView listView;
    public final MaterialTextView titleView;

    static {
        NO_ID = 0;
    }

    public PagerIndicatorBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final View view, final ScrollingPagerIndicator pagerIndicator, final MaterialTextView titleView, final RecyclerView listView, final ConstraintLayout container, final MaterialTextView footerView) {
        super(component, root, 0);
        // The constructor's plain view argument is stored as contentView.
        this.contentView = view;
        this.pagerIndicator = pagerIndicator;
        this.titleView = titleView;
        this.listView = listView;
        this.container = container;
        this.footerView = footerView;
    }


    // The bundle shop's list and page counter under the names its pager scroll listener reads.
    public RecyclerView getBundleRecyclerView() {
        return listView;
    }

    /**
     * Returns the title view, the same object getProductCount() returns.
     */
    public MaterialTextView getPageCounter() {
        return titleView;
    }

    // The related-products collector reads the page counter and the dots under these names.
    public MaterialTextView getProductCount() {
        // Same widget as getPageCounter(), so text set through either name shows on one view.
        return titleView;
    }

    /**
     * The same indicator as the public pagerIndicator field.
     */
    public ScrollingPagerIndicator getIndicator() {
        return pagerIndicator;
    }
}
