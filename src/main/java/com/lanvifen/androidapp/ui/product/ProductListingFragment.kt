/*
 * Shows a product listing or search result as one grid, built by chaining several section adapters
 * into a ConcatAdapter over a GridLayoutManager. initViews runs setupViews, which starts the view
 * model's init coroutine, binds its LiveData streams to observer objects, attaches listeners, sets
 * the adapter and span lookup, and applies the current filter state. Clicks from the adapters all
 * go through dispatch: toggles, like and unlike calls to the activity-scoped wishlist store,
 * product selection with a "select_item" analytics event, and promotion codes. The span lookup is
 * built from countItems at call time, so its header count is only as current as the last applySpan
 * call.
 */
package com.lanvifen.androidapp.ui.product

import app.productlisting.FilterPanelClickListener as FragmentClickListener
import app.feed.FeedSource
import app.productlisting.FilterType as FilterType2
import app.bridge.HiltFragmentBase as BaseFragment
import app.bridge.FunctionObserver
import app.productlisting.CodeCopiedAction
import app.productlisting.FilterLabelUpdate
import app.productlisting.FilterRemovedCallback
import app.productlisting.*
import app.product.action.LikedItemsAdapter
import app.promotion.PromotionCodeAdapter
import app.productlisting.FilterViewModel
import app.productlisting.ListingCollectCoroutine
import app.productlisting.ListingInitCoroutine
import app.productlisting.ListingReloadAction
import app.productlisting.ListingStateObserver
import app.productlisting.ListingVisibilityUpdater
import app.productlisting.ProductLikedCoroutine
import app.productlisting.ProductListingAction
import app.productlisting.ProductListingCallback
import app.productlisting.ProductListingFragmentArgs
import app.productlisting.ProductListingObserver
import app.productlisting.ProductListingScrollListener
import app.productlisting.ProductSelectedCoroutine
import app.productlisting.ProductSpanSizeLookup
import app.productlisting.PromotionCodeEvent
import app.productlisting.SimpleErrorCallback
import app.productlisting.ToggleEvent
import app.ui.adapters.ExpandableSectionAdapter
import app.ui.adapters.FilterAdapter
import app.ui.adapters.LabelAdapter
import app.ui.adapters.MainBodyAdapter
import app.ui.adapters.SectionHeaderAdapter
import app.ui.adapters.SelectableItemAdapter
import app.ui.adapters.TemplateTextAdapter
import app.databinding.MainNavigationBinding as ActivityMainBinding
import app.databinding.ErrorListBinding as FragmentProductListingBinding
import app.util.copyToClipboard
import app.auth.AuthViewModel as MainViewModel
import app.analytics.AnalyticsTracker as AnalyticsHelper
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.lanvifen.androidapp.data.model.createLikeModel
import com.lanvifen.androidapp.ui.filter.FilterState
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch
import app.product.action.CategoriesProvider
import app.product.action.FavoriteLikeEvent
import app.product.action.ProductTypeItem
import app.favorites.WishlistStore
import com.lanvifen.androidapp.core.BaseEvent

/**
 * Binding and viewModel come from the base class; binding is nullable here, so every view access
 * uses safe calls and simply does nothing when there is no view.
 */
class ProductListingFragment : BaseFragment<FragmentProductListingBinding, FilterViewModel>(1) {

    override fun getLayoutResId(): Int = R.layout.fragment_product_listing

    var hasScrolledToTop = false
    var isTrackingScroll = false

    /**
     * Scoped to the activity rather than the fragment, so the like and unlike changes made here
     * act on the same store instance as other screens hosted by that activity.
     */
    private val wishlistViewModel: WishlistStore by viewModels(ownerProducer = { requireActivity() })
    val args: ProductListingFragmentArgs by navArgs()

