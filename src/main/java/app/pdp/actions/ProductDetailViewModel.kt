package app.pdp.actions

import android.os.CountDownTimer
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.BaseUrlHelper
import app.analytics.EventFlowHolder
import app.analytics.SessionPrefs
import app.analytics.UrlBuilder
import app.data.repository.AuthRepository
import app.backend.AppHelper
import app.bridge.ActionCallback
import app.coroutine.RecentlyViewedRepository
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import app.ui.support.CallbackCountDownTimer
import com.lanvifen.androidapp.data.model.Usps
import com.lanvifen.androidapp.data.model.ColorModel
import com.lanvifen.androidapp.data.model.RenvoRio
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.PromotionCode as PriceModel
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.BadgeModel as ProductModel
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.ShippingReturnsResponse as ShippingModel
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.google.android.material.button.MaterialButton

class ProductDetailViewModel(
    val productRepository: AppHelper,
    val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    @JvmField
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val eventBus: EventFlowHolder,
    private val customerServicesHelper: UrlBuilder,
    private val appDatabase: AppDatabase,
    private val baseUrlHelper: BaseUrlHelper,
    val recentlyViewedRepository: RecentlyViewedRepository
) : BaseViewModel() {

    private var isSelectingSize = false
    /** The size chosen on the page, as the cart's answer reads it. */
    val selectedVariation: VariationModel? get() = selectedSize
    private val delayTimers = ArrayList<CountDownTimer>()
    var pendingTimer: CountDownTimer? = null
    var selectedSize: VariationModel? = null
    @JvmField
    var selectedSibling: SiblingModel? = null
    private var selectedPair: Pair<String, String>? = null
    var isProductLoaded = false
    var isBagActionRunning = false
    private var isRefreshing = false
    var savedListState: Parcelable? = null
    var savedScrollState: Parcelable? = null

    val messageEvent = SingleLiveEvent<String>()
    val productLiveData = MutableLiveData<Product>()
    val imagesLiveData = MutableLiveData<Usps?>()
    val bagCountLiveData = MutableLiveData<Int>()
    val wishlistLiveData = MutableLiveData<Boolean>()
    val colorsLiveData = MutableLiveData<List<Product>?>()
    val priceLiveData = MutableLiveData<PriceModel>()
    val variationSelectionLiveData = MutableLiveData<List<VariationModel>>()
    val siblingSelectionLiveData = MutableLiveData<List<SiblingModel>>()
    val siblingsLiveData = MutableLiveData<List<SiblingModel>>()
    val detailsLiveData = MutableLiveData<RenvoRio?>()
    val shippingLiveData = MutableLiveData<List<ShippingModel>>()
    val reviewsLiveData = MutableLiveData<PowerReviewsResponse?>()
    val outfitVariantsLiveData = MutableLiveData<List<OutfitItemVariants>?>()
    private var isUpdatingIdentifier = false
    var pendingSizeCode: String? = null
    private var isIdentifierChanged = true
    val selectedIdentifierLiveData = MutableLiveData<String>()
    val otherLiveData = MutableLiveData<List<ProductModel>>()
    @JvmField
    var isInitialized = true
    var isLoggedIn = true
    val isNewSession = true
    val snackbarEvent = SingleLiveEvent<Pair<String, String>>()

    var title: String = ""
    var brand: String = ""
    var description: String = ""
    var currency: String = ""
    /**
     * Starts as an empty string rather than null.
     */
    var selectedSiblingIdentifier: String? = ""
    val sizeIndex = ObservableField(0)

    init {
        launch { loadUserState() }

        // A bundle line removed from the bag is no longer marked as added (BundleFlowHandler).
        launch { BundleFlowCollector(this@ProductDetailViewModel).collect() }

        launch {
            PageBundleFlow.getBundleFlow(
                languageCode = getLanguageCode(),
                countryCode = getCountryCode()
            )
                .distinctUntilChanged()
                .collect { variants ->
                    variants?.toMutableList()?.apply {
                        outfitVariantsLiveData.postValue(this)
                        // The product held then is published again, read on the main thread: a product
                        // that came in meanwhile is not replaced by the one this collector saw before.
                        withContext(Dispatchers.Main) { productLiveData.value = productLiveData.value }
                    }
                }
        }
    }

    val errorLiveData = MutableLiveData<PowerReviewsResponse?>()

    /**
     * Timers are cancelled so no callback runs after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancel pending timers to prevent resource leaks
        delayTimers.forEach { it.cancel() }
        delayTimers.clear()
        pendingTimer?.cancel()
        pendingTimer = null
    }

    /**
     * Selects a sibling product and updates:
     * - selected state in the sibling list
     * - current product identifier
     * - dependent UI/live data
     */
    fun selectSibling(sibling: SiblingModel) {
        with(sibling) {
            // A size chosen for the previous sibling is dropped when the sibling changes.
            selectedSize = null
            // With a null identifier no action is queued, but the sibling list below is still
            // updated.
            identifier?.let {
                enqueueActions(listOf({ ActionCallback(17, this@ProductDetailViewModel, it)(); Unit }))
                // Related products reload only while isUpdatingIdentifier is set.
                if (isUpdatingIdentifier) {
                    selectedSiblingIdentifier = it
                    launch { loadRelatedProducts() }
                }
                isIdentifierChanged = true
                selectedIdentifierLiveData.postValue(it)
            }
        }
        // Selection is cleared on every sibling, then only the first sibling with a matching
        // identifier is swapped for a copy with selected = true.
        siblingsLiveData.value?.toMutableList()?.let { siblings ->
            siblings.forEach { it.isSelected = false }
            siblings.find { it.identifier == sibling.identifier }?.run {
                val item = copy(isSelected = true)
                siblings[siblings.indexOf(this)] = item
            }
            siblingsLiveData.postValue(siblings)
        }
    }

    fun markSiblingSelected(item: SiblingModel) {
        // Get current siblings from product
        val product = productLiveData.value
        // This works on the product's own siblings, not on siblingsLiveData. Other siblings keep
        // their selected flag here.
        val siblings = product?.siblings?.toMutableList()

        // Mark the selected one
        val findItem = siblings?.find { it.identifier == item.identifier }
        val updatedSibling = findItem?.copy(isSelected = true)
        if (findItem != null && updatedSibling != null) {
            siblings?.set(siblings.indexOf(findItem), updatedSibling)
        }
        // Receives null when no product or siblings are present.
        siblingSelectionLiveData.postValue(siblings)

        // Dispatch to update identifier
        item.identifier?.let {

            enqueueActions(
                listOf(
                    { ActionCallback(17, this, it)(); Unit }
                )
            )
        }
    }

    fun selectVariation(size: VariationModel) {
        selectedSize = size

        val product = productLiveData.value
        // Other variations keep their selected flag; only the match is replaced with a selected
        // copy.
        val variations =product?.variations?.toMutableList()

        variations?.find { it.identifier == size.identifier }?.let { findItem ->
            val item = findItem.copy(isSelected = true)
            variations?.set(variations.indexOf(findItem), item)
        }
        variationSelectionLiveData.postValue(variations)
    }

    fun startDelayedAction(delayMillis: Long, onSuccess: () -> Unit) {
        // The timer ticks every 3 ms and is kept so onCleared can cancel it before onSuccess runs.
        // An earlier timer runs on: each gives back the view that its own caller disabled.
        delayTimers += CallbackCountDownTimer(
            delayMillis, onSuccess, 0
        ).start()
    }

    fun updateSizeAddedToBag(identifier: String, isAdded: Boolean) {
        val bundles = outfitVariantsLiveData.value
        // Flags and counters are changed on the bundle objects themselves, and the same list is
        // passed on at the end.
        bundles?.forEach { bundle ->
            if (bundle.isSelected) {

                // Find the matching size for the selected item
                bundle.sizes?.forEach { outfitSize ->
                    if (outfitSize.code == identifier) {

                        // Updated addedToBag status on the selected bundle
                        bundle.addedToBag = isAdded

                        // Update the size's status and addedToBagCount of the other bundles
                        outfitSize.addedToBag = isAdded
                        bundle.run {
                            bundles.forEach {
                                // Each other bundle's count moves by one, up when a size is added
                                // and down when removed. The bundle whose size matched keeps its
                                // own count. With bundles A, B and C, adding a size of A takes B
                                // and C from 0 to 1 and leaves A at 0.
                                if (it.code != code) it.addedToBagCount = if (isAdded) it.addedToBagCount+1 else it.addedToBagCount-1
                            }
                        }
                    }
                }
            } else {

                // For non-selected bundles, check their replacements
                bundle.replacements?.forEach { replacement ->

                    // Find the matching size in the replacement
                    replacement.sizes?.forEach { replacementSize ->
                        if (replacementSize.code == identifier) {

                            // Updated addedToBag status on the replacement
                            replacement.addedToBag = isAdded

                            // Update the size's status and addedToBagCount of the other bundles
                            replacementSize.addedToBag = isAdded
                            bundle.run {
                                bundles.forEach {
                                    // Inside bundle.run, code is the enclosing non-selected
                                    // bundle's code, not the replacement's, so that bundle is the
                                    // one skipped.
                                    if (it.code != code) it.addedToBagCount = if (isAdded) it.addedToBagCount+1 else it.addedToBagCount-1
                                }
                            }
                        }
                    }
                }
            }
        }

        // Keep all replacements' addedToBagCount synced with their bundle
        bundles?.forEach { bundle ->
            bundle.replacements?.forEach {
                // Replacement counters are not touched in the loop above; here they are
                // overwritten so each matches its bundle's count.
                it.addedToBagCount = bundle.addedToBagCount
            }
        }
        outfitVariantsLiveData.postValue(bundles)
    }

    // Members the product detail screen and its helpers call.
    /** The product handed to the screen, whether the screen shows it and whether it loaded. */
    class ScreenState(var product: Product? = null, var isActive: Boolean = false, var isLoaded: Boolean = false, var loading: Boolean = false)
    val state = ScreenState()
    val productState: ScreenState get() = state
    val uiState: ScreenState get() = state
    val shippingReturnsLiveData = MutableLiveData<ShippingModel?>()
    var isFirstLoad = false
    var isPdpTimelineNavEnabled = false
    val userLiveData = MutableLiveData<User?>()
    val errorDetailLiveData = MutableLiveData<String?>()
    val alsoBoughtLiveData = MutableLiveData<List<Product>?>()
    val alsoViewedLiveData = MutableLiveData<List<Product>?>()
    /** The background info (RenvoRio) as its load publishes it: the origin sheet reads it as detailsLiveData. */
    @Suppress("UNCHECKED_CAST")
    val responseLiveData: MutableLiveData<Any?> get() = detailsLiveData as MutableLiveData<Any?>
    /** The page's promotion code as its load publishes it: the page shows it from priceLiveData. */
    @Suppress("UNCHECKED_CAST")
    val contentLiveData: MutableLiveData<Any?> get() = priceLiveData as MutableLiveData<Any?>
    val itemsLiveData = MutableLiveData<List<Product>?>()
    val infoLiveData = MutableLiveData<Any?>()
    val dataLiveData = MutableLiveData<Any?>()
    val modelInfoLiveData = MutableLiveData<String?>()
    /** A variation waiting for the cart's answer (its product id and the variation). */
    var pendingVariation: Pair<String?, VariationModel?>? = null
    /** An add to bag from the bundle shop, outside the size selection. */
    var isQuickAdd = false
    var quickAddVariation: VariationModel? = null
    /** The cart is synced with the screen once the next cart arrives. */
    var shouldSyncCart = false
    val product: MutableLiveData<Product> get() = productLiveData
    val analytics: AnalyticsTracker get() = analyticsHelper
    val outfitItemsLiveData: MutableLiveData<List<OutfitItemVariants>?> get() = outfitVariantsLiveData
    /** The liked products' ids, as the recommendation carousels mark them. */
    @Suppress("UNCHECKED_CAST")
    val productIds: ArrayList<String?> get() = BaseViewModel.productIds as ArrayList<String?>
    val webUrls: UrlBuilder get() = customerServicesHelper
    /** The selected size's identifier, or the product's while no size is chosen. */
    val skuIdentifier: String? get() = selectedSize?.identifier ?: productLiveData.value?.identifier

    fun getLanguageCode(): String = sharedHelper.selectedLanguageCode ?: "en-US"

    fun getCountryCode(): String = sharedHelper.selectedCountryCode ?: "SWE"

    suspend fun loadUserState() = UserStateLoader(this).load()

    /** Takes the product handed to the screen and loads it in full. */
    fun setState(state: ProductDetailState) {
        val product = state.product ?: return
        this.state.product = product
        this.state.isActive = true
        loadProductData(product)
        product.identifier?.let { id ->
            selectedSiblingIdentifier = id
            ActionCallback(17, this, id)()
        }
    }

    /** Keeps the product's texts and publishes the product; the screen renders it (its siblings and badges too). */
    fun loadProductData(product: Product) {
        title = product.name ?: ""
        brand = product.brand?.name ?: ""
        description = product.description ?: ""
        currency = product.currency ?: ""
        isProductLoaded = true
        state.isLoaded = true
        // The screen renders each published product and calls this again: only the first product
        // is published here (a render of an older colour would publish it over a newer one).
        if (productLiveData.value == null) productLiveData.postValue(product)
    }

    /** Reloads the product last selected. */
    suspend fun load() {
        val id = selectedSiblingIdentifier?.takeIf { it.isNotEmpty() } ?: productLiveData.value?.identifier ?: return
        ActionCallback(17, this, id)()
    }

    /** Loads the product again (e.g. its stock once a quick add has changed the bag). */
    fun reload() = launch { load() }

    /**
     * Publishes the current product, size and sibling selection again for a view coming back, on
     * the main thread with the values current then (a newer colour loaded meanwhile stays).
     */
    fun restoreCurrentState() = viewModelScope.launch {
        productLiveData.value?.let { productLiveData.value = it }
        selectedSize?.let { selectVariation(it) }
        siblingsLiveData.value?.let { siblingsLiveData.value = it }
    }

    fun loadSibling(sibling: SiblingModel) = selectSibling(sibling)

    /** Publishes the model height and size of the image at [position] for the model info line. */
    fun updateModelInfo(product: Product, position: Int) {
        val image = product.productImages?.getOrNull(position) ?: return
        modelInfoLiveData.postValue("${image.modelHeight} / ${image.modelUseSize}")
    }

    /** Marks the size [variationIdentifier] of the bundle article [articleNumber] as in the bag ([isAdded]) or not. */
    fun setAddedToBag(articleNumber: String, isAdded: Boolean, variationIdentifier: String?) {
        outfitVariantsLiveData.value?.forEach { bundle ->
            bundle.sizes?.forEach { if (bundle.articleNumber == articleNumber && it.code == variationIdentifier) updateSizeAddedToBag(it.code ?: return@forEach, isAdded) }
        }
    }

    /** Loads the outfit bundles of the current product and publishes their variants. */
    suspend fun loadBundleShop() {
        val id = productLiveData.value?.identifier ?: return
        val outfits = try {
            authRepository.api.getProductOutfits(id, getCountryCode(), getLanguageCode())
        } catch (e: Exception) {
            errorDetailLiveData.postValue(e.message)
            return
        }
        val variants = outfits.flatMap { it.variants.orEmpty() }
        PageBundleFlow.setBundle(getLanguageCode(), getCountryCode(), variants)
    }

    /** Marks the bundle size [identifier] as in the bag ([isAdded]) or not. */
    fun refreshVariation(identifier: String, isAdded: Boolean) = updateSizeAddedToBag(identifier, isAdded)

    fun startBadgeTimer(badges: List<Any?>, pending: ArrayList<Any>) {
        pendingTimer?.cancel()
        pendingTimer = BadgeAnimationTask(ArrayList(badges.filterNotNull()), pending, this).start()
    }

    /** The backend's answer to the notify-me form's subscription (addSizeNotification); a failure posts none. */
    val sizeNotificationEvent = SingleLiveEvent<Any?>()

    /** Turns the button's loading look off ([isLoaded]) or on. */
    fun handleButtonLoadState(isLoaded: Boolean, button: MaterialButton?) {
        button?.isEnabled = isLoaded
        isBagActionRunning = !isLoaded
    }

    /** The first shop-the-look outfit of the product (ActionDispatcher kind 5); null when none. */
    val outfitItem = MutableLiveData<com.lanvifen.androidapp.data.model.OutfitItem?>()

    /** The outfit's variants as ActionDispatcher kind 5 names them. */
    val outfitVariants: MutableLiveData<List<OutfitItemVariants>?> get() = outfitVariantsLiveData
}
