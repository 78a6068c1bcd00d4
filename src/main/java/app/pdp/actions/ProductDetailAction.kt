/*
 * Dispatches product detail screen behaviour by an integer action code, so each instance is a ()
 * -> Unit that can be queued, delayed or run through runSafely. Most codes log an analytics event,
 * start a coroutine on a view model, or navigate to a bottom sheet or screen with a state built
 * from the product and the current binding. Several codes chain to others by building a new
 * instance: 2 leads to 16, 4 to 13, 8 to 15 and 9 to the else branch, while 6, 11 and 13 can reach
 * 14. The binding is re-read and cast on each use with null-safe access, so a missing view skips
 * those steps.
 */
package app.pdp.actions

import com.lanvifen.androidapp.R
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.bridge.ActionCallback
import app.databinding.ProductDetailBinding2
import androidx.navigation.ActionOnlyNavDirections as ActionIdDirections
import app.ui.base.SizeFilterViewModel as SharedDataViewModel
import app.ui.base.queueActionOnAdapter
import core.runSafely
import app.ui.image.clear
import app.links.LinkUtils.shareLink as shareUrl
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetState
import com.lanvifen.androidapp.ui.pdp.ingredients.ProductDetailIngredientsBottomSheetState
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetState
import com.lanvifen.androidapp.ui.video.VideoState
import kotlinx.coroutines.launch

/**
 * product, fragment and action are fixed at construction; action picks the branch of invoke, and
 * any code outside 0..17 falls to the else branch.
 */
class ProductDetailAction(product: Product, fragment: ProductDetailFragment, action: Int) : () -> Unit {
    val product = product
    val fragment = fragment
    val action = action

    /**
     * Delegates to the primary constructor with the first two arguments swapped, so callers may
     * pass the fragment first.
     */
    constructor(fragment: ProductDetailFragment, product: Product, action: Int) : this(product, fragment, action)

