package app.ui.base

import app.bridge.ProductListingViewModel
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.home.viewModel

/**
 * The home refresh BaseFragment2.onResume asks for when a screen set needsRefresh: the loaded flag
 * is cleared so getInitialData loads the home feed again.
 */
internal fun HomeFragment.refresh() {
    viewModel<ProductListingViewModel>().hasLoadedHome = false
    getInitialData()
}
