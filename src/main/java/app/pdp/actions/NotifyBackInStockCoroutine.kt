/*
 * When the view model's product-loaded flag is set, clears it first so the message and tracking
 * run once until the flag is set again, shows the localized back-in-stock confirmation, then
 * tracks the size for the current product.
 */
package app.pdp.actions

import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

/**
 * Fires "back in stock" for the given size.
 */
suspend fun notifyBackInStockCoroutine(fragment: ProductDetailFragment, size: String) {
    if (fragment.productDetailViewModel.isProductLoaded) {
        fragment.productDetailViewModel.isProductLoaded = false
        fragment.showErrorOrSuccess(
            fragment.productDetailViewModel.localizationUtil.localize("/SingleProduct/Notifications/BackInStock/GetNotified"),
            {},
        )
        // With no binding view model or no loaded product this returns without tracking, and the
        // flag stays cleared.
        val viewModel = fragment.binding?.viewModel ?: return
        val product = viewModel.productLiveData.value ?: return
        product.let {
            viewModel.analyticsHelper.trackBackInStock(it, size)
        }
    }
}
