package app.bridge

import android.os.Parcelable
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.backend.AppHelper
import app.coroutine.RecentlyViewedRepository
import app.data.flow.itemFlow
import app.data.flow.ProductPageFlow
import app.data.flow.SharedWorker
import app.data.flow.startFeedFlow
import app.auth.state.AuthResult
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import app.util.FlowUtils
import kotlinx.coroutines.launch

class ProductListingViewModel(
    val pagesRepository: SharedWorker,
    val sharedHelper: SessionPrefs,
    val settingsStore: TranslationRepository?,
    val analyticsHelper: AnalyticsTracker,
    val authRepository: AuthRepository,
    val productRepository: AppHelper,
    recentlyViewedRepository: RecentlyViewedRepository
) : BaseViewModel() {

    /** The name the home screen's listing shortcuts use for settingsStore. */
    @JvmField val translationRepository: TranslationRepository? = settingsStore

    val searchQuery = ObservableField("")
    val isEmpty = ObservableField(false)

    /**
     * Filled by ResultHandler: products by mode 3 and pageLoaded by mode 0.
     */
    val products = SingleLiveEvent<Any?>()
    val pageLoaded = SingleLiveEvent<Any?>()
    val isLoading = SingleLiveEvent<Boolean>()
    var isFirstLoad = false
    var isRefreshing = false
    var isPaused = false
    val showError = SingleLiveEvent<Boolean>()
    /** The recently viewed rows; each collect reads the table again, then follows its changes. */
    val recentlyViewed = recentlyViewedRepository.items
    /** The recently viewed products themselves (the home's row), loaded by their identifiers. */
    val recentlyViewedProducts = SingleLiveEvent<List<Product>>()

    fun loadRecentlyViewed(identifiers: List<String>) {
        val filters = listOf(com.lanvifen.androidapp.data.model.Filter(filterValueType = "StringArrayFilterValue", id = "ids", selectedFilterValues = identifiers))
        launch {
            productRepository.checkState("", app.ui.FilterMappers.toFilterJson(filters), "") { state ->
                ((state as? app.auth.state.SuccessState)?.data as? com.lanvifen.androidapp.data.model.ProductListResponse)?.products?.let { recentlyViewedProducts.value = it }
            }
        }
    }

    var listState: Parcelable? = null

    fun loadProducts(query: String) {
        launch {
            // Set before the request; ResultHandler mode 0 sets it back to false on every outcome.
            isLoading.postValue(true) // this scope runs on Dispatchers.Default
            pagesRepository.collectResults(query) { ResultHandler(this@ProductListingViewModel, 0)(it as AuthResult) }
        }
    }

    init {
        // Signed-in users only: account counts are reported to analytics
        if (sharedHelper.isLoggedIn) {
            // Mode 2 turns the order-count header into the order_count and buyer_type user
            // properties.
            launch {
                FlowUtils.collectWith(
                    { ResultHandler(this@ProductListingViewModel, 2)(it as AuthResult) },
                    FlowUtils.prepare(authRepository.itemFlow())
                )
            }

            launch {
                // Mode 1 forwards this response's X-Total-Count header as the like count.
                val pages = FlowUtils.prepare(ProductPageFlow(productRepository))
                FlowUtils.collectWith({ ResultHandler(this@ProductListingViewModel, 1)(it as AuthResult) }, pages)
            }
        }
    }

    fun collectPages() {
        launch {
            // Mode 3 puts the feed into products, or sets showError on failure.
            val pages = FlowUtils.prepare(startFeedFlow(pagesRepository))
            FlowUtils.collectWith({ ResultHandler(this@ProductListingViewModel, 3)(it as AuthResult) }, pages)
        }
    }

    // The home screen's names (HomeFragment).
    val analyticsTracker: AnalyticsTracker get() = analyticsHelper
    /** A web page to open, by URL. */
    val navigateToWebScreen = SingleLiveEvent<String>()
    /** A product to like. */
    val likeProduct = SingleLiveEvent<Product>()
    /** A link to follow: the deep link the main shell hands to the home tab. */
    val homeActionEvent: SingleLiveEvent<String> get() = app.auth.AuthViewModel.deepLinks
    /** A feed block picked from the navigation. */
    val homeNavigationClick = SingleLiveEvent<MainBodyItem>()
    /** The feed list's scroll state, kept while the view is gone. */
    var recyclerViewState: Parcelable?
        get() = listState
        set(value) { listState = value }
    var hasLoadedHome = false
    /** The search settings (HomeFragment shows their hint in the search field). */
    val input = HomeSearchInput()
    var isReloadPending = false
}
