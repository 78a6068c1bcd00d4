/*
 * Builds a ProductSearchFlow for the sku and collects it with a ResultObserver wrapping an
 * ActionDispatcher that holds this view model and the cart.
 */
package app.pdp.actions

import app.data.flow.ProductSearchFlow
import app.data.flow.ResultObserver
import app.productlisting.ActionDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.Cart
import kotlinx.coroutines.flow.flow

suspend fun ProductDetailViewModel.collectCartUpdate(sku: String, spotInfo: Cart) {
    val cartFlow = FlowUtils.prepare(ProductSearchFlow(productRepository, sku))
    FlowUtils.collectWith(ResultObserver(ActionDispatcher(5, this, spotInfo), 2), cartFlow)
}
