/*
 * Deferred click on a cart row: when invoked, it reads the current cart item from the view and
 * passes it to a one-argument callback. Both kind branches behave the same.
 */
package app.ui.listeners;

import com.lanvifen.androidapp.data.model.CartItem;
import com.lanvifen.androidapp.utils.widget.CartItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CartItemClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CartItemView view;

    public CartItemClickAction(CartItemView cartItemView, Function1 function1, int i) {
        this.kind = i;
        this.view = cartItemView;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The item is read at invocation time, not at construction, so the callback gets
                // whatever the view holds then. With no item, nothing is called and Unit is still
                // returned.
                CartItem cartItem = this.view.getCartItem();
                if (cartItem != null) {
                    this.callback.invoke(cartItem);
                }
                return Unit.INSTANCE;
            default:
                CartItem cartItem2 = this.view.getCartItem();
                if (cartItem2 != null) {
                    this.callback.invoke(cartItem2);
                }
                return Unit.INSTANCE;
        }
    }
}
