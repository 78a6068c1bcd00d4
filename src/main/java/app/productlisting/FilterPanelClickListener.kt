package app.productlisting

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.product.ProductListingFragment

/** The listing's filter bar (kind 5): opens the filter screen with the current response and selections. */
class FilterPanelClickListener(private val fragment: ProductListingFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val controller = NavHostFragment.findNavController(fragment)
        if (controller.currentDestination?.id != R.id.productListingFragment) return
        val viewModel = fragment.viewModel
        viewModel.shouldOpenFilterSheet = false // as ProductListingInitializer kind 1 opens it: the next applied state is taken
        val state = viewModel.filterState.copy(productListResponse = viewModel.filtersLiveData.value)
        controller.navigate(R.id.navFilterFragment, bundleOf("state" to state))
    }
}
