/*
 * Holds the views of an outfit row and a view-model slot, then exposes the same views again under
 * a second set of getter names so other code can read the row by those names. The constructor only
 * stores the views it is handed. inflate goes through the data binding library, which builds the
 * concrete subclass for the layout. Nothing here writes to a view, so whoever reads the getters
 * does any display work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pdp.outfit.CheckoutButtonViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class CheckoutButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatTextView badgeText;
    public final AppCompatImageView badgeView;
    public final ConstraintLayout contentLayout;
    public final TextView priceText;
    public final View progress;
    public final TextView subtitleText;
    /**
     * Plain field with no change notification; setModel and the subclass's setVariable both write
     * it, and no shown code rebinds when it changes.
     */
    public CheckoutButtonViewModel viewModel;

    /**
     * Parameters arrive in a different order from the fields: the image view is the second view
     * argument yet becomes badgeView, and the plain view2 becomes progress, so callers must pass
     * views by position exactly as this signature lists them.
     */
    public CheckoutButtonBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, View view2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2) {
        // The 0 registers no observable fields in the base class.
        super(dataBindingComponent, view, 0);
        this.actionButton = materialButton;
        this.badgeText = appCompatTextView;
        this.badgeView = appCompatImageView;
        this.contentLayout = constraintLayout;
        this.priceText = textView;
        this.progress = view2;
        this.subtitleText = textView2;
    }

    /** Inflates the outfit row (item_shop_the_look_similar_item) that builds this binding. */
    public static CheckoutButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result type is inferred from this method's return type, so the layout must map to a
        // CheckoutButtonBinding subclass or the assignment throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_shop_the_look_similar_item, parent, attachToParent);
    }

    // The row's holder and views under the names the gift-card adapter reads: the image, name,
    // price, old price with its strike line, and the action button.
    public CheckoutButtonViewModel getModel() { return viewModel; }

    /**
     * Only stores the model; it does not call requestRebind, so no view updates from this call.
     */
    public void setModel(CheckoutButtonViewModel model) { viewModel = model; }

    /**
     * Returns getRoot(), the root view handed to the constructor.
     */
    public View getRootView() { return getRoot(); }

    public AppCompatImageView getImgProduct() { return badgeView; }

    public TextView getTextName() { return subtitleText; }

    public TextView getTextPrice() { return priceText; }

    public AppCompatTextView getTextPriceOld() { return badgeText; }

    /**
     * The strike line through the old price is whatever view was passed as view2.
     */
    public View getLinePriceOld() { return progress; }

    public MaterialButton getAction() { return actionButton; }
}
