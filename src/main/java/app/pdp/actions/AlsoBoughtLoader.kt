/*
 * Asks the repository for one product's "AlsoBought" data, and a type-0 handler publishes it to
 * alsoBoughtLiveData.
 */
package app.pdp.actions

class AlsoBoughtLoader(private val productDetailViewModel: ProductDetailViewModel) {
    suspend fun load(productId: String) {
        productDetailViewModel.productRepository.loadData(
            productId,
            "AlsoBought",
            RecommendationResultHandler(productDetailViewModel, 0)
        )
    }
}
