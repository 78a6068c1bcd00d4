package cart.callbacks

import app.analytics.EventFlowHolder
import app.backend.AppHelper
import app.cart.CartAction
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest

class CartViewModel(val productRepository: AppHelper, val eventBus: EventFlowHolder) : BaseViewModel() {
    /**
     * The shared list is replaced by every successful get or update response, whichever instance
     * made the request.
     */
    companion object {
        @JvmField var cart: List<CartItem> = listOf()
    }

    val cartItems = SingleLiveEvent<Pair<CartAction?, Cart>>()
    val actionState = SingleLiveEvent<CartAction?>()
    val errorState = SingleLiveEvent<Pair<CartAction?, String>>()
    /** Ticks when the rows' stock messages change, so the cart redraws them. */
    val cartState get() = cartItems
    val stockMessageUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun addVariation(variationId: String, option: String? = null) {
        // Only the first item with the matching variation is used, and later duplicates are
        // ignored.
        val foundItem = cart.firstOrNull {
            it.variationIdentifier == variationId
        }

        // An item already in the cart without a quantity counts as one.
        val newQuantity = if (foundItem != null) foundItem.quantity ?: 1 else 0
        // Example: if the item is absent the request asks for 1. If the item has quantity 2 it
        // asks for 3. If its quantity is null it asks for 2.
        updateCart(variationId, UpdateCartRequest(newQuantity + 1, null, option))
    }

    fun updateItem(item: CartItem, increaseQuantity: Boolean) {
        // increaseQuantity is passed on as showResult, which gates the variation selection on
        // success.
        enqueueActions(listOf(CartItemLaunchAction(this, item, increaseQuantity)))
    }

    fun refreshCart() {
        enqueueActions(listOf({ launch { CartLoadCoroutine(this@CartViewModel).run() } }))
    }

    /** The cart screen's name for [refreshCart]. */
    fun loadCart() = refreshCart()

    fun updateCart(variationId: String, updateCartRequest: UpdateCartRequest) {
        enqueueActions(listOf({ launch { CartUpdateCoroutine(this@CartViewModel, variationId, updateCartRequest).run() } }))
    }

    /** The cart and the action that loaded it, under the product screen's name. */
    val carts get() = cartItems

    /** Removes [item] from the cart (the same request as the cart screen's remove, [updateItem]). */
    fun deleteCartItem(item: CartItem, showResult: Boolean) = updateItem(item, showResult)
}
