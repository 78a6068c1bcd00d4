/*
 * Tells listeners on the view model's event bus which variation and outfit a cart item belongs to.
 */
package cart.callbacks

import app.ui.base.VariationSelection
import com.lanvifen.androidapp.data.model.CartItem

class CartItemEventCoroutine(
    private val viewModel: CartViewModel,
    private val item: CartItem,
) {
    suspend fun run() {
        // Missing identifiers are sent as empty strings, so listeners always get non-null values.
        viewModel.eventBus.emitEvent(
            VariationSelection(
                variationIdentifier = item.variationIdentifier ?: "",
                outfitIdentifier = item.outfitIdentifier ?: "",
            )
        )
    }
}
