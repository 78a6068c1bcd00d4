/*
 * Dispatches callbacks from the product detail screen. Each instance is built for one callback
 * with a fixed case number, and each call sends its untyped argument to the matching branch.
 * Branches cast the argument to the type they expect (an outfit variant, a URL, an Optimizely user
 * context, a sibling, a flag or a promotion body) and act on the shared fragment, its view models,
 * its binding and the host activity. The outfit branch builds a second instance with case 2 to
 * remove bag entries, so those two branches work as a pair. Most branches need the fragment to be
 * attached, since they call requireActivity or requireContext.
 */
package app.pdp.actions

import com.lanvifen.androidapp.R
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.ui.removeSavedState
import core.runSafely
import app.ui.setEnabledStyle
import app.ui.setSavedState
import app.analytics.AnalyticsUtils
import app.util.copyToClipboard
import app.util.isEmailValid
import app.util.AppHelpers
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import reviews.ReviewsBottomSheetFragment as ReviewsBottomSheet
import com.lanvifen.androidapp.ui.pdp.reviews.ReviewsBottomSheetState
import com.optimizely.ab.OptimizelyUserContext
import kotlinx.coroutines.launch

/**
 * caseId picks the branch for every call on this instance and never changes; any number without
 * its own branch falls through to add_to_cart tracking.
 */
