/*
 * Asks the repository for one product's "MostViewed" data, and a type-1 handler publishes it to
 * colorsLiveData.
 */
package app.pdp.actions

class MostViewedLoader(private val productDetailViewModel: ProductDetailViewModel) {
    suspend fun load(productId: String) {
        productDetailViewModel.productRepository.loadData(
            productId,
            "MostViewed",
            RecommendationResultHandler(productDetailViewModel, 1)
        )
    }
}
