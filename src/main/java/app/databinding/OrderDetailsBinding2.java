/*
 * Abstract binding for an order-history row. It keeps title, date, amount and contact text views,
 * a status icon and a summary layout, and declares setOrderDetails() for storing the
 * OrderDetailsViewModel. The constructor reserves one observable slot, which
 * OrderDetailsContentBinding uses to watch the model's order field. getRootView() and
 * getDetailIcon() expose the root and the status icon, and inflate() builds a binding from the
 * item_order layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orderhistory.OrderDetailsViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class OrderDetailsBinding2 extends ViewDataBinding {
    public static final int rootIndex = 0;
    /**
     * OrderDetailsContentBinding writes this in setOrderDetails(); it is null before that.
     */
    public OrderDetailsViewModel orderDetails;
    public final MaterialTextView titleView;
    public final ImageView statusIcon;
    public final MaterialTextView dateView;
    public final MaterialTextView totalView;
    public final MaterialTextView subtotalView;
    public final MaterialTextView shippingView;
    public final MaterialTextView taxView;
    public final MaterialTextView discountView;
    public final ConstraintLayout summaryLayout;

    public final MaterialTextView itemCountView;
    public final MaterialTextView paymentView;
    public final MaterialTextView addressView;
    public final MaterialTextView phoneView;
    public final MaterialTextView emailView;
    public final MaterialTextView noteView;

    public OrderDetailsBinding2(DataBindingComponent bindingComponent, View root, MaterialTextView titleView,
                                   ImageView statusIcon, MaterialTextView dateView, MaterialTextView totalView,
                                   MaterialTextView subtotalView, MaterialTextView shippingView,
                                   MaterialTextView taxView, MaterialTextView discountView,
                                   ConstraintLayout summaryLayout, MaterialTextView itemCountView,
                                   MaterialTextView paymentView, MaterialTextView addressView,
                                   MaterialTextView phoneView, MaterialTextView emailView,
                                   MaterialTextView noteView) {
        // One local field: index 0 is the observable order that the subclass registers in
        // executeBindings().
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.statusIcon = statusIcon;
        this.dateView = dateView;
        this.totalView = totalView;
        this.subtotalView = subtotalView;
        this.shippingView = shippingView;
        this.taxView = taxView;
        this.discountView = discountView;
        this.summaryLayout = summaryLayout;
        this.itemCountView = itemCountView;
        this.paymentView = paymentView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.emailView = emailView;
        this.noteView = noteView;
    }

    /**
     * OrderDetailsContentBinding's version stores the model, sets dirty bit 2, notifies property
     * id 5 and requests a rebind.
     */
    public abstract void setOrderDetails(OrderDetailsViewModel ordersVM);

    /** The row's root view, which takes the row's clicks. */
    public final View getRootView() {
        // getRoot() is the view handed to the constructor, so this is the outermost view of the
        // row, not summaryLayout.
        return getRoot();
    }

    /** The row's order-detail icon (the status icon view). */
    public final ImageView getDetailIcon() {
        // This returns the same object as the public statusIcon field.
        return statusIcon;
    }

    /** Inflates the order-history row (item_order). */
    public static OrderDetailsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding that is assigned to
        // OrderDetailsBinding2 here, so the call fails at runtime if the layout's binding is of a
        // different class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_order, root, attachToRoot);
    }
}
