package app.checkout2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets the quantity of a checkout line from the edit sheet ([fetchOrder]). */
class CartEditCoroutine(
    private val viewModel: CheckoutViewModel,
    private val variationId: String,
    private val quantity: Int,
    private val outfitId: String?,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchOrder(viewModel, variationId, quantity, outfitId ?: "")
}
