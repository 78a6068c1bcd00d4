/*
 * Runs the home screen. It loads the start feed once per view model and binds the view model's
 * LiveData and flows to navigation, error display, the search hint and the recently viewed row.
 * While the user scrolls it shows or hides the host activity's bottom navigation. Feed items reach
 * dispatch, then onHomeItemClick. Link strings reach navigateToLink, which picks a destination by
 * prefix, and filter links end in openFilteredListing. The scroll listener is created in initViews
 * and removed in onDestroyView. The view model keeps hasLoadedHome, isReloadPending and
 * recyclerViewState across view recreation.
 */
package com.lanvifen.androidapp.ui.home

import app.util.AppHelpers as ActivityStarter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.startFeed.CategoryItem
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.CategoriesState
import app.databinding.SearchFeedBinding
import features.FeatureUtils
import helpers.FragmentUtils
import helpers.TaskUtils
import app.feed.HomePageAdapter
import app.bridge.ActionHomeToProductListing
import app.bridge.ActionCallback as ContentPageTask
import app.bridge.FunctionObserver
import app.bridge.HiltFragmentBase
import app.bridge.HomeFragmentAction
import homescreen.HomeItemClickAction
import app.bridge.HomeObserver
import app.bridge.HomeSearchHintCoroutine
import app.bridge.RecentlyViewedCoroutine
import app.analytics.model.RecentlyViewedEntity
import androidx.lifecycle.lifecycleScope
import app.coroutine.asLaunchBlock
import app.bridge.HomeToCategoriesAction
import app.bridge.ProductListingViewModel as HomeViewModel
import homescreen.ProductUpdateObserver
import app.bridge.RefreshListenerAction
import app.bridge.ViewActionListener as SearchClickListener
import java.net.URI
import app.feed.FeedItemEvent
import com.lanvifen.androidapp.core.BaseEvent

import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import app.product.action.ProductAdapter
import recycler.StateRegistry
import searchview.SearchViewUtils
import app.dispatch.LambdaAction as HomeLoadTask
import app.feed.FeedSource
import app.productlisting.FilterType
import app.favorites.WishlistStore

class HomeFragment : HiltFragmentBase<SearchFeedBinding, HomeViewModel>(0) {

    var pageIndex = 0
    /**
     * Kept in a field so that onDestroyView can remove the same instance initViews registered; it
     * is null between views.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Scoped to this fragment through viewModels(); wishlistViewModel hands it out wrapped in an
     * already-initialized Lazy.
     */
    val wishlistsStore: WishlistStore by viewModels()
    /**
     * Built with the fragment's lifecycle rather than the view's, so the adapter outlives view
     * recreation; onResume reattaches it to the recycler view. The dispatch overload is chosen by
     * the function type the adapter's constructor declares.
     */
    val homePageAdapter: HomePageAdapter = HomePageAdapter(lifecycle, ::dispatch)
    @JvmField val productAdapter = ProductAdapter(FeedSource.LATEST_VISITED, ::dispatch)

    init {
        // Instance is created but not stored
        StateRegistry(homePageAdapter, productAdapter)
    }

    override fun getLayoutResId() = R.layout.fragment_home

