package app.pdp.actions

import app.data.enums.StockStatus
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest

/**
 * ActionRunner kind 5 (the PDP's sold-out form): asks the backend to notify email when the product
 * identifier is back in stock.
 */
suspend fun addSizeNotification(viewModel: ProductDetailViewModel, email: String, identifier: String) {
    val request = AddNotificationForSizeRequest(
        email,
        identifier,
        viewModel.getCountryCode(),
        viewModel.getLanguageCode(),
        StockStatus.SOLD_OUT.name
    )
    viewModel.productRepository.wakeUp(request, "") { }
}

/** ActionRunner kind 4: the PDP's cart update for the selected sku. */
suspend fun cartUpdateCollector(viewModel: ProductDetailViewModel, sku: String, cart: Cart) =
    viewModel.collectCartUpdate(sku, cart)
