package cart.callbacks

import com.lanvifen.androidapp.data.model.Cart

/** Cart.getFirstOutOfStockErrorAndPosition() as the checkout button reads it. */
val Cart.firstOutOfStockErrorAndPosition: Pair<Int?, String?> get() = getFirstOutOfStockErrorAndPosition()
