package app.pdp.actions

import android.os.CountDownTimer
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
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
import com.lanvifen.androidapp.data.model.AttachmentModel
import com.lanvifen.androidapp.data.model.ColorModel
import com.lanvifen.androidapp.data.model.DetailModel
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.PriceModel
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.ProductModel
import com.lanvifen.androidapp.data.model.ReviewModel
import com.lanvifen.androidapp.data.model.ShippingModel
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.StatsModel
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.db.AppDatabase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ProductDetailViewModel(
    val productRepository: AppHelper,
    val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val eventBus: EventFlowHolder,
    private val customerServicesHelper: UrlBuilder,
    private val appDatabase: AppDatabase,
    private val baseUrlHelper: BaseUrlHelper,
    val recentlyViewedRepository: RecentlyViewedRepository
) : BaseViewModel() {

    private var isSelectingSize = false
    private var selectedVariation: VariationModel? = null
    private var delayTimer: CountDownTimer? = null
    var pendingTimer: CountDownTimer? = null
    var selectedSize: VariationModel? = null
    var selectedSibling: SiblingModel? = null
    private var selectedPair: Pair<String, String>? = null
    var isProductLoaded = false
    var isBagActionRunning = false
    private var isRefreshing = false
    var savedListState: Parcelable? = null
    var savedScrollState: Parcelable? = null

    val messageEvent = SingleLiveEvent<String>()
    val productLiveData = MutableLiveData<Product>()
    val imagesLiveData = MutableLiveData<List<AttachmentModel>>()
    val bagCountLiveData = MutableLiveData<Int>()
    val wishlistLiveData = MutableLiveData<Boolean>()
    val colorsLiveData = MutableLiveData<List<ColorModel>>()
    val priceLiveData = MutableLiveData<PriceModel>()
    val variationSelectionLiveData = MutableLiveData<List<VariationModel>>()
    val siblingSelectionLiveData = MutableLiveData<List<SiblingModel>>()
    val siblingsLiveData = MutableLiveData<List<SiblingModel>>()
    val detailsLiveData = MutableLiveData<List<DetailModel>>()
    val shippingLiveData = MutableLiveData<List<ShippingModel>>()
    val reviewsLiveData = MutableLiveData<Pair<StatsModel, ArrayList<ReviewModel>>>()
    val outfitVariantsLiveData = MutableLiveData<List<OutfitItemVariants>?>()
    private var isUpdatingIdentifier = false
    var pendingSizeCode: String? = null
    private var isIdentifierChanged = true
    val selectedIdentifierLiveData = MutableLiveData<String>()
    val otherLiveData = MutableLiveData<List<ProductModel>>()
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

        launch {
            PageBundleFlow.getBundleFlow(
                languageCode = getLanguageCode(),
                countryCode = getCountryCode()
            )
                .distinctUntilChanged()
                .collect { variants ->
                    variants?.toMutableList()?.apply {
                        outfitVariantsLiveData.postValue(this)
                        val value = productLiveData.value
                        // If no product is held yet, copy is not called and null is passed on.
                        productLiveData.postValue(value?.copy(outfitVariants = this))
                    }
                }
        }
    }

    val errorLiveData = MutableLiveData<Error?>()

    /**
     * Timers are cancelled so no callback runs after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancel pending timers to prevent resource leaks
        delayTimer?.cancel()
        delayTimer = null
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
                enqueueActions(listOf(ActionCallback.PDP.UpdateIdentifier(it)))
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
            siblings.forEach { it.selected = false }
            siblings.find { it.identifier == sibling.identifier }?.run {
                val item = copy(selected = true)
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
        val updatedSibling = findItem?.copy(selected = true)
        if (findItem != null && updatedSibling != null) {
            siblings?.set(siblings.indexOf(findItem), updatedSibling)
        }
        // Receives null when no product or siblings are present.
        siblingSelectionLiveData.postValue(siblings)

        // Dispatch to update identifier
        item.identifier?.let {

            enqueueActions(
                listOf(
                    ActionCallback.PDP.UpdateIdentifier(it)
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
            val item = findItem.copy(selected = true)
            variations?.set(variations.indexOf(findItem), item)
        }
        variationSelectionLiveData.postValue(variations)
    }

    fun startDelayedAction(delayMillis: Long, onSuccess: () -> Unit) {
        // The timer ticks every 3 ms and is kept so onCleared can cancel it before onSuccess runs.
        delayTimer = CallbackCountDownTimer(
            totalDuration = delayMillis,
            intervalMillis = 3,
            onActionCallback = onSuccess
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

}
