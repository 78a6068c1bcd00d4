package app.receipt

import app.auth.state.AuthResult

import app.util.FlowUtils
import app.productlisting.ActionDispatcher as ShopListResultHandler
import com.lanvifen.androidapp.data.model.Order

class ReceiptOrderCollector(
    private val viewModel: ReceiptViewModel,
    private val order: Order,
) {
    /**
     * Collects the shop list from pagesRepository into a ShopListResultHandler built for this
     * order.
     */
    suspend operator fun invoke() {
        val handler = ShopListResultHandler(10, order, viewModel)
        val shopList = viewModel.pagesRepository.getShopList()
        FlowUtils.collectWith({ handler(it as AuthResult) }, FlowUtils.prepare(shopList))
    }
}

/**
 * The shops' currencies with their average exchange rates (shippingListFlow of the pages
 * repository): ShopListResultHandler (ActionDispatcher kind 10) converts the order total with them.
 */
internal fun app.data.flow.SharedWorker.getShopList() = app.data.flow.shippingListFlow(this)
