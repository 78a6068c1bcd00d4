package app.pdp.actions

import app.auth.state.LoadingState
import app.data.enums.StockStatus
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest

/**
 * ActionRunner kind 5 (the coming-soon PDP's notify-me form): asks the backend to notify email when
 * the product identifier comes in stock; its answer reaches the page as sizeNotificationEvent.
 */
suspend fun addSizeNotification(viewModel: ProductDetailViewModel, email: String, identifier: String) {
    val request = AddNotificationForSizeRequest(
        email,
        identifier,
        viewModel.getCountryCode(),
        viewModel.getLanguageCode(),
        StockStatus.COMING_SOON.name
    )
    viewModel.productRepository.addSizeNotification(request, "") { if (it != LoadingState) viewModel.sizeNotificationEvent.postValue(it) }
}

/** ActionRunner kind 4: the PDP's cart update for the selected sku. */
suspend fun cartUpdateCollector(viewModel: ProductDetailViewModel, sku: String, cart: Cart) =
    viewModel.collectCartUpdate(sku, cart)