    val filterAdapter = FilterAdapter()
    /**
     * These constructor callbacks send the adapters' click events back into dispatch.
     */
    private val selectableAdapter = SelectableItemAdapter(::dispatch)
    private val mainBodyAdapter = MainBodyAdapter(lifecycle)
    private val categoriesProvider = CategoriesProvider(FeedSource.PLP, ::dispatch)
    val templateTextAdapter = TemplateTextAdapter().apply {
        value = ""
        secondValue = ""
        defaultTemplate = ""
        template = ""
    }
    private val expandableAdapter = ExpandableSectionAdapter(::dispatch)
    val labelAdapter = LabelAdapter().apply {
        pattern = ""
        suffix = ""
        useFormat = false
    }
    val sectionHeaderAdapter = SectionHeaderAdapter().apply {
        title = ""
        subtitle = ""
    }
    /** The product grid's adapter, liked state and labels included. */
    val likedItemsAdapter by lazy { LikedItemsAdapter(FeedSource.PLP) { item -> dispatch(item) } }
    /** The listing's promotion code blocks. */
    val promotionAdapter by lazy { PromotionCodeAdapter { event -> dispatch(event) } }
    /**
     * Rows appear in this adapter order, so the banner, header, label and category sections come
     * before the product grid, and the promotion blocks come last. Reading the two lazy adapters
     * here forces them to be created while the fragment is constructed, so their lazy delegates
     * defer nothing.
     */
    val adapter = ConcatAdapter(
        mainBodyAdapter,
        selectableAdapter,
        templateTextAdapter,
        expandableAdapter,
        labelAdapter,
        sectionHeaderAdapter,
        categoriesProvider,
        likedItemsAdapter,
        promotionAdapter,
    )

    /**
     * Runs on every resume, so the bottom navigation is shown again whenever the user comes back
     * to this screen from one that hid it.
     */
    override fun onResume() {
        super.onResume()
        val bottomNavigationView: View =
            ((requireActivity() as MainActivity).binding as ActivityMainBinding).bottomNavigationView
        bottomNavigationView.visibility = View.VISIBLE
        // The label's visibility is only adjusted until a ToggleEvent sets hasLoadedFilters. Until
        // then it is visible on the first load and invisible afterwards.
        if (!viewModel.hasLoadedFilters) {
            binding?.toggle?.labelText?.visibility =
                if (!viewModel.isFirstLoad) View.INVISIBLE else View.VISIBLE
        }
        binding?.toggle?.titleText?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainViewModel = (activity as MainActivity).viewModel as MainViewModel
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again for each new view.
        mainViewModel.cartCount.observe(viewLifecycleOwner, FunctionObserver(1, ProductListingObserver(this, 1)))
        // The filter screen's applied state (FilterFragment.applyFilters) reloads this list.
        mainViewModel.pendingState.observe(viewLifecycleOwner) { ProductListingCallback(this, 1)(it) }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val decisions = getDecisionForKey("price_regulation_enabled").filterIsInstance<OptimizelyDecisionItem>()
        // The flag is looked up, but its value is not used yet
        for (item in decisions) {
            item.key == "price_regulation_enabled"
        }
        // The views are wired before the app-bar coroutine starts, and the retry button reloads
        // the listing through ListingReloadAction.
        setupViews()
        lifecycleScope.launch { hideAppBarCoroutine() }
        binding?.errorWidget?.setRetryListener(ListingReloadAction(this, 0))
    }

