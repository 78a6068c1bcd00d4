/*
 * Requests "Releated" data for selectedSiblingIdentifier with a StateSink for this view model.
 */
package app.pdp.actions

suspend fun ProductDetailViewModel.loadRelatedProducts() {
    productRepository.loadData(selectedSiblingIdentifier, "Releated", StateSink(this, 6))
}
