/*
 * Runs one of several UI and data actions chosen by an integer kind, packed as a no-argument
 * function so it can be stored and invoked later. Four untyped slots carry the arguments, and each
 * branch casts them to the types it needs: fragments, view models, repositories, strings or model
 * items. Most branches navigate, open links or launch coroutines and return Unit. The search
 * branch returns a ProductSearchPagingSource instead. Callers must fill the slots with exactly the
 * types the matching branch expects for its kind.
 */
package app.bridge

import androidx.lifecycle.viewModelScope
import app.databinding.MainNavigationBinding
import app.favorites.WishlistStore
import app.favorites.syncWishlist
import app.links.PathJoiner
import app.notifyme.NotifyMeCoroutine
import app.notifyme.NotifyMeViewModel
import app.paging.ProductSearchPagingSource
import app.productlisting.FilterType as FilterType2
import app.productlisting.SearchSource
import app.backend.AppHelper as ProductRepository
import app.support2.PaymentViewUtils
import app.ui.base.BaseViewModel
import app.ui.notification.ActionNotificationToCategories
import app.ui.notification.ActionNotificationToProductDetail
import app.ui.notification.NotificationViewModel
import app.util.AppHelpers
import app.util4.BundleBuilder
import app.productlisting.ActionRunner
import app.productlisting.FilterViewModel
import app.filter.callbacks.submitRequest
import app.productlisting.SearchFlowCollector
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.LikeModel
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.startFeed.CategoryItem
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.ui.account.notification.NotificationFragment
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.CategoriesState
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import kotlin.collections.listOf
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import com.lanvifen.androidapp.R

/**
 * The meaning of first to fourth differs per kind. A value of the wrong type, or null where a
 * non-null type is cast, makes invoke throw at the cast.
 */
