/*
 * Shows a product's reviews in a bottom sheet dialog, built from a ReviewsBottomSheetState passed
 * in the "state" argument. setupViews seeds the ReviewsViewModel with the product id, the locale
 * and the first page of reviews from that state. The view model's reviews LiveData feeds
 * ItemAdapter through submitList. Scrolling the list triggers repository fetches whose reviews are
 * appended to that same LiveData. A coroutine fills the rating header and the adapter's show-more
 * and show-less labels once translations resolve, and dismissing collapses those reviews and
 * detaches the adapter.
 */
package reviews

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as safeClickListener
import app.items.ItemAdapter
import app.livedata.LoadMoreScrollListener
import app.support2.clearOnShowListener
import app.ui.base.BaseBottomSheet
import app.databinding.RatingRecyclerBinding
import app.util2.PriceFormatter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.reviews.ReviewsBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.lanvifen.androidapp.core.BaseEvent
import timber.log.Timber

@AndroidEntryPoint
class ReviewsBottomSheetFragment :
    BaseBottomSheet<RatingRecyclerBinding, ReviewsViewModel>(ReviewsViewModel::class.java) {
    override val layoutId: Int
        get() = R.layout.fragment_reviews_bottom_sheet
    lateinit var reviewAdapter: ItemAdapter
    private var bottomSheetState: ReviewsBottomSheetState? = null
    override fun setupViews() {
        // With no "state" argument every field is null, so the header falls back to rating 0.0 and
        // count 0, and the product id falls back to an empty string.
        bottomSheetState =
            arguments?.getParcelable("state") ?: ReviewsBottomSheetState(null, null, null)

        binding?.ratingView?.binding?.ratingTextView?.setTextSize(16f)
        reviewAdapter = ItemAdapter(::dispatch)
        binding?.reviewsList?.apply {
            adapter = reviewAdapter
            setMotionEventSplittingEnabled(false)
            addOnScrollListener(LoadMoreScrollListener(20) {
                binding?.viewModel?.apply {
                    launch {
                        // Each request trims two leading and five trailing characters from
                        // productId, so a 12-character id keeps the 5 between them. It then
                        // appends the first result's reviews to the current list, treating a null
                        // list or null reviews as empty.
                        productRepository.getProductReviews(locale, productId.drop(2).dropLast(5), pageSize)
                            .collect { response ->
                                reviews.value = reviews.value.orEmpty() +
                                    response.results?.firstOrNull()?.reviews.orEmpty()
                            }
                    }
                }

            })
        }
        binding?.viewModel?.reviews?.observe(viewLifecycleOwner) {
            reviewAdapter.submitList(it)
        }
        viewModel.viewModelScope.launch {
            val reviewsString = viewModel.localizationUtil.getTranslation("/SingleProduct/TabReview")
            val sizeFitString = viewModel.localizationUtil.getTranslation("/SingleProduct/SizeFitTip/Label")

            val rating =
                bottomSheetState?.reviewResponse?.results?.firstOrNull()?.rollup?.averageRating ?: 0.0
            val ratingCount =
                bottomSheetState?.reviewResponse?.results?.firstOrNull()?.rollup?.ratingCount ?: 0
            val ratingText =
                "${PriceFormatter.format(rating)} ($ratingCount $reviewsString)"
            binding?.ratingView?.apply {
                setRating(rating)
                setRatingText(ratingText, null)
                setDot(bottomSheetState?.reviewResponse?.results?.firstOrNull()?.rollup?.properties?.firstOrNull()?.dot)
                val reviewFilterEntries =
                    bottomSheetState?.reviewResponse?.results?.firstOrNull()?.rollup?.properties?.firstOrNull()?.displayValues
                setReviewDetails(
                    reviewsString,
                    sizeFitString,
                    reviewFilterEntries?.firstOrNull(), reviewFilterEntries?.lastOrNull()
                )
            }
            val showLessText = viewModel.localizationUtil.getTranslation("/Shared/ShowLess")
            val showMoreText = viewModel.localizationUtil.getTranslation("/ProductListing/ShowMore")
            reviewAdapter.smallLabel = showLessText
            reviewAdapter.largeLabel =showMoreText
        }
        binding?.iconView?.safeClickListener {

            dismiss()
        }

        // The scroll listener reads productId, locale and pageSize only when it fires, so setting
        // them here, after it is attached, is early enough.
        binding?.viewModel?.productId = bottomSheetState?.identifier ?: ""
        binding?.viewModel?.locale = bottomSheetState?.locale ?: "de_DE"
        binding?.viewModel?.reviews?.value =
            bottomSheetState?.reviewResponse?.results?.firstOrNull()?.reviews

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.clearOnShowListener()
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model's initial reviews list is this same list object, so resetting isExpanded
        // here leaves those review objects collapsed for any later use of this state.
        bottomSheetState?.reviewResponse?.results?.firstOrNull()?.reviews?.forEach {
            it.isExpanded = false
        }
        binding?.reviewsList?.adapter = null
    }

    /** Row events of the review list; the rows' only action (expand/collapse) is handled by the adapter. */
    fun dispatch(event: BaseEvent) {
        Timber.d("Reviews sheet: no handling for %s", event)
    }
}
