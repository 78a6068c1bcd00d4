package app.actions

import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.utils.widget.CartItemView

/**
 * A cart row's icon click: hands the row's bound item to [listener]. Kind 19 is the like icon,
 * kind 20 the edit icon; a row with no item bound yet ignores the click.
 */
class ViewActionLambda(
    val kind: Int,
    val view: CartItemView,
    val listener: (CartItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val item = view.cartItem ?: return
        listener(item)
    }
}
