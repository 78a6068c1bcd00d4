/*
 * Deferred cart-item quantity action. It stores an item, its view and a callback, and when invoked
 * forwards them to one of CartItemView's four static click handlers chosen by kind, returning what
 * that handler returns.
 */
package app.ui.listeners;

import com.lanvifen.androidapp.data.model.CartItem;
import com.lanvifen.androidapp.utils.widget.CartItemView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CartItemAction implements Function0 {
    /**
     * 0 and 1 pick the "only" and plain decrement handlers, and 2 the "only" increment handler;
     * any other value, such as 3 or -1, falls to the plain increment handler.
     */
    public final int kind;
    public final Function2 callback;
    public final CartItem item;
    public final CartItemView view;

    public CartItemAction(CartItemView cartItemView, Function2 function2, CartItem cartItem, int i) {
        this.kind = i;
        this.view = cartItemView;
        this.callback = function2;
        this.item = cartItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CartItemView.onOnlyQuantityDecrementClick(this.item, this.view, this.callback);
            case 1:
                return CartItemView.onQuantityDecrementClick(this.item, this.view, this.callback);
            case 2:
                Function2 function2 = this.callback;
                return CartItemView.onOnlyQuantityIncrementClick(this.item, this.view, function2);
            default:
                Function2 function22 = this.callback;
                return CartItemView.onQuantityIncrementClick(this.item, this.view, function22);
        }
    }

    /**
     * Sets the same fields from the arguments in another order, so either order builds an
     * identical action.
     */
    public CartItemAction(Function2 function2, CartItem cartItem, CartItemView cartItemView, int i) {
        this.kind = i;
        this.callback = function2;
        this.item = cartItem;
        this.view = cartItemView;
    }
}
