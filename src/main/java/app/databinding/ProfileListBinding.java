/*
 * Declares seven views of a layout bound to OrderSummaryState. Two of them are also returned by
 * getProducts() and getTrackingButton(), and the view model field is set through setViewModel() or
 * the subclass's setVariable().
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.orderdetail.OrderSummaryState;

public abstract class ProfileListBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView titleText;

    public final RecyclerView itemList;

    public final MaterialTextView emptyText;

    public final MaterialTextView countText;

    public final ConstraintLayout container;

    public final MaterialTextView nameText;

    public final MaterialTextView detailText;

    public OrderSummaryState viewModel;

    /**
     * Handed to ViewDataBinding as the local field count; 0 tracks no observable fields.
     */
    public static final int ROOT_INDEX = 0;


    public ProfileListBinding(androidx.databinding.DataBindingComponent component, View root,
            MaterialTextView titleText,
            RecyclerView itemList,
            MaterialTextView emptyText,
            MaterialTextView countText,
            ConstraintLayout container,
            MaterialTextView nameText,
            MaterialTextView detailText) {
        super(component, root, ROOT_INDEX);
                this.titleText = titleText;
                this.itemList = itemList;
                this.emptyText = emptyText;
                this.countText = countText;
                this.container = container;
                this.nameText = nameText;
                this.detailText = detailText;
    }

    /* The shipment row's names for its views (ShipmentsAdapter). */
    public final RecyclerView getProducts() {
        return itemList;
    }

    public final MaterialTextView getTrackingButton() {
        // Returns nameText, a MaterialTextView, so callers get the same view as the nameText
        // field.
        return nameText;
    }

    public void setViewModel(OrderSummaryState viewModel) {
        // Only assigns the field: no flag is set and no rebind is requested, so this call does not
        // refresh any view.
        this.viewModel = viewModel;
    }
}
