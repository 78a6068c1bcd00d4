package app.productlisting

import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.ErrorListBinding
import app.product.action.LikedItemsAdapter
import app.databinding.MainNavigationBinding
import app.databinding.ToggleBinding

// The product list's views (fragment_product_listing) and the host's bottom navigation under the
// names the listing code uses.

val ErrorListBinding.viewModel get() = mViewModel
/** The short message line over the list. */
val ErrorListBinding.statusView get() = errorView
val ErrorListBinding.errorOrSuccessView get() = errorView
/** The applied-filter chips. */
val ErrorListBinding.filterList get() = secondRecyclerView
val ErrorListBinding.loadingView get() = progressBar
/** Shown while a listing has nothing to show yet. */
val ErrorListBinding.placeholderView get() = successView
/** The filter and sort bar above the list. */
val ErrorListBinding.headerView get() = toggle.root
val ErrorListBinding.filterBar get() = toggle

val ToggleBinding.titleText get() = valueText
val ToggleBinding.filterTitleText get() = labelText
/** The filter bar's "Filter (n)" label; labelText is the listing's name (hideAppBarCoroutine). */
val ToggleBinding.filterLabel get() = valueText

val MainNavigationBinding.bottomNavigationView get() = bottomNavigation
val MainNavigationBinding.appbarLayout get() = appBar

/**
 * Hands a page of products to the grid (the LikedItemsAdapter among the list's adapters), with the
 * price labels it shows under the default sort.
 */
suspend fun ConcatAdapter.submitProducts(
    data: PagingData<Any>,
    productIds: List<Any?>,
    bestRecentPrice: String?,
    originalPrice: String?
) {
    val grid = adapters.filterIsInstance<LikedItemsAdapter>().firstOrNull() ?: return
    grid.regulationText = bestRecentPrice
    grid.regulationLabel = originalPrice
    @Suppress("UNCHECKED_CAST")
    grid.submitData(data as PagingData<com.lanvifen.androidapp.data.model.Product>)
}

/** An error result's body, under the name the listing's handlers read. */
val app.auth.state.ErrorState.failure get() = error

// The no-result line and the "did you mean" section under the names the listing's code uses.
internal var app.ui.adapters.TemplateTextAdapter.query: String?
    get() = value
    set(v) { value = v }
internal var app.ui.adapters.TemplateTextAdapter.resultText: String?
    get() = secondValue
    set(v) { secondValue = v }
internal fun app.ui.adapters.TemplateTextAdapter.refresh() = notifyDataSetChanged()
internal var app.ui.adapters.ExpandableSectionAdapter.isExpanded: Boolean
    get() = expanded
    set(v) { expanded = v }
internal fun app.ui.adapters.ExpandableSectionAdapter.refresh() = notifyDataSetChanged()
internal fun app.ui.adapters.SectionHeaderAdapter.refresh() = notifyDataSetChanged()
/** The adapter itself, as the listing notifies a row range through it. */
internal val androidx.recyclerview.widget.RecyclerView.Adapter<*>.adapterObservable get() = this

val ErrorListBinding.mModel get() = mViewModel

// The grid adapter's labels under the names the listing's set-up uses.
var LikedItemsAdapter.soldOutTitle: String
    get() = soldOutText
    set(v) { soldOutText = v }
var LikedItemsAdapter.comingSoonTitle: String
    get() = comingSoonText
    set(v) { comingSoonText = v }
/** The sold-out card's button text ("notify me"). */
var LikedItemsAdapter.soldOutDescription: String?
    get() = soldOutButtonText
    set(v) { soldOutButtonText = v }

/** The product's Firebase item bundle, under the property name the listing's analytics read. */
val com.lanvifen.androidapp.data.model.Product.firebaseEventItem get() = getFirebaseEventItem()

val ErrorListBinding.itemList get() = recyclerView

/** Hands a page to the grid with the price labels it shows (the listing's form of submitData). */
suspend fun LikedItemsAdapter.submitData(data: PagingData<Any>, productIds: List<Any?>, bestRecentPrice: String?, originalPrice: String?) {
    regulationText = bestRecentPrice
    regulationLabel = originalPrice
    @Suppress("UNCHECKED_CAST")
    (this as app.ui.base.BaseListAdapter<Any>).submitData(data)
}

/** The listing's toolbar row (the filter and sort bar with its title). */
val ErrorListBinding.toolbarLayout get() = toggle
