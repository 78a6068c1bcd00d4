/*
 * Coroutine body that reads four localized strings by their path keys and copies them into the
 * top-sellers adapter's sold-out title, coming-soon text, description and button text fields, then
 * rebinds every card so the new texts appear.
 */
package cart.callbacks

import com.lanvifen.androidapp.ui.cart.CartFragment
import kotlinx.coroutines.CoroutineScope

class StockMessageUpdater(
    private val fragment: CartFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = fragment.topSellersAdapter
        val soldOutTitle = fragment.viewModel.localization["/Stock/NoStock"]
        val comingSoonText = fragment.viewModel.localization["/SingleProduct/ComingSoon/ComingSoonText"]
        val soldOutDescription = fragment.viewModel.localization["/Choose/Notify"]
        val notifyText = fragment.viewModel.localization["/Cart/Add"]
        adapter.soldOutTitle = soldOutTitle
        adapter.comingSoonText = comingSoonText
        adapter.soldOutDescription = soldOutDescription
        adapter.buttonText = notifyText
        // The rebind must come after all four assignments, because the cards read these fields
        // when they bind.
        adapter.updateSoldOutTexts()
    }
}

/** Shows texts set on the adapter's fields: the cards bind them, so every card is bound again. */
internal fun app.product.action.ProductAdapter.updateSoldOutTexts() = notifyDataSetChanged()
