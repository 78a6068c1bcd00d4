/*
 * Handles a tap on the like control, using the fragment's hasPendingLoad flag as the current like
 * state. When the flag is false it shows the count plus one, adds the product through
 * likeViewModel and launches productDetailRefreshJob; when the flag is true it shows the stored
 * count, or hides the text at zero, and calls addProductWithCallback. It then flips the flag and
 * copies it to the header image's selected state.
 */
package app.pdp.actions

import android.view.View
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.createLikeModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import app.ui.CompactNumberFormatter
import kotlinx.coroutines.launch

/**
 * Flips the like state, updates the likes count text and adds or removes the like.
 */
suspend fun toggleLikeCoroutine(fragment: ProductDetailFragment, product: Product) {
    val likesCount = product.numberOfLikes ?: 0L
    if (!fragment.hasPendingLoad) {
        val likeText = fragment.productDetailViewModel.localizationUtil
            .localize("/SingleProduct/Likes")
        // The count shown is one above the stored value: 41 stored likes display as the compact
        // form of 42.
        fragment.binding?.headerText?.text = likeText.replace(
            "{0}",
            CompactNumberFormatter.formatCompact(likesCount + 1L),
        )
        fragment.binding?.headerText?.visibility = View.VISIBLE
        fragment.binding?.viewModel?.productLiveData?.value?.let {
            fragment.likeViewModel.addProduct(createLikeModel(it))
        }
        fragment.binding?.viewModel?.launch {
            productDetailRefreshJob(fragment)
        }
    } else {
        // A null count is treated as 0, so the label is hidden instead of showing zero likes.
        if ((product.numberOfLikes ?: 0L) > 0L) {
            val likeText = fragment.productDetailViewModel.localizationUtil
                .localize("/SingleProduct/Likes")
            fragment.binding?.headerText?.text = likeText.replace(
                "{0}",
                CompactNumberFormatter.formatCompact(product.numberOfLikes ?: 0L),
            )
            fragment.binding?.headerText?.visibility = View.VISIBLE
        } else {
            fragment.binding?.headerText?.visibility = View.GONE
        }
        fragment.binding?.viewModel?.productLiveData?.value?.let {
            fragment.likeViewModel.addProductWithCallback(createLikeModel(it))
        }
    }
    // The flip runs after both branches, so the next tap takes the other branch.
    fragment.hasPendingLoad = !fragment.hasPendingLoad
    fragment.binding?.headerImage?.isSelected = fragment.hasPendingLoad
}
