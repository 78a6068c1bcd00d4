/*
 * Abstract holder for the gift-card row's content view, four text views and container, plus its
 * TextStackModel. inflate builds an instance from a layout through DataBindingUtil, and
 * getRootView returns the binding's outermost view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.lanvifen.androidapp.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.pdp.giftcard.TextStackModel;

public abstract class TextStackBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * 0 from the static block; not read here.
     */
    public static final int NO_ID;

    public final View contentView;
    public final MaterialTextView actionView;
    public final ConstraintLayout container;
    public final MaterialTextView footerView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public TextStackModel model;

    static {
        NO_ID = 0;
    }

    public TextStackBindingBase(final androidx.databinding.DataBindingComponent component, final View root, final View view, final MaterialTextView actionView, final MaterialTextView footerView, final ConstraintLayout container, final MaterialTextView subtitleView, final MaterialTextView titleView) {
        // No observable fields are tracked by this base.
        super(component, root, 0);
        this.contentView = view;
        this.actionView = actionView;
        this.footerView = footerView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }


    /** Inflates the gift-card row (item_product_detail_gift_card_bottom_sheet) that builds this binding. */
    public static TextStackBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class generated for this layout and the result is
        // returned as this base type, so the layout must map to a subclass of it or a
        // ClassCastException follows; with attachToParent true the view is also added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_product_detail_gift_card_bottom_sheet, parent, attachToParent);
    }

    // The row's root under the name the gift-card adapter reads.
    public View getRootView() {
        // Delegates to ViewDataBinding.getRoot(), the outermost view of the inflated layout.
        return getRoot();
    }
}
