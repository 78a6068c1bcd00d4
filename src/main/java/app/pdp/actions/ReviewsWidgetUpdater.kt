package app.pdp.actions

import app.util2.PriceFormatter
import com.lanvifen.androidapp.data.model.PowerReviewsResultRollup
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

/**
 * Fills the product page's rating rows (the reviews section and the rating row that opens the
 * reviews sheet) as the reviews sheet fills its own: the stars, "4.5 (12 Reviews)", the size-fit
 * dot and the first and last size-fit labels. Nothing changes once the view is gone.
 */
fun updateReviewRecyclerView(
    fragment: ProductDetailFragment,
    averageRating: Double,
    reviewCount: Int?,
    rollup: PowerReviewsResultRollup?
) {
    val translations = fragment.productDetailViewModel.localizationUtil
    val reviewsText = translations.getTranslation("/SingleProduct/TabReview")
    val sizeFitText = translations.getTranslation("/SingleProduct/SizeFitTip/Label")
    val sizeFit = rollup?.properties?.firstOrNull()
    val labels = sizeFit?.displayValues
    val binding = fragment.binding ?: return
    for (widget in listOf(binding.reviewsWidget, binding.ratingWidget)) {
        widget.setRating(averageRating)
        widget.setReviewText("${PriceFormatter.format(averageRating)} (${reviewCount ?: 0} $reviewsText)", null)
        widget.setDot(sizeFit?.getDot())
        widget.setReviewDetails(reviewsText, sizeFitText, labels?.firstOrNull(), labels?.lastOrNull())
    }
}
