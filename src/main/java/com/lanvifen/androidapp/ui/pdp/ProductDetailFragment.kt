package com.lanvifen.androidapp.ui.pdp

import app.ui.adapters.SelectableItemAdapter as BindingListAdapter
import app.ui.adapters.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.bridge.HiltFragmentBase
import cart.callbacks.CartViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.UspsItem
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.createLikeModel
import app.ui.base.SizeFilterViewModel
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import core.runSafely
import app.databinding.ProductDetailBinding2
import app.ui.adapters2.StringAdapter
import kotlinx.coroutines.launch
import app.pdp.actions.loadProductSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.pdp.actions.LikesCountUpdater
import app.pdp.actions.ModelSizeInfoUpdater
import app.pdp.actions.ProductDetailAction
import app.pdp.actions.ProductDetailCallback
import app.pdp.actions.CheckoutFormTextWatcher
import app.pdp.actions.UpdateAddToCartStateAction
import app.pdp.actions.UpdateAlsoBoughtStockAction
import app.pdp.actions.UpdateAlsoViewedStockAction
import app.pdp.actions.BindEmptyPageTextAction
import app.pdp.actions.handleErrorViewState
import app.pdp.actions.stockTextUpdateCoroutine
import app.pdp.actions.sizeStockTextCoroutine
import app.pdp.actions.selectVariationsDispatchCoroutine
import app.pdp.actions.subscribeBackInStock
import app.pdp.actions.notifyBackInStockCoroutine
import androidx.lifecycle.lifecycleScope
import app.pdp.actions.ProductDetailFragmentArgs
import app.pdp.actions.ProductDetailViewModel
import app.pdp.actions.viewModel
import app.pdp.actions.SiblingCarouselItem
import app.pdp.actions.SiblingListItem
import app.pdp.actions.UspsListItem
import app.pdp.actions.VariationItem
import app.product.action.FavoriteLikeEvent
import app.product.action.ProductAdapter
import app.product.action.ProductTypeItem
import app.product.ProductCartItem
import app.product.ProductWishlistItem
import timber.log.Timber
import clicks.clicksThrottle as setSafeClickListener
import app.livedata.IndicatorPageChangeListener
import app.favorites.WishlistStore

/**
 * Product detail screen. Results from screens opened from here arrive through saved state handle
 * keys, and the view model's state is restored on several resume paths.
 */
class ProductDetailFragment : HiltFragmentBase<ProductDetailBinding2, ProductDetailViewModel>(2) {

    val args: ProductDetailFragmentArgs by navArgs()
    val productDetailViewModel: ProductDetailViewModel get() = viewModel
    var isSizeSelected = false
    /** Set while a cart update of this screen is under way. */
    var isUpdatingCart = false

    fun productArgs(): ProductDetailFragmentArgs = args

    /** Shows the new cart count on the cart tab. */
    fun updateCartBadge(count: Int) = setProgress(count)

    fun hideLoading() = hideProgress()

    /** The view model of the page's product, its notify-me form included. */
    fun getNotifyMeViewModel(): ProductDetailViewModel = productDetailViewModel

    /** The size list exists (it is made once, when the screen first binds its lists). */
    val isSizeAdapterInitialized: Boolean get() = ::sizeAdapter.isInitialized

    // The screen's steps; their bodies stand in the helpers of app.pdp.actions.
    suspend fun updateAddToCartState(product: Product) = UpdateAddToCartStateAction(product, this).perform()

    suspend fun updateAlsoBoughtStock() = UpdateAlsoBoughtStockAction(this).perform()

    suspend fun updateAlsoViewedStock() = UpdateAlsoViewedStockAction(this).perform()

    suspend fun updateStockText() = stockTextUpdateCoroutine(this)

    /** The page's labels (ProductDetailLabelsUpdater: the size guide, details and other section links the sheets take their titles from) and the empty page's texts. */
    suspend fun updateLabels() { handleErrorViewState(); BindEmptyPageTextAction(this).perform() }

    suspend fun subscribeToBackInStock(size: String) = notifyBackInStockCoroutine(this, size)

    /** A product of the "also bought" or "also viewed" carousel opens its own detail screen. */
    fun onBoughtProductClick(product: Product?) = openProduct(product)

    fun onViewedProductClick(product: Product?) = openProduct(product)

    private fun openProduct(product: Product?) {
        product ?: return
        runSafely {
            findNavController().navigate(R.id.productDetailFragment, bundleOf("state" to ProductDetailState(product = product)))
        }
    }

