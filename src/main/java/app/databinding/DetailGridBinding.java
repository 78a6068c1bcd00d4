/*
 * Abstract binding for a product size row. It stores a divider, a title, two row containers, four
 * text views and a PriceState model, and inflate builds it from its layout through
 * DataBindingUtil. The getters expose the same views under the names callers use, and those names
 * do not match the field names, so check the field behind each getter before changing either.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.lanvifen.androidapp.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.pdp.variation.PriceState;

public abstract class DetailGridBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final MaterialTextView badgeSubtext;
    public final ConstraintLayout badgeRow;
    public final MaterialTextView badgeText;
    public final View dividerView;
    public final MaterialTextView oldPriceText;
    public final ConstraintLayout priceRow;
    public final MaterialTextView priceText;
    /**
     * Written by setModel here and by setVariable in PriceGridBinding; neither of them puts it
     * into a view.
     */
    public PriceState priceState;
    public final MaterialTextView titleText;

    public DetailGridBinding(DataBindingComponent dataBindingComponent, View view, View view2, MaterialTextView materialTextView, ConstraintLayout constraintLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        // No observable local fields are tracked.
        super(dataBindingComponent, view, 0);
        this.dividerView = view2;
        this.titleText = materialTextView;
        this.priceRow = constraintLayout;
        this.priceText = materialTextView2;
        this.oldPriceText = materialTextView3;
        this.badgeRow = constraintLayout2;
        this.badgeText = materialTextView4;
        this.badgeSubtext = materialTextView5;
    }

    /** Inflates the size row (item_product_detail_size_bottom_sheet) that builds this binding. */
    public static DetailGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns a generic type, so the cast to DetailGridBinding happens
        // at this return; a layout whose binding is not a DetailGridBinding throws
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.item_product_detail_size_bottom_sheet, parent, attachToParent);
    }

    // The row's holder and views under the names the gift-card adapter reads: the size, the
    // sold-out block with its two titles and notify link, and the few-left badge.
    public PriceState getModel() {
        return priceState;
    }

    public void setModel(PriceState model) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        priceState = model;
    }

    public View getRootView() {
        return getRoot();
    }

    public MaterialTextView getTextSize() {
        return titleText;
    }

    public MaterialTextView getFewLeft() {
        return badgeText;
    }

    /**
     * The sold-out block is badgeRow, but its two texts are priceText and oldPriceText, and the
     * notify link is badgeSubtext.
     */
    public ConstraintLayout getSoldOutRoot() {
        return badgeRow;
    }

    public MaterialTextView getSoldOutText() {
        return priceText;
    }

    public MaterialTextView getSoldOutText2() {
        return oldPriceText;
    }

    public MaterialTextView getNotifyText() {
        return badgeSubtext;
    }
}