    fun setupViews() {
        // Launched in viewModelScope, so this coroutine outlives the view, unlike the collector
        // started below in the view lifecycle scope.
        viewModel.viewModelScope.launch(block = ListingInitCoroutine(this, null))
        // Registered through the binding's view model. If the binding has no view model yet, the
        // safe call skips this observer entirely.
        binding?.viewModel?.filtersLiveData?.observe(
            viewLifecycleOwner,
            FunctionObserver(1, ProductListingObserver(this, 0))
        )
        val listingViewModel = viewModel
        // Each stream gets its own observer instance, and every one is bound to viewLifecycleOwner
        // so no callback reaches a destroyed view.
        listingViewModel.searchState.observe(viewLifecycleOwner, FunctionObserver(3, ListingStateObserver(listingViewModel, this, 0)))
        listingViewModel.toastEvents.observe(viewLifecycleOwner, FunctionObserver(3, ListingVisibilityUpdater(this, 0)))
        listingViewModel.errorEvents.observe(viewLifecycleOwner, FunctionObserver(3, ListingStateObserver(this, listingViewModel)))
        listingViewModel.selectedFiltersLiveData.observe(viewLifecycleOwner, FunctionObserver(3, ListingVisibilityUpdater(this, 1)))
        listingViewModel.promotionLiveData.observe(viewLifecycleOwner, FunctionObserver(3, ListingStateObserver(listingViewModel, this, 2)))
        listingViewModel.resultCountLiveData.observe(viewLifecycleOwner, FunctionObserver(3, ListingVisibilityUpdater(this, 2)))
        listingViewModel.bannerLiveData.observe(viewLifecycleOwner, FunctionObserver(3, ListingStateObserver(listingViewModel, this, 3)))
        listingViewModel.refreshEvents.observe(viewLifecycleOwner, FunctionObserver(3, ListingVisibilityUpdater(this, 3)))
        binding?.recyclerView?.addOnScrollListener(ProductListingScrollListener(this))
        binding?.toggle?.rootLayout?.setOnClickListener(FragmentClickListener(this, 5))
        filterAdapter.onFilterRemoved = FilterRemovedCallback(this, 0)
        binding?.statusView?.setOnCloseClickListener(SimpleErrorCallback(0))
        // The page type from the navigation arguments is copied into the filter state before the
        // reload action, the collector and updateFilters below run.
        viewModel.filterState = viewModel.filterState.copy(productPageType = args.state.pageType)
        showDialog(ListingReloadAction(this, 2))
        // Cancelled when the view is destroyed, so collection restarts with each new view.
        viewLifecycleOwner.lifecycleScope.launch(block = ListingCollectCoroutine(this, null))
        // An adapter that is already attached is kept, so a repeated setupViews call does not
        // reset the grid.
        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter = adapter
        }
        binding?.filterList?.adapter = filterAdapter
        // The lookup keeps the header count it is given, so this reflects only the LiveData values
        // present at this moment.
        applySpan(countItems())
        updateFilters(viewModel.filterState)
    }

    private fun scrollToTopIfNeeded() {
        // The flag is cleared before scrolling, so one request produces exactly one jump to the
        // first row.
        if (viewModel.shouldScrollToTop) {
            viewModel.shouldScrollToTop = false
            binding?.recyclerView?.scrollToPosition(0)
        }
    }

    /**
     * With search text "shoes", a count of 3 gives "shoes (3)", while 0 or the -1 passed for an
     * unknown count gives plain "shoes". Without search text, the label is set by
     * FilterLabelUpdate instead.
     */
    fun updateTitle(count: Int) {
        val searchText: CharSequence? = binding?.viewModel?.searchText
        if (!searchText.isNullOrEmpty()) {
            val text = binding?.viewModel?.searchText ?: ""
            if (count > 0) {
                binding?.toggle?.filterTitleText?.text = "$text ($count)"
            } else {
                binding?.toggle?.filterTitleText?.text = text
            }
        } else {
            binding?.viewModel?.viewModelScope?.launch(block = FilterLabelUpdate(this, count, null)) // sets a TextView: main thread
        }
    }

    fun updateFilters(state: FilterState) {
        // A null filterCount shows as -1 in the title and counts as 0 below, which empties the
        // chip list.
        updateTitle(state.filterCount ?: -1)
        val activeCount = state.filterCount ?: 0
        if (activeCount > 0) {
            binding?.filterList?.visibility = View.VISIBLE
            val filters = viewModel.getFilterItems()
            filterAdapter.items.clear()
            filterAdapter.items.addAll(filters)
            // notifyDataSetChanged rebinds every chip, and the scroll below brings the first chip
            // into view.
            filterAdapter.notifyDataSetChanged()
            binding?.filterList?.scrollToPosition(0)
        } else {
            filterAdapter.items.clear()
            filterAdapter.items.addAll(emptyList())
            filterAdapter.notifyDataSetChanged()
        }
    }

    fun applySpan(itemCount: Int) {
        // The safe cast means a layout manager that is not a GridLayoutManager leaves span sizing
        // unchanged.
        val layoutManager = binding?.recyclerView?.layoutManager as? GridLayoutManager
        layoutManager?.spanSizeLookup = ProductSpanSizeLookup(itemCount)
    }

    /**
     * Counts the full-width rows placed before or after products. Example: a SEARCH page whose
     * state has first "shoes" and a null or empty third gives 2. Non-null filters keep it at 2,
     * three banners raise it to 5, an empty promotion body adds 0, and zero products add one more
     * row, returning 6. A non-search page whose filters are loaded starts from 1 instead.
     */
    fun countItems(): Int {
        val listingViewModel = viewModel
        var count = 0
        if (args.state.pageType == FilterType2.SEARCH) {
            count = listingViewModel.searchState.value?.let {
                when {
                    it.first.isBlank() -> 1
                    it.third.isNullOrEmpty() -> 2
                    else -> 3
                }
            } ?: 0
        }
        if (listingViewModel.filtersLiveData.value != null) {
            count = if (count != 0) count else 1
        }

        listingViewModel.bannerLiveData.value?.takeIf { !it.banners.isNullOrEmpty() }?.let {
            count += it.banners?.size ?: 0
        }

        listingViewModel.promotionLiveData.value?.takeIf { !it.mainBody.isNullOrEmpty() }?.let {
            count += it.mainBody?.size ?: 0
        }
        val productCount = listingViewModel.filtersLiveData.value?.products?.size ?: 0
        return if (productCount == 0) count + 1 else count
    }

    private fun dispatch(event: BaseEvent) {
        // Events of any other type fall through the when and are ignored.
        when (event) {
            is ToggleEvent -> {
                // Setting this flag stops onResume from changing the label's visibility from now
                // on.
                viewModel.hasLoadedFilters = true
                showDialog(ProductListingAction(this, event))
                binding?.toggle?.titleText?.text = event.title
                // Writing the title back into the navigation args makes later product clicks log
                // it as item_list_name.
                args.state.title = event.title
            }

            is FavoriteLikeEvent -> {
                // A liked event also launches ProductLikedCoroutine and adds the item, while an
                // unliked one only deletes it. If the product is null, or createLikeModel returns
                // null, the wishlist is left unchanged.
                if (event.liked) {
                    binding?.viewModel?.launch(block = ProductLikedCoroutine(this, null))
                    val wishlist = wishlistViewModel
                    event.product?.createLikeModel()?.let {
                        wishlist.addProduct(it)
                    }
                } else {
                    val wishlist = wishlistViewModel
                    event.product?.createLikeModel()?.let {
                        wishlist.deleteProduct(it)
                    }
                }
            }

            is ProductTypeItem -> {
                val tracker: AnalyticsHelper = viewModel.analyticsHelper
                val state = args.state
                val listName = args.state.title
                val blackPrice = event.product.bestPrice?.original
                val product = event.product
                val currentPrice = product.bestPrice?.current
                // A product with no discountPercentage is logged as "black" and any discounted one
                // as "red"; the original price goes into black_price, with 0.0 when it is missing.
                val priceType = if (product.bestPrice?.discountPercentage == null) "black" else "red"
                val modelSize = product.modelSize
                val likeCount = product.numberOfLikes
                val tag = product.badges?.map { it.title }?.joinToString("|")
                // The adapter index starts at zero, so the first product is logged at index 1.
                val position = event.index + 1

                val bundle = Bundle()
                bundle.putString("item_list_id", state.listId)
                bundle.putString("item_list_name", listName)
                bundle.putParcelableArray("items", arrayOf<Parcelable>(product.firebaseEventItem))
                bundle.putFloat("black_price", blackPrice ?: 0.0f)
                bundle.putString("price_type", priceType)
                bundle.putString("discount", AnalyticsHelper.calculateDiscount(blackPrice, currentPrice))
                bundle.putString("model_size", modelSize)
                bundle.putLong("number_of_likes", likeCount ?: 0L)
                bundle.putString("product_tag", tag)
                bundle.putInt("index", position)
                // The base bundle is merged last, so any key it shares with the item fields above
                // replaces that field's value.
                bundle.putAll(tracker.createBaseBundle())
                tracker.firebaseAnalytics.logEvent("select_item", bundle)

                // Coming-soon products also log a notify-me click, using an empty identifier when
                // the product has none.
                if (product.comingSoon == true) {
                    val identifier = product.identifier ?: ""
                    binding?.viewModel?.analyticsHelper?.trackNotifyMeClick(identifier, "PLP List")
                }

                val action = ProductListingAction(event, this, 1)
                val callback = ProductListingCallback(0, this, event)
                // If the selection action throws, the exception is reported and handed to the
                // callback instead of crashing. The coroutine below is launched either way.
                try {
                    action.invoke()
                } catch (e: Exception) {
                    reportException(e)
                    callback.invoke(e)
                }
                binding?.viewModel?.launch(block = ProductSelectedCoroutine(this, null))
            }

            is PromotionCodeEvent -> {
                val codeText = event.promotion.codeText
                val promotion = event.promotion
                // A non-empty code is copied to the clipboard. Otherwise a non-blank link is
                // opened through the activity, and when neither is present nothing happens.
                if (!codeText.isNullOrEmpty()) {
                    val code = promotion.codeText ?: ""
                    copyToClipboard(requireContext(), code, CodeCopiedAction(this, code, 0))
                } else {
                    val link = promotion.link
                    if (!link.isNullOrBlank()) {
                        handleAction(ProductListingAction(event, this, 2))
                    }
                }
            }
        }
    }

    // The names the listing's callbacks use (app.productlisting).

    val expandableSectionAdapter get() = expandableAdapter
    val listingParams get() = args
    var initialized = false

    fun getViewModelState() = args

    fun getNavArgs() = args

    fun getDecisionForKey(key: String) = getDecisionsForKeys(key)

    /** Runs [action], reporting a failure instead of crashing. */
    fun showDialog(action: () -> Any?) = runSafely({ action() })

    /**
     * The action is skipped without notice when the fragment is detached or the binding has no
     * view model.
     */
    fun runIfHasViewModel(action: () -> Any?) {
        if (isAdded && binding?.mViewModel != null) action()
    }

    fun updateFilterBadge(count: Int) = updateTitle(count)

    /** Columns of the product grid; -1 keeps the default two. */
    fun setColumnCount(count: Int) {
        (binding?.recyclerView?.layoutManager as? GridLayoutManager)?.spanCount = if (count > 0) count else 2
    }

    /** The list is shown once its first page is in. */
    fun showContent() {
        // Hiding the progress bar and showing the list together swaps the loading state for the
        // content in one step.
        binding?.progressBar?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Ties the pending scroll-to-top to the moment new items have been submitted.
     */
    fun onItemsSubmitted() = scrollToTopIfNeeded()

    /**
     * Loads the listing again from the top for [query] (a picked suggestion, or the query the
     * filter screen came back with) with the current selection.
     */
    fun applySort(query: String) {
        // The query is written into the filter state before reloadProducts, so the reload uses it.
        // The load job then runs in the fragment's lifecycle scope rather than the view's.
        viewModel.filterState = viewModel.filterState.copy(query = query)
        viewModel.reloadProducts()
        lifecycleScope.launch { ProductListingLoadJob(this@ProductListingFragment, query).run(this) }
    }

    /** Opens the product list of the content carousel [carouselId] (a content page). */
    fun loadCarousel(carouselId: String) {
        // Invoked at once with the current navigation state and the chosen carousel id.
        ContentPageAction(viewModel, carouselId, args.state, 0).invoke()
    }

    /** What the list shows: 0 products, 1 the promotion blocks. */
    @set:JvmName("setListingStateValue") var listingState = 0

    fun currentState() = listingState

    /**
     * The property's setter is renamed on the JVM because its default name would clash with this
     * function's setListingState(Int) signature. Any state, including 0, makes the list visible.
     */
    fun setListingState(state: Int) {
        listingState = state
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /** Hides the promotion blocks once their code was taken. */
    fun hideCodeSection() = promotionAdapter.showCode(null)

    /** A listing response is in: the result count, headers and labels follow it. */
    fun productListingResultsUpdater(data: ProductListResponse?) = ProductListingResultsUpdater(this, data).update()

    /** Back from the filter screen with [state]: the chips and title show it. */
    fun isFilterScreenOpen(state: FilterState) = updateFilters(state)

    /** The grid's full-width header rows, as the span lookup counts them. */
    val sizeItems get() = countItems()

    /**
     * The header count passed in replaces the span lookup's count directly, with no call to
     * countItems.
     */
    fun updateSizes(headerCount: Int) = applySpan(headerCount)

    /** The content-page banners above the products (ListingStateObserver's banner kind fills it). */
    val bannerAdapter get() = mainBodyAdapter

    /** Runs [action] through the host activity. */
    fun handleAction(action: () -> Unit) = runOnActivity(action)

    /**
     * Static entry points that forward to the instance, and handleEvent lets callers outside the
     * class reach the private dispatch.
     */
    companion object {
        /** The first page is in: the list replaces the loading state. */
        fun showResults(fragment: ProductListingFragment) = fragment.showContent()

        /** The screen's events from the shared dispatch adapter. */
        fun handleEvent(fragment: ProductListingFragment, event: BaseEvent) = fragment.dispatch(event)
    }
}
