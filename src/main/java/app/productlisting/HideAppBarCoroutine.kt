/*
 * Hides the main activity's app bar, then after half a second sets the listing toolbar's label to
 * the title from the navigation arguments.
 */
package app.productlisting

import android.view.View
import app.databinding.MainNavigationBinding
import app.databinding.ErrorListBinding as ProductListingBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.delay

suspend fun ProductListingFragment.hideAppBarCoroutine() {
    val activity = requireActivity() as MainActivity
    (activity.getBinding() as MainNavigationBinding).appbarLayout.visibility =
        View.GONE

    // If the binding is null after the wait, the title update is skipped.
    delay(500L)
    (binding as ProductListingBinding?)?.toolbarLayout?.labelText?.text = getNavArgs().state.title
}