    /**
     * Every observer here is bound to viewLifecycleOwner, so each is dropped when the view is
     * destroyed and registered again the next time the view is created.
     */
    override fun initViews(state: Bundle?) {
        listener = this
        binding?.viewModel?.analyticsTracker?.trackPageView("StartFeed_Page", "StartFeed_Page")
        // Runs before the observers attach; LiveData still delivers its latest value to an
        // observer once it becomes active.
        getInitialData()
        binding?.viewModel?.navigateToWebScreen?.observe(viewLifecycleOwner, FunctionObserver(0, HomeObserver(3, this)))
        binding?.viewModel?.likeProduct?.observe(viewLifecycleOwner, FunctionObserver(0, HomeObserver(4, this)))
        binding?.viewModel?.homeActionEvent?.observe(viewLifecycleOwner, FunctionObserver(0, HomeObserver(5, this)))
        (activity as MainActivity).featureProductViewModel.productUpdateEvent
            .observe(viewLifecycleOwner, ProductUpdateObserver(this, 0))
        binding?.viewModel?.homeNavigationClick?.observe(
            viewLifecycleOwner,
            FunctionObserver(0, HomeObserver(0, this))
        )
        // A content page a link loaded opens its product list (ActionCallback kind 0); a failed
        // feed load shows the error view with its retry.
        binding?.viewModel?.pageLoaded?.observe(viewLifecycleOwner) { (it as? Content)?.let { page -> ContentPageTask(0, this, page)() } }
        binding?.viewModel?.showError?.observe(viewLifecycleOwner) { binding?.errorView?.visibility = if (it == true) View.VISIBLE else View.GONE }
        // This state lives in the listener's closure and starts fresh on every initViews, so the
        // first scroll is measured from 0.
        var scrollY = 0
        var isEventTriggered = true
        var isBottomNavigationVisible = true
        // Shows the bottom navigation while scrolling up and hides it while scrolling down
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener addOnScrollChangedListener@{
            // Once the binding is gone, the listener does nothing.
            val currentScrollY = binding?.scrollView?.scrollY ?: return@addOnScrollChangedListener
            // A callback that reports an unchanged position carries no direction, so visibility is
            // left as it is.
            if (scrollY == currentScrollY) {
                isEventTriggered = true
                return@addOnScrollChangedListener
            }
            isEventTriggered = false
            // For example, moving from 400 to 350 gives true (scrolling up, show); moving from 400
            // to 450 gives false (hide).
            val shouldShow = currentScrollY < scrollY
            scrollY = currentScrollY
            // Visibility is set only when the wanted state changes and the fragment is visible,
            // not on every scroll step.
            if (isVisible && shouldShow != isBottomNavigationVisible) {
                isBottomNavigationVisible = shouldShow
                (activity as? MainActivity)?.getNavigationBinding()?.bottomNavigation?.visibility =
                    if (shouldShow) View.VISIBLE else View.GONE
            }
        }
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
        binding?.viewModel?.let { homeViewModel ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The hint is the first value of the field named HINTS_FIELD; a response without
                // that field leaves the current hint untouched. Collection stops with the view's
                // lifecycle scope.
                binding?.viewModel?.input?.responseSearchFields
                    ?.collect { response ->
                        val hint = response.find { it.fieldName == "HINTS_FIELD" }?.values?.firstOrNull()
                        hint?.let {
                            binding?.searchView?.queryHint = hint
                        }
                    }
            }
        }
        binding?.let { searchBinding ->
            searchBinding.searchView?.let { SearchViewUtils.configure(it) }
            searchBinding.searchContainer.setOnClickListener(SearchClickListener(0, this, searchBinding))
            searchBinding.swipeRefreshLayout.setOnRefreshListener(RefreshListenerAction(this, 0))
        }
        // Launched in viewModelScope, so this coroutine is not cancelled when the view is
        // destroyed.
        viewModel.viewModelScope.launch(block = HomeSearchHintCoroutine(this, null).asLaunchBlock())
        // The recently viewed row: the products of the identifiers the product page kept, under its title.
        binding?.secondRecyclerView?.adapter = productAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Null identifiers are dropped, and an empty result triggers no load; rows with
            // identifiers "a", null, "b" call loadRecentlyViewed(["a", "b"]).
            viewModel.recentlyViewed.collect { rows ->
                (rows as List<*>).mapNotNull { (it as RecentlyViewedEntity).identifier }.takeIf { it.isNotEmpty() }?.let { viewModel.loadRecentlyViewed(it) }
            }
        }
        // The list is copied into a new ArrayList and handled in the fragment's lifecycleScope
        // rather than the view's.
        viewModel.recentlyViewedProducts.observe(viewLifecycleOwner) { lifecycleScope.launch { RecentlyViewedCoroutine(this@HomeFragment, ArrayList(it)).invoke() } }
        // The custom Klaviyo home page event is created only when the view model has an analytics
        // tracker.
        if (binding?.viewModel?.analyticsTracker != null) {
            val event = Event(EventMetric.CUSTOM("nakd_home_page_view"))
            event.setProperty(EventKey.CUSTOM("nakd_search_query"), "")
            Klaviyo.createEvent(event)
        }
        binding?.errorView?.setRetryListener(HomeFragmentAction(1, this))
    }

    /**
     * The bottom navigation is made visible again at the end, because the scroll listener may have
     * hidden it.
     */
    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, where it was kept.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollChangedListener = null
        super.onDestroyView()
        // Refresh stays disabled until onResume enables it again.
        binding?.swipeRefreshLayout?.isEnabled = false
        binding?.swipeRefreshLayout?.clearAnimation()
        (requireActivity() as MainActivity).getNavigationBinding().bottomNavigation.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume, because the adapter belongs to the fragment while the
        // recycler view belongs to the current view.
        binding?.recyclerView?.adapter = homePageAdapter
        binding?.swipeRefreshLayout?.isEnabled = true
        runDelayed(300L, HomeFragmentAction(2, this))
    }

    override fun onStop() {
        super.onStop()
        // Saved in the view model so the scroll position outlives the view; it is null when there
        // is no recycler view or layout manager.
        viewModel<HomeViewModel>().recyclerViewState =
            binding?.recyclerView?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Callers pass exactly one of the three items; all three go to HomeItemClickAction through
     * FragmentUtils.runIfAdded.
     */
    fun onHomeItemClick(
        mainBodyItem: MainBodyItem? = null,
        categoryItem: CategoryItem? = null,
        itemsItem: ItemsItem? = null
    ) {
        FragmentUtils.runIfAdded(this, HomeItemClickAction(0, mainBodyItem, this, categoryItem, itemsItem))
    }

    fun trackItemClicks(
        listName: String?,
        listId: String?,
        headerTitle: String? = null,
        useHeaderTitle: Boolean = false,
        items: List<ItemsItem?>? = null,
        categories: List<CategoryItem?>? = null
    ) {
        // Items take precedence over categories, and nothing is tracked when both are null. With
        // useHeaderTitle, header "Sale" and item "Shoes" are tracked as name "Sale" with subtitle
        // "Shoes"; without it, as "Shoes" with the item's subtitle.
        if (items != null) {
            for (item in items) {
                val tracker = viewModel<HomeViewModel>().analyticsTracker
                val name = if (useHeaderTitle) headerTitle else item?.title
                val subtitle = if (useHeaderTitle) item?.title else item?.subtitle
                tracker.trackItemClick(name, subtitle, listName, listId)
            }
        } else if (categories != null) {
            // Category clicks always use headerTitle as the name and the category title as the
            // subtitle.
            for (item in categories) {
                viewModel<HomeViewModel>().analyticsTracker.trackItemClick(headerTitle, item?.title, listName, listId)
            }
        }
    }

    /**
     * Prefixes are tested in order and the first match wins, so order matters:
     * "contentpage/webview/" must come before "contentpage", and "categorylist" before "category",
     * which would also match it.
     */
    fun navigateToLink(href: String, analyticsTag: String) {
        if (href.isBlank()) return
        if (href.startsWith(prefix = "productlist")) {
            if (href.isNotEmpty()) {
                NavHostFragment.findNavController(this).navigate(
                    ActionHomeToProductListing(
                        ProductListingState(
                            query = analyticsTag,
                            link = href,
                            title = analyticsTag,
                            pageType = FilterType.PRODUCT_LIST
                        )
                    )
                )
            }
        } else if (href.startsWith(prefix = "productdetail")) {
            // "productdetail/abc" gives "abc"; with no "productdetail/" in the link,
            // substringAfter returns the whole link.
            val urn = href.substringAfter("productdetail/")
            openProductDetail(urn)
        } else if (href.startsWith(prefix = "startfeed")) {
            // Start feed links need no navigation
        } else if (href.startsWith(prefix = "contentpage/webview/")) {
            val url = href.substringAfter("contentpage/webview/")
            // analyticsTag becomes the state's first argument and the stripped URL its fourth; the
            // web view activity receives the state under the key "state".
            val webViewState = CustomWebViewState(analyticsTag, true, false, url, true)
            ActivityStarter.startActivityWithExtras(
                requireActivity(),
                CustomWebViewActivity::class.java,
                bundleOf("state" to webViewState)
            )
        } else if (href.startsWith(prefix = "contentpage")) {
            val link = href.substringAfter("contentpage/")
            // "contentpage/?123" passes "123", while "contentpage/summer" passes "summer"; both go
            // to ContentPageTask kind 1 with the view model.
            if (link.startsWith("?")) {
                val id = link.substringAfter("?")
                val homeViewModel = viewModel<HomeViewModel>()
                TaskUtils.runAll(listOf(ContentPageTask(1, homeViewModel, id)))
            } else {
                val homeViewModel = viewModel<HomeViewModel>()
                TaskUtils.runAll(listOf(ContentPageTask(1, homeViewModel, link)))
            }
        } else if (href.startsWith(prefix = "brandlist")) {
            NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_brandsFragment))
        } else if (href.startsWith(prefix = "categorylist")) {
            NavHostFragment.findNavController(this).navigate(
                HomeToCategoriesAction(
                    CategoriesState(
                        link = href.trim(),
                        title = analyticsTag
                    )
                )
            )
        } else if (href.startsWith(prefix = "cartpage")) {
            (activity as MainActivity).getNavigationBinding().bottomNavigation.selectedItemId =
                R.id.nav_cart
        } else if (href.startsWith(prefix = "likepage")) {
            (activity as MainActivity).setBottomNavigationSelection(R.id.navigationLike)
        } else if (href.startsWith(prefix = "category")) {
            // Only the URI's path is used, so a query is dropped: "category/women?x=1" gives
            // "urn:url:category/women". URI throws URISyntaxException for a link it cannot parse,
            // such as one containing a space.
            val urn = "urn:url:${URI(href).path}"
            val filters = arrayListOf(Filter(listOf(urn), "StringArrayFilterValue", "categories"))
            viewModel<HomeViewModel>().viewModelScope.launch {
                productAdapter.dispatchPopularProduct(filters)
            }
        } else {
            // The remaining links are compared against feature paths that FeatureUtils resolves
            // for this link: products, then search, then most wanted, latest arrivals and sale,
            // each returning once it matches.
            val productsPath =
                FeatureUtils.getFeatures(requireContext(), href)?.products?.get(0) ?: ""
            if (href.startsWith(productsPath)) {
                // For example, with products prefix "products", "products/abc123/red?c=1" loses
                // its query, keeps "abc123/red" after the prefix, and takes "abc123" before the
                // next slash. If the prefix is not in the URL, substringAfter keeps the whole URL.
                val urlWithoutQuery = Uri.parse(href).buildUpon().clearQuery().toString()
                val productsPrefix = FeatureUtils.getFeatures(requireContext(), href)?.products?.get(0)
                val updatedUrn = urlWithoutQuery
                    .substringAfter("$productsPrefix/", urlWithoutQuery)
                    .split("/")[0]
                // Without a canonical prefix no page opens, but the method still returns.
                FeatureUtils.getCanonicalPrefix(href)?.let { canonicalPrefix ->
                    openProductDetail("urn:canonical:$canonicalPrefix:$updatedUrn")
                }
                return
            }
            val searchPath =
                FeatureUtils.getFeatures(requireContext(), href)?.search?.get(0) ?: ""
            if (href.startsWith(searchPath)) {
                // "…?q=dress" opens a manual search listing titled and identified by "dress"; a
                // link without q opens nothing.
                val query = Uri.parse(href).getQueryParameter("q")
                if (query != null) {
                    val state = ProductListingState(
                        query = query,
                        title = query,
                        listId = query,
                        pageType = FilterType.SEARCH,
                        searchType = "Manual",
                        isSendSearchEvent = true
                    )
                    NavHostFragment.findNavController(this).navigate(ActionHomeToProductListing(state))
                }
                return
            }
            val mostWantedPath =
                FeatureUtils.getFeatures(requireContext(), href)?.mostWanted?.get(0) ?: ""
            if (href.startsWith(mostWantedPath)) {
                // Each of these feature links becomes a single boolean filter whose id names the
                // listing, and the listing is opened from viewModelScope.
                val filters = arrayListOf(
                    Filter(filterValueType = "BooleanFilterValue", id = "most-wanted", value = true)
                )
                viewModel<HomeViewModel>().viewModelScope.launch {
                    productAdapter.dispatchPopularProduct(filters)
                }
                return
            }
            val latestArrivalsPath =
                FeatureUtils.getFeatures(requireContext(), href)?.latestArrivals?.get(0) ?: ""
            if (href.startsWith(latestArrivalsPath)) {
                val filters = arrayListOf(
                    Filter(filterValueType = "BooleanFilterValue", id = "latest-arrivals", value = true)
                )
                viewModel<HomeViewModel>().viewModelScope.launch {
                    productAdapter.dispatchPopularProduct(filters)
                }
                return
            }
            val salePath =
                FeatureUtils.getFeatures(requireContext(), href)?.sale?.get(0) ?: ""
            // The sale branch is last, so a link that matches no feature path does nothing.
            if (href.startsWith(salePath)) {
                val filters = arrayListOf(
                    Filter(filterValueType = "BooleanFilterValue", id = "sale", value = true)
                )
                viewModel<HomeViewModel>().viewModelScope.launch {
                    productAdapter.dispatchSaleProduct(filters)
                }
            }
        }
    }

    /**
     * The detail screen receives a Product that carries only the identifier, under the bundle key
     * "state", with no navigation options.
     */
    fun openProductDetail(productUrn: String) {
        val products = Product(identifier = productUrn)
        NavHostFragment.findNavController(this).navigate(
            R.id.navigationProductDetail,
            bundleOf("state" to ProductDetailState(products)),
            null,
            null
        )
    }

    fun getInitialData() {
        val homeViewModel = viewModel<HomeViewModel>()
        // The flag is set before the load task runs, so a view recreated later does not start the
        // feed load again.
        if (!homeViewModel.hasLoadedHome) {
            homeViewModel.hasLoadedHome = true
            TaskUtils.runAll(listOf(HomeLoadTask(homeViewModel, 1)))
        }
        // Runs on every call, unlike the one-time load above; isReloadPending is cleared
        // afterwards.
        executeAction(HomeObserver(2, this))
        viewModel<HomeViewModel>().isReloadPending = false
    }

    /** Set to this screen once its views are set up. */
    var listener: Any? = null

    /** Runs [action] through the host activity (only while it is connected). */
    fun executeAction(action: () -> Unit) = runOnActivity(action)

    /** The feed's and the recently viewed row's events. */
    fun dispatch(event: BaseEvent) {
        // Only FeedItemEvent is handled, and the item's type decides which onHomeItemClick
        // parameter it fills; other events and item types are ignored.
        when (event) {
            is FeedItemEvent -> when (val item = event.item) {
                is MainBodyItem -> onHomeItemClick(mainBodyItem = item)
                is CategoryItem -> onHomeItemClick(categoryItem = item)
                is ItemsItem -> onHomeItemClick(itemsItem = item)
            }
        }
    }

    /** A product of the recently viewed row opens its detail page. */
    fun dispatch(product: Product?) {
        // A null product is ignored; otherwise navigation matches openProductDetail, but keeps the
        // full product.
        product ?: return
        NavHostFragment.findNavController(this).navigate(
            R.id.navigationProductDetail, bundleOf("state" to ProductDetailState(product)), null, null
        )
    }

    // The names the hubs (SwitchTask kind 0, EventDispatchAdapter HOME) use.
    fun openLink(link: String, title: String) = navigateToLink(link, title)

    /**
     * Each read wraps the current store in an already-initialized Lazy, so the viewModels delegate
     * resolves at that moment.
     */
    val wishlistViewModel: Lazy<WishlistStore> get() = lazyOf(wishlistsStore)

    /** A picked suggestion opens the product listing of its identifier (nothing without one). */
    fun openProductListing(identifier: String?) {
        // The identifier serves as both the listing id and the title.
        val id = identifier ?: return
        NavHostFragment.findNavController(this).navigate(ActionHomeToProductListing(ProductListingState(listId = id, title = id)))
    }

    /**
     * The home links' filtered listings (category, most wanted, latest arrivals): opens the product
     * listing with the filters encoded as its link, titled by the first filter's id.
     */
    private fun ProductAdapter.dispatchPopularProduct(filters: List<Filter>) = openFilteredListing(filters)

    /** The home sale link's listing, opened like [dispatchPopularProduct]. */
    private fun ProductAdapter.dispatchSaleProduct(filters: List<Filter>) = openFilteredListing(filters)

    private fun openFilteredListing(filters: List<Filter>) {
        // An empty filter list gives an empty id. A single "most-wanted" filter gives listId and
        // title "most-wanted", and PathJoiner.join builds the link from the filters.
        val id = filters.firstOrNull()?.id.orEmpty()
        val state = ProductListingState(
            listId = id,
            link = app.links.PathJoiner.join(filters),
            title = id,
            pageType = FilterType.PRODUCT_LIST
        )
        NavHostFragment.findNavController(this).navigate(ActionHomeToProductListing(state))
    }
}
