/*
 * Registers a type-2 handler with the auth repository, so each auth state update refreshes
 * userLiveData.
 */
package app.pdp.actions

class UserStateLoader(private val productDetailViewModel: ProductDetailViewModel) {
    suspend fun load() {
        productDetailViewModel.authRepository.observeAuthState(
            RecommendationResultHandler(
                productDetailViewModel,
                2
            )
        )
    }
}