    override fun invoke() {
        when (action) {
            0 -> {
                val binding = fragment.binding as ProductDetailBinding2?
                binding?.viewModel?.let { vm ->
                    val identifier = product.identifier
                    if (identifier != null) {
                        // Runs only when the product has an identifier. The product load below is
                        // launched either way, and the cart is refreshed even when the binding has
                        // no view model.
                        queueActionOnAdapter(listOf(ActionCallback(17, vm, identifier)))
                        vm.selectedSiblingIdentifier = identifier
                    }
                    vm.launch(block = LoadProductCoroutine(vm, null))
                }
                fragment.getCartViewModel().refreshCart()
            }
            1 -> {
                // Without a URL both the share call and the share analytics event are skipped
                // together.
                product.url?.let { url ->
                    val context = fragment.requireContext()
                    shareUrl(context, url)
                    val analyticsHelper = (fragment.getViewModel() as ProductDetailViewModel).analyticsHelper
                    val identifier = product.identifier
                    val bundle = Bundle()
                    // The base bundle is copied in first, so a sku_no set after it wins if the
                    // base bundle already carries that key.
                    bundle.putAll(analyticsHelper.createBaseBundle())
                    bundle.putString("sku_no", identifier)
                    analyticsHelper.firebaseAnalytics.logEvent("share", bundle)
                }
            }
            2 -> {
                val analyticsHelper = (fragment.getViewModel() as ProductDetailViewModel).analyticsHelper
                val identifier = product.identifier
                val bundle = Bundle()
                bundle.putAll(analyticsHelper.createBaseBundle())
                bundle.putString("sku_no", identifier)
                analyticsHelper.firebaseAnalytics.logEvent("ingredients_clicked", bundle)
                // After logging, the ingredients bottom sheet is opened by running code 16 through
                // runSafely.
                runSafely(fragment, ProductDetailAction(product, fragment, 16))
            }
            3 -> {
                // Clears the header image first. The size guide load then starts only when the
                // view model holds a loaded product with an identifier, and the coroutine is given
                // this action's product, not the loaded one.
                val binding = fragment.binding as ProductDetailBinding2?
                binding?.headerImage?.let { image ->
                    clear(image)
                }
                val binding2 = fragment.binding as ProductDetailBinding2?
                binding2?.viewModel?.let { vm ->
                    vm.productLiveData?.let { liveData ->
                        val loadedProduct = liveData.value as Product?
                        if (loadedProduct != null && loadedProduct.identifier != null) {
                            fragment.getViewModel().viewModelScope.launch(block = LoadSizeGuideCoroutine(null, product, fragment))
                        }
                    }
                }
            }
            4 -> {
                try {
                    val binding = fragment.binding as ProductDetailBinding2?
                    val parentView = binding?.bannerRow?.parent?.parent as? View
                    val parentTop = parentView?.top ?: 0
                    val binding2 = fragment.binding as ProductDetailBinding2?
                    val rowTop = binding2?.bannerRow?.top ?: 0
                    // Scroll target is the banner row's offset within its outer container
                    val scrollTarget = parentTop + rowTop
                    val binding3 = fragment.binding as ProductDetailBinding2?
                    binding3?.contentScroll?.let { scroll ->
                        scroll.smoothScrollBy(0 - scroll.scrollX, scrollTarget - scroll.scrollY)
                    }
                    // Code 13 is passed to runDelayed with 750L after the scroll is started.
                    fragment.runDelayed(750L, ProductDetailAction(product, fragment, 13))
                } catch (e: Exception) {
                }
                // Placed after the try, so loading is cleared even when measuring or scrolling
                // throws.
                fragment.getProductDetailViewModel().uiState.loading = false
            }
            5 -> {
                val destination = NavHostFragment.findNavController(fragment).currentDestination
                // Only while the product detail fragment is the current destination are the event
                // logged and the video screen opened; otherwise nothing happens.
                if (destination != null && destination.id == R.id.productDetailFragment) {
                    val analyticsHelper = (fragment.getViewModel() as ProductDetailViewModel).analyticsHelper
                    val identifier = product.identifier
                    val bundle = Bundle()
                    // This event carries only sku_no, without the base bundle the other events
                    // include.
                    bundle.putString("sku_no", identifier)
                    analyticsHelper.firebaseAnalytics.logEvent("play_video_clicked", bundle)
                    val videoUrl = product.videoUrl
                    val state = VideoState(videoUrl)
                    NavHostFragment.findNavController(fragment).navigate(ActionToVideo(state))
                }
            }
            6 -> {
                try {
                    val binding = fragment.binding as ProductDetailBinding2?
                    binding?.shopButton?.let { button ->
                        button.setClickable(false)
                        button.setFocusable(false)
                    }
                    val binding2 = fragment.binding as ProductDetailBinding2?
                    binding2?.viewModel?.let { vm ->
                        vm.startDelayedAction(1000L, ProductDetailCallback(fragment, 13))
                    }
                    // isInitialized is cleared before opening the size sheet, as in the matching
                    // paths of codes 11 and 13.
                    fragment.isInitialized = false
                    runSafely(fragment, ProductDetailAction(product, fragment, 14))
                } catch (e: Exception) {
                }
            }
            7 -> {
                val analyticsHelper = (fragment.getViewModel() as ProductDetailViewModel).analyticsHelper
                val identifier = product.identifier
                val bundle = Bundle()
                bundle.putAll(analyticsHelper.createBaseBundle())
                bundle.putString("sku_no", identifier)
                analyticsHelper.firebaseAnalytics.logEvent("size_guide_clicked", bundle)
                fragment.getViewModel().viewModelScope.launch(block = LoadSizeGuideStateCoroutine(null, product, fragment))
            }
            8 -> runSafely(fragment, ProductDetailAction(product, fragment, 15))
            9 -> runSafely(fragment, ProductDetailAction(product, fragment, 18))
            10 -> {
                val binding = fragment.binding as ProductDetailBinding2?
                val subtotal = binding?.subtotalText?.text?.toString()
                val binding2 = fragment.binding as ProductDetailBinding2?
                val response = binding2?.viewModel?.shippingReturnsLiveData?.value as ShippingReturnsResponse?
                val productList = fragment.productList?.toMutableList()
                val destState = ProductDetailDeliveryAndReturnsBottomSheetState(subtotal, response, product, productList)
                NavHostFragment.findNavController(fragment).navigate(ActionProductDetailToDeliveryAndReturnsBottomSheet(destState))
            }
            // Add to cart. The banner container is disabled and callback code 12 is started with
            // 3000L. Gift cards then go straight to the cart with their first variation, while
            // other products need a selected size.
            11 -> {
                val binding = fragment.binding as ProductDetailBinding2?
                binding?.bannerContainer?.let { view ->
                    view.setClickable(false)
                    view.setFocusable(false)
                }
                val binding2 = fragment.binding as ProductDetailBinding2?
                binding2?.viewModel?.let { vm ->
                    vm.startDelayedAction(3000L, ProductDetailCallback(fragment, 12))
                }
                if (product.type == "Giftcard") {
                    // Gift cards are added with their first variation
                    val identifier = product.variations?.getOrNull(0)?.identifier
                    if (identifier != null) {
                        fragment.isSizeSelected = true
                        fragment.showProgress()
                        val analyticsHelper = (fragment.getViewModel() as ProductDetailViewModel).analyticsHelper
                        val currency = product.currency
                        val currentPrice = product.bestPrice?.current
                        val originalPrice = product.bestPrice?.original
                        // The colour is red whenever a discount percentage exists: a
                        // discountPercentage of 20 gives "red", and null gives "black".
                        val priceColor = if (product.bestPrice?.discountPercentage == null) "black" else "red"
                        val modelSize = product.modelSize
                        // Only an explicit soldOut == false counts as in stock; null yields 0 just
                        // like true.
                        val inStock = if (product.soldOut == false) 1 else 0
                        val numberOfLikes = product.numberOfLikes
                        // Badge titles are joined with "|", so New and Sale become "New|Sale"; a
                        // null badge list leaves the value null.
                        val badgeTitles = product.badges?.map { it.title }?.joinToString("|")
                        analyticsHelper.trackAddToCart(
                            currency,
                            currentPrice,
                            originalPrice,
                            priceColor,
                            modelSize,
                            inStock,
                            numberOfLikes,
                            badgeTitles,
                            product,
                            false,
                            identifier
                        )
                        val binding3 = fragment.binding as ProductDetailBinding2?
                        binding3?.viewModel?.let { vm ->
                            vm.launch(block = LoadRecommendationsCoroutine(fragment, null))
                        }
                        // Tracking and the recommendations load are started before the variation
                        // is added to the cart.
                        fragment.getCartViewModel().addVariation(identifier)
                    }
                } else {
                    val binding3 = fragment.binding as ProductDetailBinding2?
                    val selectedSize = binding3?.viewModel?.selectedSize
                    if (selectedSize == null) {
                        // With no size selected, more than six variations opens the size bottom
                        // sheet, and six or fewer shows the size tooltip over the recommend list.
                        // For example, 7 variations give the sheet and 6 give the tooltip; a null
                        // list counts as 0.
                        if ((product.variations?.size ?: 0) > 6) {
                            fragment.isInitialized = false
                            runSafely(fragment, ProductDetailAction(product, fragment, 14))
                        } else {
                            val binding4 = fragment.binding as ProductDetailBinding2?
                            binding4?.recommendList?.let { view ->
                                val context = fragment.requireContext()
                                SizeTooltip.create(context, fragment).showAlignTop(view)
                            }
                        }
                    } else {
                        val identifier = selectedSize.identifier
                        if (identifier != null) {
                            // A sold-out product with a selected size only shows the tooltip, and
                            // the return leaves invoke before tracking or adding to the cart.
                            if (product.soldOut == true) {
                                val binding4 = fragment.binding as ProductDetailBinding2?
                                binding4?.recommendList?.let { view ->
                                    val context = fragment.requireContext()
                                    SizeTooltip.create(context, fragment).showAlignTop(view)
                                }
                                return Unit
                            }
                            // Unlike the gift card path, isSizeSelected is set to false here.
                            fragment.isSizeSelected = false
                            fragment.showProgress()
                            val analyticsHelper = (fragment.getViewModel() as ProductDetailViewModel).analyticsHelper
                            val currency = product.currency
                            val currentPrice = product.bestPrice?.current
                            val originalPrice = product.bestPrice?.original
                            val priceColor = if (product.bestPrice?.discountPercentage == null) "black" else "red"
                            val modelSize = product.modelSize
                            val inStock = if (product.soldOut == false) 1 else 0
                            val numberOfLikes = product.numberOfLikes
                            val badgeTitles = product.badges?.map { it.title }?.joinToString("|")
                            analyticsHelper.trackAddToCart(
                                currency,
                                currentPrice,
                                originalPrice,
                                priceColor,
                                modelSize,
                                inStock,
                                numberOfLikes,
                                badgeTitles,
                                product,
                                false,
                                identifier
                            )
                            val binding4 = fragment.binding as ProductDetailBinding2?
                            binding4?.viewModel?.let { vm ->
                                vm.launch(block = LoadSiblingsCoroutine(fragment, null))
                            }
                            fragment.getCartViewModel().addVariation(identifier)
                        }
                    }
                }
            }
            12 -> {
                fragment.getViewModel().viewModelScope.launch(block = LoadIngredientsCoroutine(null, product, fragment))
            }
            13 -> {
                try {
                    // Uses the same six-variation threshold as the no-size path of code 11, and
                    // any exception while opening the sheet or tooltip is swallowed.
                    if ((product.variations?.size ?: 0) > 6) {
                        fragment.isInitialized = false
                        runSafely(fragment, ProductDetailAction(product, fragment, 14))
                    } else {
                        val binding = fragment.binding as ProductDetailBinding2?
                        binding?.recommendList?.let { view ->
                            val context = fragment.requireContext()
                            SizeTooltip.create(context, fragment).showAlignTop(view)
                        }
                    }
                } catch (e: Exception) {
                }
            }
            14 -> {
                // Only the variations are given; product info and add-to-cart type keep their defaults.
                val state = ProductDetailSizeBottomSheetState(product.variations)
                NavHostFragment.findNavController(fragment).navigate(ActionToProductDetailSizeBottomSheet(state))
            }
            15 -> {
                // The gift card sheet is built from the product's siblings, not its variations.
                val state = ProductDetailGiftCardBottomSheetState(product.siblings)
                NavHostFragment.findNavController(fragment).navigate(ActionProductDetailToGiftCardBottomSheet(state))
            }
            16 -> {
                val destStateNew = ProductDetailIngredientsBottomSheetState(product)
                val actionNew = ActionProductDetailToIngredientsBottomSheet(destStateNew)
                NavHostFragment.findNavController(fragment).navigate(actionNew)
            }
            17 -> {
                val binding = fragment.binding as ProductDetailBinding2?
                val labelText = binding?.oldPriceLabel?.text?.toString()
                // The size guide sheet receives the current text of the old price label alongside
                // the product.
                val stateNew = SizeGuideBottomSheetState(labelText, product)
                val actionNew2 = ActionToSizeGuideBottomSheet(stateNew)
                NavHostFragment.findNavController(fragment).navigate(actionNew2)
            }
            else -> {
                // Reached by code 9 and by any code above 17. The product and loading text are
                // posted to the shared view model's loading data, then navigation goes by the raw
                // action id. Because LiveData.postValue delivers on the main thread later,
                // observers may see the value after navigate has returned.
                val binding = fragment.binding as ProductDetailBinding2?
                val loadingText = binding?.loadingText?.text?.toString()
                val stateNew2 = SharedDataState(product = product, toolbarTitle = loadingText)
                (fragment.sharedViewModel.value as SharedDataViewModel).loading.postValue(stateNew2)
                NavHostFragment.findNavController(fragment).navigate(ActionIdDirections(R.id.action_productDetailFragment_to_sizeBottomSheet))
            }
        }
        return Unit
    }
}