    // Clicks of the product views; each runs the product action that works on that view.
    /** Shares the product's link (the zoom icon shows only for products with a link). */
    fun onZoomImageClicked(product: Product) = ProductDetailAction(product, this, 1)()

    /** Plays the product video (the icon shows only for products with a video). */
    fun onFavoriteCountClicked(product: Product) = ProductDetailAction(product, this, 5)()

    /** Opens the size sheet from the shop button. */
    fun onShopButtonClicked(product: Product) = ProductDetailAction(product, this, 6)()

    /** The sibling list behind the footer (more than six siblings). */
    fun onFooterContainerClicked(product: Product) = ProductDetailAction(product, this, 8)()

    /** Materials and care, titled with the loading text's label. */
    fun onLoadingTextClicked(product: Product) = ProductDetailAction(product, this, 9)()

    /** Delivery and returns, with the subtotal shown. */
    fun onSubtotalTextClicked(product: Product) = ProductDetailAction(product, this, 10)()

    /** Adds the product to the bag (or asks for a size first). */
    fun onBannerContainerClicked(product: Product) = ProductDetailAction(product, this, 11)()

    /** The product's origin, titled with the error hint's text. */
    fun onErrorHintClicked() = ProductDetailCallback(this, 8)()

    // More views of the product render: the description and colour sheets, the size guide, the
    // size prompt of the add-to-bag button, the ingredients and the like toggle.
    /** Tracks the page view ("pdp_view") with the Optimizely user context. */
    fun trackPageViewEvent() = withOptimizelyClient { CheckoutFormTextWatcher(this, 3)(it) }

    fun onActionSubtextClicked() = ProductDetailCallback(this, 9)()

    fun onDetailsContainerClicked() = ProductDetailCallback(this, 10)()

    fun onDetailLinkTextClicked(product: Product) = ProductDetailAction(product, this, 7)()

    /** The coming-soon form's notify-me button: the e-mail given is subscribed to the product. */
    fun onCheckoutButtonClicked(product: Product) = viewModel.viewModelScope.launch { subscribeBackInStock(product, this@ProductDetailFragment) }

    fun onFooterSubtitleClicked(product: Product) = ProductDetailAction(product, this, 2)()

    fun onHeaderImageClicked(product: Product) = ProductDetailAction(product, this, 3)()

    /** After a render the add-to-bag area is settled against the sizes of the product shown by then (a new colour's, once loaded). */
    fun checkSizesAvailable(product: Product) = viewModel.viewModelScope.launch { updateAddToCartState(viewModel.productLiveData.value ?: product) }

    suspend fun updateLikesCount(product: Product) = coroutineScope {
        (LikesCountUpdater(null, product, this@ProductDetailFragment) as suspend CoroutineScope.() -> Unit)(this)
    }

