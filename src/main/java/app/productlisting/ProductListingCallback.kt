/*
 * Handles single-argument callbacks from the product listing fragment, with caseIndex choosing the
 * branch and every branch returning Unit. Case 0 takes a loaded product list. It starts the
 * results update, sets the filter bar visibility, updates the view-model flags and schedules a
 * delayed initializer. Case 1 takes an applied FilterState. It clears the activity's pending
 * state, stores the filter, starts a sort with its query and logs a "filter_apply" analytics event
 * that describes the selection. The remaining cases send the "add_to_wishlist" or "product_click"
 * event through an Optimizely user context. The view-model flags hasLoadedFilters,
 * hasPendingSelection and shouldOpenFilterSheet act as one-shot switches that these branches read
 * and then flip.
 */
package app.productlisting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsUtils
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.ui.filter.FilterState
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.optimizely.ab.OptimizelyUserContext
import kotlinx.coroutines.launch

class ProductListingCallback(
    @JvmField val fragment: ProductListingFragment,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    /** The form the product click uses; the event itself is not kept. */
    constructor(caseIndex: Int, fragment: ProductListingFragment, event: Any?) : this(fragment, caseIndex)

    /**
     * The argument's type depends on the case: ProductListResponse? for 0, FilterState? for 1, and
     * OptimizelyUserContext? for the rest.
     */
    override fun invoke(v: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val data = v as ProductListResponse?
                val fragmentRef = fragment
                // launch does not wait for productListingResultsUpdater to finish before the flag
                // handling below runs.
                fragmentRef.viewModel.viewModelScope.launch {
                    fragmentRef.productListingResultsUpdater(data)
                }
                // Runs only for the first response after filters load, because the flag is cleared
                // below. A null response or zero products hides the bar and sets isRefreshing to
                // false. For example, 12 products show the bar and set isRefreshing to true.
                if (fragmentRef.viewModel.hasLoadedFilters) {
                    fragmentRef.binding?.filterBar
                        ?.rootLayout?.visibility =
                        if ((data?.products?.size ?: 0) < 1) View.INVISIBLE else View.VISIBLE
                    fragmentRef.viewModel.isRefreshing = (data?.products?.size ?: 0) > 0
                    fragmentRef.viewModel.hasLoadedFilters = false
                }
                if (fragmentRef.viewModel.hasPendingSelection) {
                    // The count becomes totalProductCount, or -1 when the response or its total is
                    // null.
                    fragmentRef.viewModel.filterState =
                        fragmentRef.viewModel.filterState.copy(
                            productCount = data?.totalProductCount ?: -1,
                        )
                    fragmentRef.viewModel.hasPendingSelection = false
                }
                // Only a non-null response schedules ProductListingInitializer case 1, 500 ms
                // later on the filter bar root. Nothing is scheduled when the binding or the bar
                // is absent.
                if (data != null) {
                    fragmentRef.binding?.filterBar
                        ?.rootLayout?.let { view ->
                            PaymentViewUtils.runDelayed(
                                view,
                                500L,
                                ProductListingInitializer(fragmentRef, 1),
                            )
                        }
                }
                Unit
            }

            1 -> {
                // A null filter state does nothing and returns Unit.
                val filterState = v as FilterState?
                if (filterState != null) {
                    val fragmentRef = fragment
                    // The fragment must be attached to a MainActivity, or the cast throws. Posting
                    // null clears that activity's pending state.
                    val activity = fragmentRef.activity
                    (activity as MainActivity).viewModel.pendingState.postValue(null)

                    // The branch sets this flag to true at its end, so a second state delivered
                    // before something resets it is ignored.
                    if (!fragmentRef.viewModel.shouldOpenFilterSheet) {
                        fragmentRef.viewModel.hasAppliedPriceRange = true
                        fragmentRef.viewModel.filterState = filterState
                        fragmentRef.isFilterScreenOpen(filterState)
                        // Case 1 of ProductListingLaunch launches applySort with the filter's
                        // query.
                        fragmentRef.runOnActivity(
                            ProductListingLaunch(
                                fragmentRef, filterState.query, 1,
                            )
                        )
                        // Logging needs the binding, its model and an analytics helper. The filter
                        // is stored and the sort started even when they are missing.
                        fragmentRef.binding?.mModel
                            ?.analyticsHelper?.let { helper ->
                                val params = Bundle()
                                // The base entries go in first, so any key written below replaces
                                // a base entry of the same name.
                                params.putAll(helper.createBaseBundle())

                                val selectedSortId = filterState.selectedSortId
                                // A blank sort id reports "0". Otherwise the report is "1" plus
                                // the id itself as sort_by_type.
                                if (selectedSortId.isBlank()) {
                                    params.putString("sort_by_selected", "0")
                                } else {
                                    params.putString("sort_by_selected", "1")
                                    params.putString("sort_by_type", selectedSortId)
                                }

                                val selectedCategories = filterState.selectedCategories
                                if (!selectedCategories.isNullOrEmpty()) {
                                    params.putString("category_selected", "1")
                                    // Titles are joined with " | ", so "Dresses" and "Tops" give
                                    // "Dresses | Tops". toString turns a null title into "null".
                                    params.putString(
                                        "category_type",
                                        selectedCategories
                                            .joinToString(" | ") { it.title.toString() },
                                    )
                                    params.putString(
                                        "category_type_id",
                                        selectedCategories
                                            .joinToString(" | ") { it.identifier.toString() },
                                    )
                                } else {
                                    params.putString("category_selected", "0")
                                }

                                var sizesString = ""
                                val selectedSizes = filterState.selectedSizes
                                // A null list and an empty list both report "0" and leave out
                                // size_type.
                                if (selectedSizes != null) {
                                    if (selectedSizes.isNotEmpty()) {
                                        params.putString("size_selected", "1")
                                        for (size in selectedSizes) {
                                            // Builds a comma list. Sizes S, M and L go "S", then
                                            // "S, M", then "S, M, L". A null first name leaves the
                                            // string empty, so the next name starts without a
                                            // comma. A later null name prints as "null".
                                            sizesString =
                                                if (sizesString == "") size.name ?: ""
                                                else "$sizesString, ${size.name}"
                                        }
                                        params.putString("size_type", sizesString)
                                    } else {
                                        params.putString("size_selected", "0")
                                    }
                                } else {
                                    params.putString("size_selected", "0")
                                }

                                var colorsString = ""
                                val selectedColors = filterState.selectedColors
                                if (selectedColors != null) {
                                    if (selectedColors.isNotEmpty()) {
                                        params.putString("color_selected", "1")
                                        for (color in selectedColors) {
                                            // Same joining rule as the sizes, for example "Red,
                                            // Blue".
                                            colorsString =
                                                if (colorsString == "") color.name ?: ""
                                                else "$colorsString, ${color.name}"
                                        }
                                        params.putString("color_type", colorsString)
                                    } else {
                                        params.putString("color_selected", "0")
                                    }
                                } else {
                                    params.putString("color_selected", "0")
                                }

                                var brandsString = ""
                                val selectedBrands = filterState.selectedBrands
                                if (selectedBrands != null) {
                                    if (selectedBrands.isNotEmpty()) {
                                        params.putString("brands_selected", "1")
                                        for (brand in selectedBrands) {
                                            // Same joining rule as the sizes and colors, with the
                                            // names written under brands_type.
                                            brandsString =
                                                if (brandsString == "") brand.name ?: ""
                                                else "$brandsString, ${brand.name}"
                                        }
                                        params.putString("brands_type", brandsString)
                                    } else {
                                        params.putString("brands_selected", "0")
                                    }
                                } else {
                                    params.putString("brands_selected", "0")
                                }

                                val selectedProductGroup = filterState.selectedProductGroup
                                // The product group gets no flag key and is written only when at
                                // least one is selected.
                                if (!selectedProductGroup.isNullOrEmpty()) {
                                    params.putString(
                                        "product_group",
                                        selectedProductGroup
                                            .joinToString(" | ") { it.title.toString() },
                                    )
                                }

                                val minValue = filterState.selectedMinValue
                                val maxValue = filterState.selectedMaxValue
                                // -1 on either bound means no price range. Min 20, max 80 and
                                // currency EUR give "20-80 EUR".
                                if (minValue == -1 || maxValue == -1) {
                                    params.putString("price_range_selected", "0")
                                } else {
                                    params.putString("price_range_selected", "1")
                                    params.putString(
                                        "priceRange",
                                        "$minValue-$maxValue ${filterState.currency}",
                                    )
                                    params.putString("price_range_selected", "1")
                                }

                                // filter_results is the state's own productCount as text, and
                                // success depends only on filterList being non-null.
                                if (filterState.filterList != null) {
                                    params.putString(
                                        "filter_results",
                                        filterState.productCount.toString(),
                                    )
                                    params.putString("filter_success", "1")
                                } else {
                                    params.putString("filter_success", "0")
                                }

                                helper.firebaseAnalytics.logEvent("filter_apply", params)
                            }
                        // After the filter is applied, the bar is shown and the list is marked as
                        // refreshing.
                        fragmentRef.viewModel.shouldOpenFilterSheet = true
                        fragmentRef.binding?.filterBar
                            ?.rootLayout?.visibility = View.VISIBLE
                        fragmentRef.viewModel.isRefreshing = true
                    }
                }
                Unit
            }

            2 -> {
                // requireContext throws if the fragment is detached. The tags are built even when
                // the client is null, in which case nothing is tracked.
                val client = v as OptimizelyUserContext?
                val context = fragment.requireContext()
                val properties = AnalyticsUtils.buildEventTags(context)
                client?.trackEvent("add_to_wishlist", properties)
                Unit
            }

            else -> {
                // Same as case 2, but sends "product_click".
                val client = v as OptimizelyUserContext?
                val context = fragment.requireContext()
                val properties = AnalyticsUtils.buildEventTags(context)
                client?.trackEvent("product_click", properties)
                Unit
            }
        }
    }
}
