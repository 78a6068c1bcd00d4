package app.checkout2

import cart.callbacks.CartItemAdapter
import com.lanvifen.androidapp.data.model.CartItem

// The cart list's submit under the name the checkout edit sheet's observer calls.
internal fun CartItemAdapter.submitItems(cartList: List<CartItem>?, likedProductIds: List<Any?>, currency: String, lockSwipe: Boolean, extraFlag: Boolean) =
    submit(cartList, likedProductIds, currency, lockSwipe, extraFlag)
