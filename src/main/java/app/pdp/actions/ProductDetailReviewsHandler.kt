/*
 * Shows or hides the reviews area based on a reviews response. When reviews exist, it starts an
 * update of the review list using the first result's rollup figures. A null response or a null
 * binding leaves the views as they are.
 */
package app.pdp.actions

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.databinding.ProductDetailBinding2
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.launch

class ProductDetailReviewsHandler(private val fragment: ProductDetailFragment) {

    suspend operator fun invoke(powerReviewsResponse: PowerReviewsResponse?) {
        if (powerReviewsResponse != null) {
            // A missing result, a null reviews list or an empty results list all give 0. For
            // example, a first result with 3 reviews gives 3 and makes both views visible.
            val count = powerReviewsResponse.results?.firstOrNull()?.reviews?.size ?: 0
            // The reviews section is only shown when the first result has reviews.
            val visibilityCondition = count > 0
            (fragment.binding as ProductDetailBinding2?)?.apply {
                reviewsWidget?.isVisible = visibilityCondition
                mainContainer?.isVisible = visibilityCondition
            }

            if (visibilityCondition) {
                val rollup = powerReviewsResponse.results?.firstOrNull()?.rollup
                val averageRating = rollup?.averageRating ?: 0.0
                val reviewCount = rollup?.ratingCount

                // This is launched in the view model's scope, so it is not awaited here and is not
                // cancelled when collectLatest drops this call.
                fragment.viewModel.viewModelScope.launch {
                    updateReviewRecyclerView(fragment, averageRating, reviewCount, rollup)
                }
            }
        }
    }
}