class CheckoutFormTextWatcher(
    private val fragment: ProductDetailFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 keeps one entry per outfit group selected, either the original item or
                // one of its replacements, and removes from the bag whatever entry the selection
                // displaces.
                val selected = p1 as OutfitItemVariants?
                if (selected != null) {
                    val viewModel = fragment.viewModel
                    // The case 2 instance does the cart deletion, so each displaced entry is also
                    // removed from the cart view model and marked not added in the product view
                    // model.
                    val deleteItem = CheckoutFormTextWatcher(fragment, 2)
                    val bundle = Bundle()
                    bundle.putString("article_number", selected.articleNumber)
                    bundle.putString("code", selected.code)
                    viewModel.analyticsHelper.firebaseAnalytics.logEvent("stl_select_item_selected", bundle)
                    val outfitItemsLiveData = viewModel.outfitItemsLiveData
                    val items = outfitItemsLiveData.value
                    if (items != null) {
                        for (item in items) {
                            // The original item was picked: select it and drop any replacement from the bag
                            if (item.code == selected.code) {
                                item.isSelected = true
                                item.replacements?.map { it.isSelected = false }
                                val addedReplacement = item.replacements?.firstOrNull { it.isAddedToBag }
                                if (addedReplacement != null) {
                                    addedReplacement.isAddedToBag = false
                                    deleteItem.invoke(addedReplacement)
                                }
                                // continue skips the replacement scan for this group, because the
                                // selected code already matched the original item.
                                continue
                            }
                            // A replacement was picked: select it and drop the original or other replacements from the bag
                            val replacements = item.replacements
                            if (replacements != null) {
                                for (replacement in replacements) {
                                    if (replacement.code == selected.code) {
                                        // Example: group A has replacements R1 and R2, R2 is in
                                        // the bag, and the user picks R1. R1 and R2 are
                                        // deselected, A is removed if it is in the bag, R2 is
                                        // removed, then R1 is selected and A is deselected.
                                        replacements.map { it.isSelected = false }
                                        if (item.isAddedToBag) {
                                            item.isAddedToBag = false
                                            deleteItem.invoke(item)
                                        }
                                        // The identity check excludes the picked replacement, so
                                        // only a different replacement already in the bag is
                                        // dropped.
                                        val addedReplacement = replacements.firstOrNull { it !== replacement && it.isAddedToBag }
                                        if (addedReplacement != null) {
                                            addedReplacement.isAddedToBag = false
                                            deleteItem.invoke(addedReplacement)
                                        }
                                        replacement.isSelected = true
                                        item.isSelected = false
                                    }
                                }
                            }
                        }
                    }
                    // Every replacement takes its group's addedToBagCount, so the count is the
                    // same whichever entry of the group is shown.
                    items?.map { item ->
                        item.replacements?.forEach { it.addedToBagCount = item.addedToBagCount }
                    }
                    // Assigning the same list back still notifies LiveData observers, which redraw
                    // with the mutated flags; setValue must run on the main thread.
                    outfitItemsLiveData.value = items
                    fragment.removeSavedState("similar_item_selected_changed")
                }
            }

            1 -> {
                // Case 1 opens the URL in the in-app web view; a null or empty URL does nothing.
                val url = p1 as String?
                if (!url.isNullOrEmpty()) {
                    // The saved-state key is removed and then set to null before the activity
                    // starts.
                    fragment.removeSavedState("origin_learn_more_clicked")
                    fragment.setSavedState(null, "origin_learn_more_clicked")
                    val state = CustomWebViewState("", true, true, url, false)
                    AppHelpers.startActivityWithExtras(fragment.requireActivity(),
                        CustomWebViewActivity::class.java,
                        bundleOf("state" to state)
                    )
                }
            }

            2 -> {
                // Case 2 deletes the last cart line whose article number matches the variant; when
                // no line matches, nothing happens and no progress is shown.
                val articleVariant = p1 as OutfitItemVariants?
                if (articleVariant != null) {
                    val cartItem = fragment.cartViewModel.carts.value?.second?.items?.lastOrNull { item ->
                        item.articleNumber == articleVariant.articleNumber
                    }
                    if (cartItem != null) {
                        fragment.showProgress()
                        fragment.cartViewModel.deleteCartItem(cartItem, false)
                        // unset added to bag from UI
                        cartItem.articleNumber?.let {
                            // The added-to-bag flag is cleared right after the delete request,
                            // keyed by article number and variation identifier.
                            fragment.viewModel.setAddedToBag(it, false, cartItem.variationIdentifier)
                        }
                    }
                }
            }

            3 -> {
                // Case 3 tracks a product view; the attributes are built even when the user
                // context is null, but then no event is sent.
                val userContext = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(fragment.requireContext())
                userContext?.trackEvent("pdp_view", attributes)
            }

            4 -> {
                val decision = (p1 as OptimizelyUserContext?)?.decide("rating_reviews_enabled")
                // Reviews turn on only when a decision exists, its variation key is "on" and it is
                // enabled; a null user context counts as off.
                val isRatingReviewsEnabled =
                    decision != null && decision.variationKey == "on" && decision.enabled
                Timber.d("rating_reviews_enabled decided")
                if (isRatingReviewsEnabled) {
                    fragment.runSafely { fragment.setupReviews(decision) }
                }
            }

            5, 6 -> {
                // Cases 5 and 6 refresh both recommendation carousels. The list values are read on
                // the calling thread and handed to UI-thread updates, so each update shows the
                // values current when invoke ran.
                val alsoViewedAdapter = fragment.alsoViewedAdapter
                val alsoViewed = fragment.viewModel.alsoViewedLiveData.value
                fragment.requireActivity().runOnUiThread {
                    fragment.updateRecommendations(alsoViewed, alsoViewedAdapter)
                }
                val alsoBoughtAdapter = fragment.alsoBoughtAdapter
                val alsoBought = fragment.viewModel.alsoBoughtLiveData.value
                fragment.requireActivity().runOnUiThread {
                    fragment.updateRecommendations(alsoBought, alsoBoughtAdapter)
                }
            }

            7 -> {
                // Case 7 opens the reviews sheet with the product identifier, the loaded reviews
                // and the SKU; each may be null when the binding or its view model is gone.
                val identifier = fragment.args.state.product?.identifier
                val reviewsResponse = fragment.binding?.viewModel?.reviewsLiveData?.value
                val skuIdentifier = fragment.binding?.viewModel?.skuIdentifier
                val state = ReviewsBottomSheetState(identifier, reviewsResponse, skuIdentifier)
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // newInstance needs the sheet class to have a public no-argument constructor.
                val sheet = ReviewsBottomSheet::class.java.newInstance().apply {
                    arguments = bundleOf("state" to state)
                }
                sheet.show(supportFragmentManager, "ReviewsBottomSheet")
            }

            8 -> {
                val decision = (p1 as OptimizelyUserContext?)?.decide("bundle_shop_enabled")
                // Same three-part test as the reviews flag; the result is stored on the view model
                // before branching.
                val flag = decision != null && decision.variationKey == "on" && decision.enabled
                Timber.d("bundle_shop_enabled decided")
                fragment.viewModel.isPdpTimelineNavEnabled = flag
                if (flag) {
                    fragment.binding?.viewModel?.let { viewModel ->
                        viewModel.launch {
                            viewModel.loadBundleShop()
                        }
                    }
                } else {
                    // When the flag is off, the bundle shop view is hidden; when it is on, the
                    // bundle shop loads in a coroutine.
                    fragment.binding?.bundleShop?.visibility = View.GONE
                }
            }

            9 -> {
                val clickedSibling = p1 as SiblingModel?
                if (clickedSibling != null) {
                    // Tapping the color that is already selected does nothing, and no analytics
                    // event is sent.
                    if (fragment.viewModel.selectedSibling?.identifier != clickedSibling.identifier) {
                        fragment.viewModel.analyticsHelper.trackColorOptionsClicked()
                        fragment.selectSibling(clickedSibling)
                        fragment.binding?.viewModel?.selectSibling(clickedSibling)
                        // The gallery goes back to the first image for the new color.
                        fragment.imagePosition = 0
                    }
                }
            }

            10 -> {
                val sibling = p1 as SiblingModel?
                if (sibling != null) {
                    // The footer shows the sibling's first color name, or null when it has no
                    // names.
                    fragment.binding?.footerText?.text = sibling.color?.names?.firstOrNull()
                    fragment.binding?.viewModel?.markSiblingSelected(sibling)
                }
            }

            11 -> {
                // isSizeSelected lets only the first true value through; later calls, and false or
                // null values, are ignored.
                val isLoaded = p1 as Boolean?
                if (isLoaded == true && !fragment.isSizeSelected) {
                    fragment.isSizeSelected = true
                    if (fragment.args.state.isFreshLaunch) {
                        // Both branches need the host activity to be MainActivity; they differ
                        // only in the fresh-launch value given to the auth view model and to
                        // selectHomeTab.
                        val activity = fragment.activity as MainActivity
                        activity.authViewModel.isFreshLaunch = true
                        activity.lifecycleScope.launch {
                            activity.selectHomeTab(true)
                        }
                    } else {
                        val activity = fragment.activity as MainActivity
                        activity.authViewModel.isFreshLaunch = false
                        activity.lifecycleScope.launch {
                            activity.selectHomeTab(false)
                        }
                    }
                }
            }

            12 -> {
                val code = p1 as String?
                if (code != null) {
                    // The subscription runs in viewModelScope, so it is cancelled when the view
                    // model is cleared, not when the fragment's view is destroyed.
                    fragment.viewModel.viewModelScope.launch {
                        fragment.subscribeToBackInStock(code)
                    }
                }
            }

            13 -> {
                // Case 13 tracks a wishlist addition in the same way case 3 tracks a view.
                val userContext = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(fragment.requireContext())
                userContext?.trackEvent("add_to_wishlist", attributes)
            }

            14 -> fragment.binding?.apply {
                // Case 14 ignores its argument; when the input is missing, the string "null" goes
                // to the validity check.
                checkoutButton?.setEnabledStyle(
                    emailInput?.input?.text.toString().isEmailValid(), R.color.black_button_disabled
                )
            }

            15 -> {
                // Case 15 needs a non-null body; without a code text it returns before copying.
                val body = p1 as PromotionCodeMainBody
                val context = fragment.requireContext()
                val codeText = body.codeText ?: return
                // onPromotionCodeCopied runs from the copy callback.
                context.copyToClipboard(codeText) {
                    fragment.onPromotionCodeCopied(body)
                }
            }

            16 -> {
                // Cases 16 and 17 and the fallback all send add_to_cart, while case 18 sends
                // add_to_wishlist like case 13.
                val userContext = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(fragment.requireContext())
                userContext?.trackEvent("add_to_cart", attributes)
            }

            17 -> {
                val userContext = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(fragment.requireContext())
                userContext?.trackEvent("add_to_cart", attributes)
            }

            18 -> {
                val userContext = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(fragment.requireContext())
                userContext?.trackEvent("add_to_wishlist", attributes)
            }

            else -> {
                val userContext = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(fragment.requireContext())
                userContext?.trackEvent("add_to_cart", attributes)
            }
        }
    }
}
