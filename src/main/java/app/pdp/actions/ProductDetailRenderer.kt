/*
 * Binds one Product onto the product detail screen. It builds the image list for the pager,
 * switches sections on or off by product type, works out the price texts and badges, and records
 * an analytics event and a crash key. It also wires click listeners that forward to the fragment.
 * The renderer keeps no state of its own: it reads and writes the fragment's binding, view models
 * and fields such as pageChangeCallback, pendingActions, hasPendingLoad and imagePosition. Some
 * work is launched in viewModelScope, so those updates may land after render returns, and a null
 * product leaves the screen untouched.
 */
package app.pdp.actions

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.ui.adapters2.ImagePagerAdapter
import app.ui.base.BaseViewModel
import app.collection.ContextUtils
import app.util2.StreamUtils
import app.livedata.IndicatorPageChangeListener
import app.util.AppHelpers
import app.view.setOnDelayedClickListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.BestPriceModel
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.launch

/**
 * Renders onto the views of the fragment it was built with; each render call redoes the whole
 * binding, setting a new adapter, page callback and click listeners.
 */
class ProductDetailRenderer(private val fragment: ProductDetailFragment) {

    /**
     * Does nothing for a null product; binding is nullable, so every view write below is skipped
     * quietly when the fragment has no binding.
     */
    suspend fun render(product: Product?) {

        val viewModel = fragment.viewModel
        val binding = fragment.binding

        if (product != null) {

            // Product images come first and influencer media after, so pages 0 to images.size - 1
            // are product photos; media items whose value is null are dropped.
            var productImages = arrayListOf<String>()

            product.images?.let {
                for (image in it) {
                    productImages.add(image)
                }
            }

            product.influencerMediaItem?.let {
                for (item in it) {
                    item.value?.let { link ->
                        productImages.add("https://www.shop.example/" + link)
                    }
                }
            }

            // actualCount is a virtual page count twenty times the real one, used here only to
            // pick a starting page; e.g. 3 images give 60, and the middle page is 30.
            val imageCount = productImages.size
            val actualCount = imageCount * 20
            val adapter = ImagePagerAdapter(fragment, productImages)

            binding?.imagePager?.adapter = adapter
            // With state saving off, the pager keeps no saved position of its own; its start page
            // comes from the setCurrentItem calls in this method.
            binding?.imagePager?.isSaveEnabled = false

            // start in the middle so the user can also swipe right
            if (viewModel.isLoggedIn) {
                // isLoggedIn is cleared once it is used, so this jump happens only while the flag
                // is set.
                binding?.imagePager?.setCurrentItem(actualCount / 2, false)
                viewModel.isLoggedIn = false
            }

            // The indicator gets one dot per real image, not per virtual page, and starts on dot
            // 0.
            binding?.pagerIndicator?.createIndicators(imageCount, 0)

            // The listener gets imageCount alongside the indicator, and its lambda reports each
            // page change to the fragment with the product of this render.
            val callback = IndicatorPageChangeListener(binding?.pagerIndicator, imageCount) {
                fragment.onImagePageChanged(product)
            }
            // The callback of an earlier render (its image count, 0 for the product handed in) goes.
            fragment.pageChangeCallback?.let { binding?.imagePager?.unregisterOnPageChangeCallback(it) }
            // Stored on the fragment so the next render can unregister it before registering its
            // own; otherwise callbacks from old renders would keep firing.
            fragment.pageChangeCallback = callback
            binding?.imagePager?.registerOnPageChangeCallback(callback)

            viewModel.loadProductData(product)

            // The last_viewed event is sent only when the binding has a view model whose
            // analyticsHelper is non-null; ProductID and ProductName are set only when present, so
            // an event may carry neither.
            binding?.viewModel?.let {
                var mProductId = product.identifier

                var mProductName = product.name

                if (it.analyticsHelper != null) {
                    val event = Event(EventMetric.CUSTOM("last_viewed"))
                    if (mProductId != null) {
                        event.setProperty(EventKey.CUSTOM("ProductID"), mProductId)
                    }

                    if (mProductName != null) {
                        event.setProperty(EventKey.CUSTOM("ProductName"), mProductName)
                    }
                    Klaviyo.createEvent(event)
                }
            }

            // Falls back to the product held in productDetailViewModel's state, then to an empty
            // string, so the key is set on every render.
            FirebaseCrashlytics.getInstance().setCustomKey(
                "last_visited_product",
                (product.identifier ?: fragment.productDetailViewModel.productState.product?.identifier) ?: ""
            )

            // A null comingSoon counts as not coming soon and shows the button.
            if (product.comingSoon == true) {
                binding?.shopButton?.visibility = View.GONE
            } else {
                binding?.shopButton?.visibility = View.VISIBLE
            }

            // True when the identifier is in the shared BaseViewModel.productIds; it later sets
            // the selected state of headerImage.
            fragment.hasPendingLoad =
                BaseViewModel.productIds.find { it == product.identifier } != null

            // Giftcards hide the info sections and go through showProductDetails; any other type
            // gets those sections shown, sibling selection and an add to cart refresh.
            if (product.type == "Giftcard") {

                binding?.pribeFenRoot?.visibility = View.GONE
                binding?.originRoot?.visibility = View.GONE
                binding?.deliveryAndReturnsRoot?.visibility = View.GONE
                binding?.sizeGuideRoot?.visibility = View.GONE
                binding?.ingredientsRoot?.visibility = View.GONE

                fragment.showProductDetails(product)
            } else {
                binding?.pribeFenRoot?.visibility = View.VISIBLE
                binding?.originRoot?.visibility = View.VISIBLE
                binding?.deliveryAndReturnsRoot?.visibility = View.VISIBLE
                binding?.sizeGuideRoot?.visibility = View.VISIBLE

                binding?.bannerRow?.visibility = View.VISIBLE
                binding?.footerRow?.visibility = View.GONE

                // Pre-selection runs only when no sibling is selected yet and siblings exist. A
                // sibling matching the product in productState wins, but if a size is already
                // chosen nothing is selected and the fallback is not tried.
                if (viewModel.selectedSibling == null && (product.siblings?.size ?: 0) > 0) {
                    var selectedSibling = product.siblings?.find {
                        it.identifier == fragment.productDetailViewModel.productState.product?.identifier
                    }

                    if (selectedSibling != null) {
                        if (viewModel.selectedSize == null) {
                            fragment.selectSibling(selectedSibling)
                        }
                    } else {
                        selectedSibling = product.siblings?.find { it.identifier == product.identifier }
                        // make sure there is no size selected yet.
                        if (selectedSibling != null && viewModel.selectedSize == null) {
                            fragment.selectSibling(selectedSibling)
                        }
                    }
                }

                // The sibling list is built only while the LiveData has no value; later renders
                // keep the existing list and the visibility of the three views below.
                val siblings: List<SiblingModel>? = binding?.viewModel?.siblingsLiveData?.value

                if (siblings == null) {
                    // toMutableList copies the list but not the SiblingModel objects, so resetting
                    // isSelected also changes the objects in product.siblings.
                    val copy: ArrayList<SiblingModel>? =
                        product.siblings?.toMutableList() as ArrayList<SiblingModel>?
                    copy?.forEach { sibling: SiblingModel -> sibling.isSelected = false }
                    var selectedSibling: SiblingModel? =
                        copy?.find(predicate = { sibling: SiblingModel -> sibling.identifier == fragment.productDetailViewModel.productState.product?.identifier })
                    // The match is swapped for a copy with isSelected true, so exactly one item is
                    // selected when a match exists and none otherwise.
                    val newSibling: SiblingModel? = selectedSibling?.copy(isSelected = true)

                    if (selectedSibling != null && newSibling != null) {
                        ContextUtils.replaceItem(copy!!, selectedSibling, newSibling)
                    }

                    // These three views show only when there is at least one sibling; null
                    // siblings count as zero.
                    binding?.detailsContainer?.visibility =
                        if ((copy?.size
                                ?: 0) > 0
                        ) View.VISIBLE else View.GONE
                    binding?.descriptionText?.visibility =
                        if ((copy?.size
                                ?: 0) > 0
                        ) View.VISIBLE else View.GONE
                    binding?.colorText?.visibility =
                        if ((copy?.size
                                ?: 0) > 0
                        ) View.VISIBLE else View.GONE

                    // A non-null value here makes later renders skip this block.
                    binding?.viewModel?.siblingsLiveData?.value = copy?.toList()
                }

                // Launched in viewModelScope, so the add to cart state updates after this render
                // and lives with the view model.
                viewModel.viewModelScope.launch {
                    fragment.updateAddToCartState(product)
                }
            }

            val badges = product.badges
            // Null badges leave the row and pendingActions untouched; an empty list hides the row,
            // empties pendingActions and still starts the timer with nothing.
            if (badges != null) {

                binding?.badgeRow?.visibility =
                    if (badges.isEmpty()) View.GONE else View.VISIBLE

                // pendingActions is cleared and refilled in place rather than replaced, and null
                // badges are dropped.
                fragment.pendingActions.clear()
                fragment.pendingActions.addAll(badges.filterNotNull())

                viewModel.startBadgeTimer(emptyList(), fragment.pendingActions)
            }

            binding?.errorText?.text = product.name

            viewModel.viewModelScope.launch {
                fragment.updateLikesCount(product)
            }
            binding?.nameText?.text = product.brand?.name

            // Struck-through original plus red current is shown only with a discount percentage
            // and no lowestRecentPrice; e.g. original 100 and current 80 put the formatted 100 and
            // currency, crossed out, in brandText and 80 in red in actionText. A null currency
            // leaves a trailing space.
            if (product.bestPrice?.discountPercentage != null && product.lowestRecentPrice == null) {
                binding?.brandText?.visibility = View.VISIBLE

                binding?.brandText?.text =
                    StreamUtils.formatNumber(product.bestPrice?.original) + " " + (product.currency
                        ?: "")
                binding?.brandText?.let { brandText ->
                    brandText.paintFlags = brandText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                binding?.actionText?.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.errorRed
                    )
                )
                binding?.actionText?.text =
                    (StreamUtils.formatNumber(product.bestPrice?.current) + " " + (product.currency
                        ?: ""))

                binding?.actionLabel?.visibility = View.GONE

            } else {
                binding?.brandText?.visibility = View.GONE
                // Red only when showRedPrice and isInDiscountCategory are both true; null counts
                // as false.
                val textColor = ContextCompat.getColor(
                    fragment.requireContext(),
                    if (product.showRedPrice == true && product.isInDiscountCategory == true) R.color.errorRed else R.color.black
                )

                val bestPrice: BestPriceModel? = product.bestPrice
                val actionValue: String

                // With showRedPrice exactly false and current differing from original, the recent
                // current price is shown when it is itself a discount and differs from best
                // current, else best original, else nothing. E.g. best 80/100 with recent 90/120
                // shows 90; with no recent price, 100. Every other case shows best current.
                if (product.showRedPrice == false && bestPrice != null && bestPrice.current != bestPrice.original) {

                    val recentPrice: BestPriceModel? = product.lowestRecentPrice
                    if (recentPrice != null && recentPrice.current != bestPrice.current && recentPrice.original != null && recentPrice.current != null && recentPrice.current != recentPrice.original) {

                        actionValue = AppHelpers.concatThree(
                            StreamUtils.formatNumber(recentPrice.current),
                            " ",
                            product.currency
                        )
                    } else if (bestPrice.original != null) {

                        actionValue = AppHelpers.concatThree(
                            StreamUtils.formatNumber(bestPrice.original),
                            " ",
                            product.currency
                        )
                    } else {

                        actionValue = ""
                    }
                } else {

                    // A null current passes null as the first part to concatThree.
                    actionValue = AppHelpers.concatThree(
                        product.bestPrice?.current?.let { StreamUtils.formatNumber(it) },
                        " ",
                        product.currency
                    )
                }

                binding?.actionText?.setTextColor(textColor)
                binding?.actionText?.text = actionValue
            }

            // Model-size info needs a first productImages entry with non-empty modelHeight and
            // modelUseSize; otherwise promoLabel becomes INVISIBLE and keeps its space.
            if (product.productImages?.getOrNull(0)?.modelHeight.isNullOrEmpty().not()
                && product.productImages?.getOrNull(0)?.modelUseSize.isNullOrEmpty().not()
            ) {
                viewModel.viewModelScope.launch {
                    fragment.showModelSize(product)
                }
            } else {
                binding?.promoLabel?.visibility = View.INVISIBLE
            }

            fragment.loadModelImages(product, 0)

            if (product.type == "Giftcard") {
                binding?.shareIcon?.setImageResource(R.drawable.icn_share)
            }

            // E.g. 3 images give 60 virtual pages, so imagePosition 2 starts the pager at page 32.
            val position = fragment.imagePosition
            // This runs after the centering above without animation, and every render sets a new
            // adapter: the final starting page is fragment.imagePosition's in the middle copy.
            binding?.imagePager?.setCurrentItem(actualCount / 2 + position, false);

            // Non-giftcards show either ingredients or the size guide, overriding the
            // sizeGuideRoot set visible earlier; giftcards keep both hidden.
            if (product.type != "Giftcard") {
                if (product.ingredientDescription.isNullOrEmpty()) {
                    binding?.ingredientsRoot?.visibility = View.GONE
                    binding?.sizeGuideRoot?.visibility = View.VISIBLE
                } else {
                    binding?.ingredientsRoot?.visibility = View.VISIBLE
                    binding?.sizeGuideRoot?.visibility = View.GONE
                }
            }

            binding?.headerImage?.isSelected = fragment.hasPendingLoad

            // The zoom view shows only with a url, but its listener below is attached either way.
            binding?.zoomImage?.visibility =
                if (product.url != null) View.VISIBLE else View.GONE

            binding?.zoomImage?.let {
                // Each listener below captures this render's product, so a click acts on the
                // product of the render that set it.
                setOnDelayedClickListener(it, 500L) {
                    fragment.onZoomImageClicked(product)
                }
            }

            // With a video URL, both favorite views show and the count slides in from the bottom
            // over 300 ms; beginDelayedTransition must run before the visibility change for that
            // change to be animated.
            if (product.videoUrl != null) {
                binding?.favoriteIcon?.visibility = View.VISIBLE

                binding?.favoriteCount?.let { icon ->
                    val transition = Slide(Gravity.BOTTOM).apply {
                        duration = 300
                        addTarget(icon)
                    }

                    TransitionManager.beginDelayedTransition(
                        icon.parent as ViewGroup, transition
                    )

                    icon.visibility = View.VISIBLE

                    setOnDelayedClickListener(icon, 500L) {
                        fragment.onFavoriteCountClicked(product)
                    }
                }

            } else {
                binding?.favoriteCount?.visibility = View.GONE
                binding?.favoriteIcon?.visibility = View.GONE
            }

            binding?.bannerContainer?.let {
                setOnDelayedClickListener(it, 2000L) {
                    fragment.onBannerContainerClicked(product)
                }
            }

            binding?.detailsContainer?.let {
                setOnDelayedClickListener(it, 2000L) {
                    fragment.onDetailsContainerClicked()
                }
            }

            binding?.subtotalText?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onSubtotalTextClicked(product)
                }
            }

            binding?.footerContainer?.let {
                setOnDelayedClickListener(it, 2000L) {
                    fragment.onFooterContainerClicked(product)
                }
            }

            binding?.loadingText?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onLoadingTextClicked(product)
                }
            }

            binding?.detailLinkText?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onDetailLinkTextClicked(product)
                }
            }

            binding?.shopButton?.let {
                setOnDelayedClickListener(it, 2000L) {
                    fragment.onShopButtonClicked(product)
                }
            }

            binding?.checkoutButton?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onCheckoutButtonClicked(product)
                }
            }

            binding?.errorHint?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onErrorHintClicked()
                }
            }

            binding?.footerSubtitle?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onFooterSubtitleClicked(product)
                }
            }

            binding?.headerImage?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onHeaderImageClicked(product)
                }
            }

            binding?.actionSubtext?.let {
                setOnDelayedClickListener(it, 500L) {
                    fragment.onActionSubtextClicked()
                }
            }

            // The size check runs only once productState is loaded, only for non-giftcards, and
            // 750 ms later through the fragment.
            if (fragment.productDetailViewModel.productState.isLoaded) {
                if (product.type != "Giftcard") {
                    fragment.runDelayed(750L) {
                        fragment.checkSizesAvailable(product)
                    }
                }
            }

            binding?.bundleShop?.setListener { _, isChecked ->
                fragment.onBundleShopChecked(isChecked)
            }

            // Stays null unless isNewSession, in which case it holds the translated label for the
            // original price.
            var originalTotal: String? = null

            if (viewModel.isNewSession) {
                originalTotal = viewModel.localizationUtil.getTranslation("/Price/OriginalPrice")
            }

            // Fills the "{0}" placeholder in the view's current text with the recent price and
            // currency.
            binding?.actionValue?.text = binding?.actionValue?.text.toString()
                .replace(
                    "{0}",
                    StreamUtils.formatNumber(product.lowestRecentPrice?.current) + " " + product.currency
                )

            // Shown only in a new session, for discount-category products with a lowestRecentPrice
            // whose best current price differs from the original.
            binding?.actionValue?.visibility =
                if (viewModel.isNewSession && product.bestPrice?.current != product.bestPrice?.original && product.lowestRecentPrice != null && product.isInDiscountCategory == true) {

                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding?.actionHint?.text =
                originalTotal + " " + StreamUtils.formatNumber(product.lowestRecentPrice?.original) + " " + product.currency

            // With no lowestRecentPrice both sides are null and equal, so the hint stays hidden;
            // it shows only for a recent discount in a new session and a discount category.
            binding?.actionHint?.visibility = if (product.lowestRecentPrice?.original != product.lowestRecentPrice?.current && viewModel.isNewSession && product.isInDiscountCategory == true
            ) {

                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
