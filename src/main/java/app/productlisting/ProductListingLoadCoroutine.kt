/*
 * Posts true to toastEvents, then collects page results for the query, handing each to an
 * ActionDispatcher of kind 1 along with the state.
 */
package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingState

suspend fun ProductListingViewModel.productListingLoadCoroutine(query: String, state: ProductListingState) {
    toastEvents.postValue(true)
    val authResultResultHandler = ActionDispatcher(1, this, state)
    pagesRepository.collectResults(query, authResultResultHandler)
}
