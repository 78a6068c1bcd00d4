/*
 * Records the current product's identifier in the recently viewed table, and does nothing when no
 * product or identifier is loaded.
 */
package app.pdp.actions

class ProductIdentifierHandler(private val viewModel: ProductDetailViewModel) {
    suspend fun handle() {
        val product = viewModel.productLiveData.value ?: return
        val identifier = product.identifier ?: return
        viewModel.recentlyViewedRepository.database.recentlyViewedDao().insert(identifier)
    }
}
