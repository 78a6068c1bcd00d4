/*
 * Abstract base for an order-detail row binding. It holds typed references to twelve views of the
 * row and the OrderDetailState2 model. The constructor only stores the views it is given. Finding
 * them in a layout and filling them from the model happen in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textview.MaterialTextView;

import app.orderdetail.OrderDetailState2;

public abstract class DetailBinding2 extends androidx.databinding.ViewDataBinding
{
    public static final int ZERO = 0;
    /**
     * Not final and not set by this class, so it stays null until something assigns it.
     */
    public OrderDetailState2 mModel;
    public final MaterialTextView billingText;
    public final MaterialTextView dateText;
    public final ImageView iconView;
    public final MaterialTextView itemCountText;
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    public final Group itemsGroup;
    /**
     * Typed only as View, so layout-specific methods need a cast.
     */
    public final View itemsLayout;
    public final MaterialTextView orderDetailTitle;
    public final MaterialTextView priceText;
    public final MaterialTextView shippingText;
    public final ConstraintLayout statusIcon;
    public final MaterialTextView statusText2;
    public final MaterialTextView summaryText;
    
    public DetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialTextView billingText,
            MaterialTextView dateText, ImageView iconView, MaterialTextView itemCountText, Group itemsGroup,
            View itemsLayout, MaterialTextView orderDetailTitle, MaterialTextView priceText,
            MaterialTextView shippingText, ConstraintLayout statusIcon, MaterialTextView statusText2,
            MaterialTextView summaryText) {
        // 0 local observables: this base registers no observable fields.
        super(bindingComponent, view, 0);
        this.billingText = billingText;
        this.dateText = dateText;
        this.iconView = iconView;
        this.itemCountText = itemCountText;
        this.itemsGroup = itemsGroup;
        this.itemsLayout = itemsLayout;
        this.orderDetailTitle = orderDetailTitle;
        this.priceText = priceText;
        this.shippingText = shippingText;
        this.statusIcon = statusIcon;
        this.statusText2 = statusText2;
        this.summaryText = summaryText;
    }

    /** The row's root view (getRoot()) under the name the order line adapter reads. */
    public View getRootView() {
        return getRoot();
    }
}
