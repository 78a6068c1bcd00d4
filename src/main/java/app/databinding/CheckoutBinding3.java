/*
 * Holds the views of a checkout layout and a view model slot: the constructor takes thirty-two
 * views by position and stores each in a final field, and the layout's root goes to
 * ViewDataBinding. It has no binding code of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CartCheckoutView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import cart.callbacks.AddedToCartDialogViewModel;

/**
 * Being abstract, it is only used through a subclass that supplies executeBindings and the other
 * ViewDataBinding methods.
 */
public abstract class CheckoutBinding3 extends ViewDataBinding {
    public final CartCheckoutView cartCheckoutView;
    public final MaterialButton cancelButton;
    public final TextView shippingView;
    public final RecyclerView itemsList;
    public final MaterialTextView headerText;
    public final MaterialButton checkoutButton;
    public final View divider;
    public final TextView totalView;
    public final MaterialTextView titleView;
    public final TextView errorMessage;
    public final ConstraintLayout emptyLayout;
    public final MaterialButton saveButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout topLayout;
    public final ContentLoadingProgressBar progressBar;
    public final TextView couponLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView suggestionsList;
    public final ConstraintLayout emptyLayout3;
    public final Group contentGroup;
    public final TextView subtotalView;
    public final MaterialTextView noteView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final Group loadingGroup;
    public final TextView taxView;

    public final TextView retryText;
    public final WidgetErrorView errorView;
    public final SimpleErrorOrSuccess statusView;

    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    public AddedToCartDialogViewModel viewModel;

    public final MaterialTextView headerText2;

    /**
     * Parameters are matched by position, and several names differ from the fields they fill:
     * couponSubtotal goes to subtotalView, couponTotal to totalView, couponLayout3 to
     * shippingView, couponLayout to emptyLayout3, couponLayout2 to taxView, couponText to
     * couponLayout, messageText to priceView, reloadText to emptyText, layout3 to topLayout,
     * layout2 to bottomLayout and layout to emptyLayout. Swapping two arguments of the same type
     * still compiles but puts each view in the other's field.
     */
    public CheckoutBinding3(DataBindingComponent    bindingComponent, View view, MaterialButton cancel, MaterialButton save, ConstraintLayout container, CartCheckoutView cartCheckoutView, View divider, MaterialTextView header, TextView couponSubtotal, TextView couponTotal, ConstraintLayout footer, MaterialButton checkout, TextView couponLayout3, ConstraintLayout couponLayout, TextView couponLayout2, TextView couponText, SimpleErrorOrSuccess simpleError, Group group, Group group2, ContentLoadingProgressBar progressBar, MaterialTextView itemTitle, MaterialTextView itemNote, ConstraintLayout layout3, ConstraintLayout layout2, RecyclerView bindableItems, RecyclerView bindableSuggestions, SwipeRefreshLayout swipeRefresh, TextView errorText, TextView reloadText, TextView messageText, MaterialTextView titleText, TextView retryText, ConstraintLayout layout, WidgetErrorView errorView) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.cancelButton = cancel;
        this.saveButton = save;
        this.contentLayout = container;
        this.cartCheckoutView = cartCheckoutView;
        this.divider = divider;
        this.headerText = header;
        this.subtotalView = couponSubtotal;
        this.totalView = couponTotal;
        this.footerLayout = footer;
        this.checkoutButton = checkout;
        this.shippingView = couponLayout3;
        this.emptyLayout3 = couponLayout;
        this.taxView = couponLayout2;
        this.couponLayout = couponText;
        this.statusView = simpleError;
        this.contentGroup = group;
        this.loadingGroup = group2;
        this.progressBar = progressBar;
        this.headerText2 = itemTitle;
        this.noteView = itemNote;
        this.topLayout = layout3;
        this.bottomLayout = layout2;
        this.itemsList = bindableItems;
        this.suggestionsList = bindableSuggestions;
        this.refreshLayout = swipeRefresh;
        this.errorMessage = errorText;
        this.emptyText = reloadText;
        this.priceView = messageText;
        this.titleView = titleText;
        this.retryText = retryText;
        this.emptyLayout = layout;
        this.errorView = errorView;

    }

    /**
     * Declared after the constructor but still final, so the constructor must assign it, as it
     * does from messageText.
     */
    public final TextView priceView;
    public final ConstraintLayout bottomLayout;

}