class SwitchTask(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : () -> Any? {

    /**
     * The when is the function's result, so each branch's last expression is what the caller
     * receives.
     */
    override fun invoke(): Any? = when (kind) {

        // The first non-null item wins in the order MainBodyItem, CategoryItem, ItemsItem. A
        // missing link or title is passed as an empty string. If all three are null, nothing
        // opens.
        0 -> {
            val item = first as MainBodyItem?
            val fragment = second as HomeFragment
            if (item != null) {
                fragment.openLink(item.link ?: "", item.title ?: "")
            }
            else {
                val category = third as CategoryItem?
                if (category != null) {
                    fragment.openLink(category.link ?: "", category.title ?: "")
                } else {
                    val nested = fourth as ItemsItem?
                    nested?.let {
                        fragment.openLink(it.link ?: "", it.title ?: "")
                    }
                }
            }
            Unit
        }

        // The request runs in the view model's own scope, so it is cancelled with that view model.
        // Null JSON arguments become empty strings, and the result goes to a ResultHandler built
        // with code 1.
        1 -> {
            val viewModel = first as FilterViewModel
            val activeFacetsJson = second as String?
            val appliedFiltersJson = third as String?
            val sortOptionJson = fourth as String?
            viewModel.viewModelScope.launch {
                viewModel.productRepository.submitRequest(
                    activeFacetsJson.orEmpty(),
                    appliedFiltersJson.orEmpty(),
                    sortOptionJson.orEmpty(),
                    app.productlisting.ResultHandler(viewModel, 1)
                )
            }
            Unit
        }

        // Only this branch returns a usable value. Session preferences without a country or
        // language fall back to "SWE" and "en-US".
        2 -> {
            val repository = first as ProductRepository
            val sessionPrefs = repository.sessionPrefs
            val countryCode = sessionPrefs.selectedCountryCode ?: "SWE"
            val languageCode = sessionPrefs.selectedLanguageCode ?: "en-US"
            ProductSearchPagingSource(
                api = repository.apiService,
                countryCode = countryCode,
                languageCode = languageCode,
                facets = (second as String?).orEmpty(),
                filters = (third as String?).orEmpty(),
                sortOption = (fourth as String?).orEmpty()
            )
        }

        // The list id falls back to the display title when no link is given.
        3 -> {
            val displayTitle = second as String
            val linkOrUrl = first as String?
            val uniqueId = linkOrUrl ?: displayTitle
            // The third slot must be an ArrayList of path segments, which are joined into the
            // listing link.
            val cleanPath = PathJoiner.join(third as ArrayList<String>)
            val searchSource = SearchSource.MANUAL
            val bundle = BundleBuilder.build(
                "state" to ProductListingState(
                    listId = uniqueId,
                    link = cleanPath,
                    title = displayTitle,
                    pageType = FilterType2.PRODUCT_LIST,
                    searchType = "AutoComplete",
                    isSendSearchEvent = true
                )
            )
            // Both known graphs hide the keyboard and then navigate with the same bundle. Any
            // other graph id matches no case and does nothing.
            val fragment = fourth as SearchTextFragment
            // The target depends on the destination the search was opened from
            when (NavHostFragment.findNavController(fragment).graph.id) {
                R.id.nav_search -> {
                    fragment.binding?.searchView?.let { PaymentViewUtils.hideKeyboard(it) }
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_searchTextFragment_to_searchProductListingFragment, bundle, null, null)
                }
                R.id.nav_home -> {
                    fragment.binding?.searchView?.let { PaymentViewUtils.hideKeyboard(it) }
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_searchTextFragment_to_homeProductListingFragment, bundle, null, null)
                }
            }
            Unit
        }

        // The URL is tested by substring in a fixed order, and the first match wins.
        // "contentpage/webview/" must come before "contentpage", because every webview URL also
        // contains "contentpage".
        4 -> {
            val url = first as String
            val linkFromUrl = third as String
            val title = fourth as String
            val fragment = second as NotificationFragment
            if (url.contains("productlist")) {
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_navigate_to_productListing,
                    BundleBuilder.build(
                        "state" to ProductListingState(
                            link = linkFromUrl,
                            title = title
                        )
                    ),
                    null,
                    null
                )
            } else if (url.contains("productdetail")) {
                // When the marker is missing, the whole link is kept: "a/productdetail/123" gives
                // "123", and "123" stays "123".
                val productId = linkFromUrl.substringAfter("productdetail/", linkFromUrl)
                NavHostFragment.findNavController(fragment).navigate(
                    ActionNotificationToProductDetail(
                        ProductDetailState(
                            product = Product(identifier = productId)
                        )
                    )
                )
            } else if (url.contains("startfeed")) {
                // The safe cast means a host that is not a MainActivity switches no tab.
                val activity = fragment.requireActivity() as? MainActivity
                activity?.selectTab(R.id.nav_home)
            } else if (url.contains("contentpage/webview/")) {
                // The page taken after the marker becomes the fourth CustomWebViewState argument,
                // opened in a new activity.
                val page = linkFromUrl.substringAfter("contentpage/webview/", linkFromUrl)
                val state = CustomWebViewState("", true, false, page, true)
                val activity = fragment.requireActivity()
                BundleBuilder.build("state" to state).let {
                    AppHelpers.startActivityWithExtras(activity, CustomWebViewActivity::class.java, it)
                }
            } else if (url.contains("contentpage")) {
                // For example, "contentpage/about?x=1" gives rawLink "about?x=1", which the branch
                // below shortens to "about".
                val rawLink = linkFromUrl.substringAfter("contentpage/", linkFromUrl)
                // Links containing "?" are cut at the "?" (substringBefore) before the action is enqueued.
                // Otherwise the raw link is used with the same action.
                if (rawLink.contains("?")) {
                    val linkOnly = rawLink.substringBefore("?")
                    val viewModel = fragment.getViewModel() as NotificationViewModel
                    // The action runs later through the shared queue with code 6, not immediately.
                    BaseViewModel.enqueueActions(
                        listOf({ ActionRunner(viewModel, linkOnly, title, 6)(); Unit })
                    )
                } else {
                    val viewModel = fragment.getViewModel() as NotificationViewModel
                    BaseViewModel.enqueueActions(
                        listOf({ ActionRunner(viewModel, rawLink, title, 6)(); Unit })
                    )
                }
            } else if (url.contains("brandlist")) {
                NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.action_navigate_to_brands))
            } else if (url.contains("categorylist")) {
                NavHostFragment.findNavController(fragment).navigate(
                    ActionNotificationToCategories(
                        CategoriesState(link = linkFromUrl, title = title)
                    )
                )
            } else if (url.contains("cartpage")) {
                // This is a plain cast, so here the host activity must be a MainActivity.
                val binding = (fragment.activity as MainActivity).binding as MainNavigationBinding
                // Changing the selected item switches the bottom navigation to the cart tab, just
                // as a tap would.
                binding.bottomNavigation.selectedItemId = R.id.nav_cart
            }
            Unit
        }

        // All four slots must be non-null; the request runs in a coroutine launched on the view
        // model.
        5 -> {
            val viewModel = first as NotifyMeViewModel
            val productId = second as String
            val buyerEmail = third as String
            val countryIso = fourth as String
            viewModel.launch {
                viewModel.NotifyMeCoroutine(
                    productId = productId,
                    buyerEmail = buyerEmail,
                    countryIso = countryIso
                )
            }
            Unit
        }

        6 -> throw UnsupportedOperationException("kind $kind: library internals, left out (SwitchTaskLibraryRoles.kt)")
        else -> {
            val store = first as WishlistStore
            val likeModel = second as LikeModel
            val listener = third as (Any?) -> Unit
            val instanceId = fourth as String
            store.launch {
                // The fourth slot, named instanceId here, is passed as the currency argument, and
                // the listener receives the sync's callback.
                syncWishlist(store,
                    likeModel = likeModel,
                    callback = listener,
                    currency = instanceId
                )
            }
            Unit
        }
    }
}
