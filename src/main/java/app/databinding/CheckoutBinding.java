/*
 * Base binding for the checkout screen that holds thirty-one view references plus a
 * CheckoutViewModel slot. The views range from the checkout form, progress bar and error views to
 * three RecyclerViews, the label/value TextView pairs of the order summary, and two code-entry
 * views. A subclass supplies every view once through the constructor; those fields never change
 * afterwards, while viewModel stays mutable. The ViewDataBinding constructor receives 1, so one
 * observed-field slot is reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.utils.widget.CheckoutFormView;
import com.lanvifen.androidapp.utils.widget.CheckoutOutOfStockErrorView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView;
import com.lanvifen.androidapp.utils.widget.ingrid.IngridView;

import app.checkout.CheckoutViewModel;

public abstract class CheckoutBinding extends androidx.databinding.ViewDataBinding {
    public final View topDivider;

    public final ConstraintLayout contentLayout;

    public final View bottomDivider;

    public final CheckoutFormView checkoutForm;

    public final NestedScrollView scrollView;

    public final ConstraintLayout summaryLayout;

    public final Group groupView;

    public final IngridView ingridView;

    public final FrameLayout container;

    public final ContentLoadingProgressBar progressBar;

    public final CheckoutOutOfStockErrorView outOfStockView;

    public final RecyclerView cartList;

    public final RecyclerView shippingList;

    public final RecyclerView paymentList;

    public final SimpleErrorOrSuccess errorView;

    public final TextView labelSubtotal;

    public final TextView valueSubtotal;

    public final TextView labelShipping;

    public final TextView valueShipping;

    public final TextView labelTotal;

    public final TextView valueTotal;

    public final TextView labelTax;

    public final TextView valueTax;

    public final TextView labelDiscount;

    public final TextView valueDiscount;

    public final TextView labelGiftCard;

    public final TextView valueGiftCard;

    public final ConstraintLayout footerLayout;

    public final View footerDivider;

    public final DiscountOrGiftCardCodeView discountCodeView;

    public final DiscountOrGiftCardCodeView giftCardCodeView;

    /**
     * Stays null until assigned elsewhere. No view field here depends on it.
     */
    public CheckoutViewModel viewModel;

    /**
     * Arguments map by position, and many share a type, so their order is the only guard. view,
     * view1 and view2 become topDivider, bottomDivider and footerDivider. constraintLayout,
     * constraintLayout1 and constraintLayout2 become contentLayout, summaryLayout and
     * footerLayout. recyclerView, recyclerView1 and recyclerView2 become cartList, shippingList
     * and paymentList. The twelve summary TextViews alternate label then value for subtotal,
     * shipping, total, tax, discount and gift card.
     */
    public CheckoutBinding(androidx.databinding.DataBindingComponent dataBinder, View root, View view, ConstraintLayout constraintLayout, View view1, CheckoutFormView checkoutFormView, NestedScrollView scrollView, ConstraintLayout constraintLayout1, Group group, IngridView ingridView, FrameLayout container, ContentLoadingProgressBar progressBar, CheckoutOutOfStockErrorView outOfStockErrorView, RecyclerView recyclerView, RecyclerView recyclerView1, RecyclerView recyclerView2, SimpleErrorOrSuccess simpleErrorOrSuccess, TextView labelSubtotal, TextView valueSubtotal, TextView labelShipping, TextView valueShipping, TextView labelTotal, TextView valueTotal, TextView labelTax, TextView valueTax, TextView labelDiscount, TextView valueDiscount, TextView labelGiftCard, TextView valueGiftCard, ConstraintLayout constraintLayout2, View view2, DiscountOrGiftCardCodeView discCodeView, DiscountOrGiftCardCodeView giftCardCodeView) {
        // The 1 reserves a single observed-field slot, index 0, which a subclass can register and
        // then see in onFieldChange.
        super(dataBinder, root, 1);
        this.topDivider = view;
        this.contentLayout = constraintLayout;
        this.bottomDivider = view1;
        this.checkoutForm = checkoutFormView;
        this.scrollView = scrollView;
        this.summaryLayout = constraintLayout1;
        this.groupView = group;
        this.ingridView = ingridView;
        this.container = container;
        this.progressBar = progressBar;
        this.outOfStockView = outOfStockErrorView;
        this.cartList = recyclerView;
        this.shippingList = recyclerView1;
        this.paymentList = recyclerView2;
        this.errorView = simpleErrorOrSuccess;
        this.labelSubtotal = labelSubtotal;
        this.valueSubtotal = valueSubtotal;
        this.labelShipping = labelShipping;
        this.valueShipping = valueShipping;
        this.labelTotal = labelTotal;
        this.valueTotal = valueTotal;
        this.labelTax = labelTax;
        this.valueTax = valueTax;
        this.labelDiscount = labelDiscount;
        this.valueDiscount = valueDiscount;
        this.labelGiftCard = labelGiftCard;
        this.valueGiftCard = valueGiftCard;
        this.footerLayout = constraintLayout2;
        this.footerDivider = view2;
        this.discountCodeView = discCodeView;
        this.giftCardCodeView = giftCardCodeView;
    }
}
