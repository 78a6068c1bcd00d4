package app.productlisting

import app.databinding.ErrorListBinding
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

val MainNavigationBinding.bottomNavigationView get() = bottomNavigation
