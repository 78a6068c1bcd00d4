/*
 * Abstract binding that holds the views of an order or cart row: a title, icons, six visibility
 * groups, dividers, label and value text pairs, and spacer views. A concrete subclass such as
 * CheckoutSummaryBinding resolves these views from its layout and passes them positionally to the
 * constructor. The getters below expose fields under the names their callers use. Those names
 * differ from the field names, and two getters can return the same view, so follow each getter to
 * its field rather than trusting its name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public final ImageView arrowIcon;
    public final ImageView badgeIcon;
    public final ImageView cartIcon;
    public final Group detailsGroup;
    public final Group discountGroup;
    public final TextView discountLabel;
    public final TextView discountValue;
    public final ImageView checkIcon;
    public final TextView dateLabel;
    public final TextView dateValue;
    public final View bottomDivider;
    public final View middleDivider;
    public final View headerDivider;
    public final View footerDivider;
    public final ImageView iconImage;
    public final TextView orderIdLabel;
    public final TextView orderIdValue;
    public final Group priceGroup;
    public final Group shippingGroup;
    public final TextView shippingLabel;
    public final TextView shippingValue;
    public final ImageView statusIcon;
    public final TextView subtotalLabel;
    public final TextView subtotalValue;
    public final View spacerBottom;
    public final View spacerMiddle;
    public final View spacerTop;
    public final View spacerExtra;
    public final View spacerEnd;
    public final Group summaryGroup;
    public final Group taxGroup;
    public final TextView taxLabel;
    public final TextView taxValue;
    public final MaterialTextView titleText;
    public final View topDivider;
    public final TextView totalLabel;
    public final TextView totalValue;
    public static final int layoutVersion = 0;

    /**
     * The parameters come in this order: title, header divider, icon, then six groups (summary,
     * details, price, shipping, tax, discount) and five icons. Next come four dividers, fourteen
     * texts as label and value pairs from order id to total, and five spacers. Parameters of the
     * same type can be swapped without any compile error.
     */
    public OrderDetailBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, View view2, ImageView imageView, Group group, Group group2, Group group3, Group group4, Group group5, Group group6, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, View view3, View view4, View view5, View view6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, View view7, View view8, View view9, View view10, View view11) {
        // No observable local fields are tracked.
        super(dataBindingComponent, view, 0);
        this.titleText = materialTextView;
        this.headerDivider = view2;
        this.iconImage = imageView;
        this.summaryGroup = group;
        this.detailsGroup = group2;
        this.priceGroup = group3;
        this.shippingGroup = group4;
        this.taxGroup = group5;
        this.discountGroup = group6;
        this.statusIcon = imageView2;
        this.badgeIcon = imageView3;
        this.arrowIcon = imageView4;
        this.checkIcon = imageView5;
        this.cartIcon = imageView6;
        this.topDivider = view3;
        this.middleDivider = view4;
        this.bottomDivider = view5;
        this.footerDivider = view6;
        this.orderIdLabel = textView;
        this.orderIdValue = textView2;
        this.dateLabel = textView3;
        this.dateValue = textView4;
        this.subtotalLabel = textView5;
        this.subtotalValue = textView6;
        this.shippingLabel = textView7;
        this.shippingValue = textView8;
        this.taxLabel = textView9;
        this.taxValue = textView10;
        this.discountLabel = textView11;
        this.discountValue = textView12;
        this.totalLabel = textView13;
        this.totalValue = textView14;
        this.spacerTop = view7;
        this.spacerMiddle = view8;
        this.spacerBottom = view9;
        this.spacerExtra = view10;
        this.spacerEnd = view11;
    }

    // The views under the names the widget and its users read.
    public MaterialTextView getDiscountPercentage() {
        return titleText;
    }

    public View getDivider() {
        return headerDivider;
    }

    public ImageView getEdit() {
        return iconImage;
    }

    public Group getGroupDropdownQuantity() {
        return summaryGroup;
    }

    public Group getGroupDropdownSize() {
        return detailsGroup;
    }

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding the
     * group returned here hides all members of priceGroup.
     */
    public Group getGroupOldPrice() {
        return priceGroup;
    }

    public Group getGroupOnlyQuantity() {
        return shippingGroup;
    }

    public Group getGroupQuantity() {
        return taxGroup;
    }

    public Group getGroupSize() {
        return discountGroup;
    }

    public ImageView getImgClear() {
        return statusIcon;
    }

    /**
     * getImgProduct is checkIcon, not iconImage; iconImage is what getEdit returns.
     */
    public ImageView getImgProduct() {
        return checkIcon;
    }

    public ImageView getLike() {
        return cartIcon;
    }

    /**
     * getTextOutOfStock and getOutOfStock below return the same shippingLabel view, so text set
     * through one shows through the other.
     */
    public TextView getTextOutOfStock() {
        return shippingLabel;
    }

    /**
     * getPriceValue is shippingValue, which CheckoutSummaryBinding fills from slot 7.
     */
    public TextView getPriceValue() {
        return shippingValue;
    }

    /**
     * The five dropdown getters return spacerTop, spacerMiddle, spacerBottom, spacerExtra and
     * spacerEnd in constructor order; in CheckoutSummaryBinding these are slots 35, 37, 26, 28 and
     * 22.
     */
    public View getViewDropdownOnlyQuantityMinus() {
        return spacerTop;
    }

    public View getViewDropdownOnlyQuantityPlus() {
        return spacerMiddle;
    }

    public View getViewDropdownQuantityMinus() {
        return spacerBottom;
    }

    public View getViewDropdownQuantityPlus() {
        return spacerExtra;
    }

    public View getViewDropdownSize() {
        return spacerEnd;
    }

    // The cart row's label views (out of stock, size, quantity and its header) under the names the
    // cart list sets their texts by.
    public TextView getOutOfStock() {
        return shippingLabel;
    }

    public TextView getSize() {
        // In CheckoutSummaryBinding this is slot 34, the view with id discount_value.
        return discountValue;
    }

    public TextView getQuantity() {
        // getQuantity is the total label and getQuantityHeader is the total value; in
        // CheckoutSummaryBinding these are slots 25 and 21.
        return totalLabel;
    }

    public TextView getQuantityHeader() {
        return totalValue;
    }
}
