package app.favorites

import app.databinding.ListScreenBaseBinding
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment

// The likes screen's views (fragment_favorites) under the names its callers use.

val FavoritesFragment.viewBinding: ListScreenBaseBinding? get() = binding

/** The list of liked products. */
val ListScreenBaseBinding.listView get() = rvList
val ListScreenBaseBinding.rvLikes get() = rvList
/** The group around the list, shown while there are likes. */
val ListScreenBaseBinding.groupLikeInfo get() = grpLoading
val ListScreenBaseBinding.contentLayout get() = grpLoading
/** The empty state: its group (hidden with the other states, shown again when the list is empty) and button to new arrivals. */
val ListScreenBaseBinding.emptyLayout get() = grpEmpty
val ListScreenBaseBinding.groupEmptyState get() = grpEmpty
val ListScreenBaseBinding.buttonGoNewArrivals get() = btnContinue
val ListScreenBaseBinding.refreshLayout get() = swipeContainer
val ListScreenBaseBinding.progressBar get() = loading
val ListScreenBaseBinding.loadingView get() = loading
/** The load error with its retry button, and the short message line. */
val ListScreenBaseBinding.errorView get() = widgetErrorView
val ListScreenBaseBinding.statusView get() = simpleErrorOrSuccessView

// The likes list's card labels under the names the likes screen sets them by.
internal var app.product.action.LikedItemsAdapter.titleTextSoldOut: String
    get() = soldOutText
    set(v) { soldOutText = v }
internal var app.product.action.LikedItemsAdapter.titleComingSoonText: String
    get() = comingSoonText
    set(v) { comingSoonText = v }
/** The sold-out overlay's underlined line ("notify me"). */
internal var app.product.action.LikedItemsAdapter.descriptionTextSoldOut: String
    get() = discountText
    set(v) { discountText = v }
/** The card's button while a size is in stock ("/Cart/Add"). */
internal var app.product.action.LikedItemsAdapter.addToCartText: String?
    get() = soldOutButtonText
    set(v) { soldOutButtonText = v }