    /** The model information of the first image (the render checks that it has one). */
    suspend fun showModelSize(product: Product) = coroutineScope {
        (ModelSizeInfoUpdater(this@ProductDetailFragment, product, 0, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    /** Shows [products] in a recommendation carousel, liked ones marked. */
    fun updateRecommendations(products: List<Product>?, adapter: ProductAdapter) {
        @Suppress("UNCHECKED_CAST")
        adapter.setData(products?.let { filterLikedProducts(it) }, productDetailViewModel.productIds as ArrayList<String?>, null, null)
    }

    /** Scrolls the page to the reviews. */
    fun scrollToReviews() {
        val binding = binding ?: return
        binding.contentScroll.smoothScrollTo(0, binding.reviewsWidget.top)
    }

    /** A new image page shows the model information of that image (the pager repeats the image set). */
    fun onImagePageChanged(product: Product) {
        val count = product.images?.size ?: 0
        val page = binding?.imagePager?.currentItem ?: 0
        loadModelImages(product, if (count > 0) page % count else 0)
    }
    /** The "also bought" and "also viewed" carousels (set up when the screen binds its lists). */
    lateinit var alsoBoughtAdapter: ProductAdapter
    lateinit var alsoViewedAdapter: ProductAdapter
    val likeViewModel: WishlistStore by viewModels()

    val cartViewModel: CartViewModel by viewModels()
    val sharedViewModel = activityViewModels<SizeFilterViewModel>()

    private var productAdapter: ProductAdapter? = null
    private var similarProductAdapter: ProductAdapter? = null
    private var imageLoader: StringAdapter? = null

    /** The badge list (variantList's StringAdapter), made once with the screen's lists. */
    var variantAdapter: StringAdapter
        get() = imageLoader!!
        set(value) { imageLoader = value }

    val badgeAdapter: StringAdapter get() = variantAdapter

    var productList: List<UspsItem>? = null

    var pageChangeCallback: IndicatorPageChangeListener? = null

    var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    val pendingActions = ArrayList<Any>()
    val pendingRemovals = ArrayList<Any>()
    var hasPendingLoad = false

    var isInitialized = false

    private var hasRestoredState = false

    var imagePosition = 0
    lateinit var  colorAdapter : MultiTypeAdapter
    lateinit var  sizeAdapter : BindingListAdapter
    lateinit var  giftCardAdapter : MultiTypeAdapter


    override fun getLayoutResId(): Int = R.layout.fragment_product_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores view model state each time the product_detail back stack entry resumes.
        val entry = findNavController().getBackStackEntry(R.id.productDetailFragment)

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.restoreCurrentState()
            }
        }

        // The entry outlives this view. Without the removal below, every recreated view would add
        // one more observer and restore state several times per resume.
        entry.lifecycle.addObserver(observer)

        // Stop observing the back stack entry once this fragment's view is gone
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                entry.lifecycle.removeObserver(observer)
            }
        })

        // Screens opened from here hand results back under these keys. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {

            getLiveData<SiblingModel>("product_detail_color").observe(viewLifecycleOwner) { sibling ->

                selectSibling(sibling)

            }

            getLiveData<Int>("product_detail_image_position").observe(viewLifecycleOwner) { position ->

                binding?.imagePager?.setCurrentItem(position, false)

                // Cleared after use so that a recreated view does not move the pager back to a
                // stale position.
                remove<Int>("product_detail_image_position")

            }

            // The gift card sheet hands the design picked; kind 10 selects it and loads its page.
            getLiveData<SiblingModel>("product_detail_gift_card").observe(viewLifecycleOwner) { giftCard ->

                CheckoutFormTextWatcher(this@ProductDetailFragment, 10)(giftCard)

            }

            // The size sheet hands the size picked: it is selected on the page and added as the add view adds it.
            // Cleared with null: remove() would detach this live data, and the sheet's next pick would not reach it.
            getLiveData<VariationModel?>("product_detail_size").observe(viewLifecycleOwner) { size ->
                size ?: return@observe
                set<VariationModel?>("product_detail_size", null)
                viewModel.selectVariation(size)
                viewModel.productLiveData.value?.let { onBannerContainerClicked(it) }
            }

            getLiveData<Boolean>("product_detail_go_to_card").observe(viewLifecycleOwner) { goToCart ->

                if (goToCart) {

                    set("product_detail_go_to_card", false)

                    findNavController().navigate(R.id.cart)

                }

            }

            getLiveData<String>("product_detail_notify_me_send").observe(viewLifecycleOwner) { message ->

                showSizeError(message) {}

            }

            // The similar-items sheet hands the outfit item picked; kind 0 selects it among the outfit's items.
            getLiveData<OutfitItemVariants>("similar_item_selected_changed").observe(viewLifecycleOwner) { CheckoutFormTextWatcher(this@ProductDetailFragment, 0)(it) }

            // The origin sheet hands its learn-more link; kind 1 opens it in the web view.
            getLiveData<String>("origin_learn_more_clicked").observe(viewLifecycleOwner) { CheckoutFormTextWatcher(this@ProductDetailFragment, 1)(it) }

        }

    }

    override fun initViews(savedState: Bundle?) {

        // Without a product there is nothing to show, so leave the screen.
        if (args.state.product == null) {

            findNavController().navigateUp()

            return

        }

        // Tags crash reports with the product being viewed.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "last_visited_product", args.state.product?.identifier ?: ""
        )

        binding?.backButton?.setSafeClickListener(500L) {

            findNavController().navigateUp()

        }

        runDelayed(400L) {

            viewModel.setState(args.state)

        }

        // The lists, their adapters, the collectors of the view model's data and the click
        // listeners of the page (ProductDetailCallback index 7).
        ProductDetailCallback(this, 7)()

    }

    /**
     * Shows the gift card result: size, description, summary, delivery and stock sections are
     * hidden, and sibling choices are listed inline or put behind the footer.
     */
    fun showProductDetails(product: Product) {

        binding?.descriptionText?.visibility = View.GONE

        binding?.sizeSelector?.visibility = View.GONE

        binding?.summaryContainer?.visibility = View.GONE

        binding?.deliveryInfo?.visibility = View.GONE

        binding?.footerRow?.visibility = View.VISIBLE

        binding?.stockInfo?.visibility = View.GONE

        // Only the first variation counts. With no variations the footer text is null.
        val selectedSize : VariationModel? = product.variations?.getOrNull(0)

        binding?.footerText?.text = selectedSize?.size

        // The sibling whose first colour name matches the first variation's size is shown as selected
        val selectedSibling = product.siblings?.firstOrNull {
            it.color?.names?.getOrNull(0) == selectedSize?.size
        }

        val mutableSiblings: MutableList<SiblingModel>? = product.siblings?.toMutableList()

        val unselectedItem : SiblingModel? = selectedSibling?.copy(isSelected = true)

        if (selectedSibling != null && unselectedItem != null && mutableSiblings != null) {

            // toMutableList made a copy, so only the list given to giftCardAdapter carries the
            // selected flag. product.siblings keeps its original items.
            mutableSiblings[mutableSiblings.indexOf(selectedSibling)] = unselectedItem

        }

        if ((product.siblings?.size ?: 0) > 0) {

            // More than 6 siblings (for example 7) puts them behind footerContainer and
            // relatedList stays hidden. From 1 to 6 they are listed inline.
            if ((product.siblings?.size ?: 0) > 6) {

                binding?.footerContainer?.visibility = View.VISIBLE

                binding?.relatedList?.visibility = View.GONE

            } else {

                binding?.footerContainer?.visibility = View.GONE

                binding?.relatedList?.visibility = View.VISIBLE

                giftCardAdapter.submitList(mutableSiblings?.toList())

            }

        } else {

            // With no siblings, the footer row made visible above is hidden again.
            binding?.footerRow?.visibility = View.GONE

        }

    }

    /**
     * A single size is selected automatically. Otherwise the size list takes its stock labels, and
     * the list is resubmitted only when its contents differ.
     */
    fun updateSizes(list : List<VariationModel>){

        if(list.size == 1){

            viewModel.launch {

                selectVariationsDispatchCoroutine(list, this@ProductDetailFragment)

            }

        }else{

            viewModel.launch {

                sizeStockTextCoroutine(this@ProductDetailFragment)

            }

            if (sizeAdapter.currentList != list.toList()) {

                sizeAdapter.submitList(list.toList())

            }

        }

    }

    fun handleViewEvent(event: UiEvent) {

        when (event) {

            is SiblingListItem -> {

                // Tapping the sibling that is already selected does nothing. A different one
                // is selected and starts its images from the first.
                if (viewModel.selectedSibling?.identifier != event.sibling.identifier) {

                    viewModel.analyticsHelper.reset()

                    val sibling = event.sibling

                    selectSibling(sibling)

                    binding?.viewModel?.selectSibling(sibling)

                    imagePosition = 0

                }

            }

            is VariationItem -> {

                binding?.viewModel?.selectVariation(event.variation)

            }

            is SiblingCarouselItem -> {

                binding?.viewModel?.markSiblingSelected(event.sibling)

            }

            is ProductTypeItem -> {

                runSafely {

                    findNavController().navigate(
                        R.id.productDetailFragment,
                        bundleOf("state" to ProductDetailState(product = event.product))
                    )

                }

            }

            is FavoriteLikeEvent -> {

                val product = event.product

                // Products without an identifier are ignored.
                if (product != null && product.identifier != null) {

                    // isLiked decides the direction: an unliked product is added and a liked one
                    // removed. Either way, wishlist messages appear in the status banner.
                    if (!product.isLiked) {

                        likeViewModel.addProduct(
                            product.createLikeModel(),
                            callback = { message -> showSizeError(message) {} }
                        )

                    } else {

                        likeViewModel.removeProduct(
                            product.createLikeModel(),
                            callback = { message -> showSizeError(message) {} }
                        )

                        // After a removal the screen state is restored again.
                        binding?.viewModel?.launch {

                            viewModel.restoreCurrentState()

                        }

                    }

                }

            }

            is UspsListItem -> {

                runSafely {

                    findNavController().navigate(
                        R.id.shipping_rules,
                        bundleOf("url" to event.url)
                    )

                }

            }

            is ProductCartItem -> {

                Timber.d("Item Clicked" + event.item.name)

                // Unlike the other product navigations, this one carries over the notify-me and
                // checkout flags this screen was opened with.
                val state = ProductDetailState(
                    product = event.item,
                    isFromNotifyMe = args.state.isFromNotifyMe,
                    isFromCheckout = args.state.isFromCheckout
                )

                findNavController().navigate(
                    R.id.paymentCardFragment,
                    bundleOf("state" to state),
                    null,
                    null
                )

            }

            is ProductWishlistItem -> {

                Timber.d("Item Clicked" + event.item.name)

                runSafely {

                    findNavController().navigate(
                        R.id.productDetailFragment,
                        bundleOf("state" to ProductDetailState(product = event.item))
                    )

                }

            }

        }

    }

    fun selectSibling(sibling : SiblingModel){

        viewModel.viewModelScope.launch {

            // The page shows the sibling (its colour) and keeps it as the selected one first.
            @Suppress("UNCHECKED_CAST")
            (app.pdp.actions.SiblingSelectionUpdater(this@ProductDetailFragment, sibling, null) as suspend CoroutineScope.() -> Unit)(this)
            viewModel.loadSibling(sibling)

        }

    }


    /**
     * Shows the message in the status banner for 3 seconds, then hides it and calls onComplete. It
     * is used for any message, not only size errors.
     */
    fun showSizeError(message: String, onComplete: () -> Unit) {

        binding?.statusMessage?.let {
            it.setMessage(message)
            it.visibility = View.VISIBLE
        }

        binding?.viewModel?.runDelayed(3000L) {

            binding?.statusMessage?.visibility = View.GONE

            onComplete()

        }

    }

    /**
     * Nothing is dropped: every product is kept, and its isLiked is set from the wishlist ids,
     * which changes the passed objects. Any exception returns null instead of a partial list.
     */
    fun filterLikedProducts(products: List<Product>): ArrayList<Product>? {

        return try {

            val iterator = products.iterator()

            val likedIds = likeViewModel.likedProductIds

            val result = ArrayList<Product>()

            while (iterator.hasNext()) {

                val item = iterator.next()

                val temp = likedIds.firstOrNull {

                    it == item.identifier

                }

                item.isLiked = item.identifier == temp.toString()

                result.add(item)

            }

            result

        } catch (ex: Exception) {

            null

        }

    }

    /**
     * Model info for the image at counter is loaded only when both model height and model use size
     * are non-empty. Otherwise, including when counter is out of range, the view is hidden but
     * keeps its space.
     */
    fun loadModelImages(product: Product, counter: Int) {

        val modelHeight = product.productImages?.getOrNull(counter)?.modelHeight

        if (!modelHeight.isNullOrEmpty()) {

            val modelUseSize = product.productImages?.getOrNull(counter)?.modelUseSize

            if (!modelUseSize.isNullOrEmpty()) {

                viewModel.viewModelScope.launch {

                    viewModel.updateModelInfo(product, counter)

                }

                return

            }

        }

        binding?.modelInfo?.visibility = View.INVISIBLE

    }

    override fun onResume() {
        super.onResume()

        // 450 ms is longer than the 400 ms delay before setState in initViews.
        runDelayed(450L){

            viewModel.restoreCurrentState()

        }

    }


    override fun onStop() {
        super.onStop()

        // Both layout manager states are kept in the view model, which outlives the view, so
        // scroll positions can be restored later.
        viewModel.savedListState = binding?.thumbnailList?.layoutManager?.onSaveInstanceState()

        viewModel.savedScrollState = binding?.imageList?.layoutManager?.onSaveInstanceState()

    }

    override fun onDestroyView() {

        // Detached so that the old view tree stops calling into this fragment once the view is
        // gone.
        scrollChangedListener?.let { listener ->

            binding?.contentScroll?.viewTreeObserver?.removeOnScrollChangedListener(listener)

        }

        scrollChangedListener = null

        pageChangeCallback?.let {
            binding?.imagePager?.unregisterOnPageChangeCallback(it)
        }

        super.onDestroyView()
    }



    companion object {
        /** The screen's item events, as the shared event adapter (EventDispatchAdapter.PDP) hands them on. */
        @JvmStatic
        fun handleEvent(fragment: ProductDetailFragment, event: UiEvent) = fragment.handleViewEvent(event)
    }

    /**
     * The promotion code was copied to the clipboard: a short message says so, with the code in
     * the listing's "/ProductListing/CodeCopied" text.
     */
    fun onPromotionCodeCopied(body: com.lanvifen.androidapp.data.model.PromotionCodeMainBody) {
        val context = context ?: return
        val text = viewModel.localizationUtil.getTranslation("/ProductListing/CodeCopied")
        android.widget.Toast.makeText(context, text.replace("{0}", body.codeText.orEmpty()), android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Rating and reviews are on (Optimizely "rating_reviews_enabled"): the first page of the
     * product's reviews is requested in the PowerReviews locale form ("en-US" -> "en_US"); the
     * reviews section shows when it arrives.
     */
    fun setupReviews(decision: com.optimizely.ab.optimizelydecision.OptimizelyDecision) {
        val identifier = args.state.product?.identifier ?: return
        val locale = viewModel.getLanguageCode().replace('-', '_')
        viewModel.viewModelScope.launch { viewModel.loadProductSearch(locale, identifier) }
    }
}
