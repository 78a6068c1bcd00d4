/*
 * Holds the cart checkout screen's views in public final fields, set once in the constructor and
 * passed on with the binding component and root view to ViewDataBinding. The class is abstract, so
 * a subclass such as CartCheckoutBindingImpl finds the views and supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.utils.widget.CartCheckoutView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

public abstract class CartCheckoutBinding extends ViewDataBinding {

    public final MaterialButton addButton;
    public final CartCheckoutView cartView;
    public final SimpleErrorOrSuccess errorView;
    public final ContentLoadingProgressBar loadingBar;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final View divider;
    public final MaterialButton checkoutButton;

    /**
     * Argument order decides which view lands in which field. The two MaterialButton parameters,
     * addButton and checkoutButton, can be swapped without a compile error and would then exchange
     * the buttons.
     */
    public CartCheckoutBinding(
            DataBindingComponent component, View view,
            MaterialButton addButton,
            CartCheckoutView cartView,
            SimpleErrorOrSuccess errorView,
            ContentLoadingProgressBar loadingBar,
            RecyclerView itemList,
            TextView emptyText,
            View divider,
            MaterialButton checkoutButton
    ) {
        // The 0 is the count of observable local fields, so nothing is registered for change
        // tracking.
        super(component, view, 0);
        this.addButton = addButton;
        this.cartView = cartView;
        this.errorView = errorView;
        this.loadingBar = loadingBar;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.divider = divider;
        this.checkoutButton = checkoutButton;
    }
}
