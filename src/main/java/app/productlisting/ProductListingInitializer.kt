/*
 * A no-argument action bound to the product listing fragment, where kind picks what it does. Kind
 * 0 shows the loading view and the content. Kind 1 clears shouldOpenFilterSheet and navigates to
 * the filter screen, passing the current filterState under "state". Any other kind does first-load
 * setup once per view model: it seeds filterState from the navigation arguments, launches the
 * listing, and starts PageLoader unless the search was manual. After that, on every run, it queues
 * LambdaAction(…, 2) on the view model.
 */
package app.productlisting

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dispatch.LambdaAction
import app.productlisting.FilterType as FilterType2
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.launch

class ProductListingInitializer(
    private val fragment: ProductListingFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val b = fragment
        when (kind) {
            0 -> {
                // The loading view is made visible before showContent is called.
                b.binding?.loadingView?.visibility = View.VISIBLE
                b.showContent()
            }
            1 -> {
                (b.viewModel as FilterViewModel).apply { shouldOpenFilterSheet = false }
                androidx.navigation.fragment.NavHostFragment.findNavController(b).navigate(
                    R.id.navFilterFragment,
                    bundleOf("state" to (b.viewModel as FilterViewModel).filterState),
                    null,
                    null
                )
            }
            else -> {
                // isFirstLoad is cleared at the end of this block, so the arguments are applied
                // only once. Later runs only queue the action below.
                if ((b.viewModel as FilterViewModel).isFirstLoad) {
                    if (b.args.state.pageType == FilterType2.PRODUCT_LIST) {
                        (b.viewModel as FilterViewModel).filterState =
                            (b.viewModel as FilterViewModel).filterState.copy(
                            filterList = try {
                                // Filters and sort are read from the link only when its authority
                                // is exactly "productlist". A missing parameter or JSON that fails
                                // to parse ends as an empty filter list, through the null fallback
                                // or the catch. For example, a productlist link with
                                // sortOption=price_asc sets both firstSortId and selectedSortId to
                                // "price_asc", and any other link sets both to "".
                                Moshi.Builder().build()
                                    .adapter<List<Filter>>(
                                        Types.newParameterizedType(List::class.java, Filter::class.java)
                                    )
                                    .fromJson(
                                        Uri.parse(b.args.state.link).let { uri ->
                                            if (uri.encodedAuthority == "productlist") uri.getQueryParameter("filters") else null
                                        } ?: ""
                                    ) ?: emptyList()
                            } catch (e: Exception) { emptyList() },
                            firstSortId = Uri.parse(b.args.state.link).let { uri ->
                                if (uri.encodedAuthority == "productlist") uri.getQueryParameter("sortOption") else null
                            } ?: "",
                            selectedSortId = Uri.parse(b.args.state.link).let { uri ->
                                if (uri.encodedAuthority == "productlist") uri.getQueryParameter("sortOption") else null
                            } ?: ""
                        )
                    }else if(b.args.state.pageType == FilterType2.SEARCH){
                        // Search listings start sorted by "popularity". Other page types keep
                        // filterState as it is.
                        with(b.viewModel as FilterViewModel) {
                            filterState = filterState.copy(
                                firstSortId = "popularity",
                                selectedSortId = "popularity"
                            )
                        }
                    }
                    // The listing is launched only after filterState is seeded, so the first load
                    // already uses the link's filters and sort.
                    b.runOnActivity(ProductListingLaunch(b, b.args.state.query, 1))
                    // Any searchType other than "Manual", null included, loads the content page.
                    if (b.args.state.searchType != "Manual") {
                        (b.viewModel as FilterViewModel).run {
                            viewModelScope.launch {
                                // PageLoader gets the launched coroutine scope, the content page
                                // identifier from the arguments and the view model.
                                PageLoader(this, b.args.state.contentPageIdentifier, this@run).load()
                            }
                        }
                    }
                    (b.viewModel as FilterViewModel).apply { isFirstLoad = false }
                }
                // This runs on every invocation of this kind, whether or not it is the first load.
                with(b.viewModel as FilterViewModel) {
                    enqueueActions(
                        listOf(
                            LambdaAction(this,2)
                        )
                    )
                }
            }
        }
    }
}
