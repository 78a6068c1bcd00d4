/*
 * Performs one UI step on the favorites screen, chosen by an integer code. Code 1 clears the paged
 * likes and runs code 2 after 500 ms, and code 2 starts the observer for prices and paged likes.
 * Code 0 shows progress, clears the messages and requests the paged likes. Code 3 posts an error
 * event and marks the empty state, code 4 hides the status view, and any other code navigates to
 * the product list.
 */
package app.favorites

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.ListScreenBaseBinding
import app.dispatch.DispatchAction
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch

internal class FavoritesUiAction(
    private val fragment: FavoritesFragment,
    private val action: Int,
) : () -> Unit {

    // Used when the back-in-stock message timer finishes: hides the status view.
    constructor(fragment: FavoritesFragment, listener: DispatchAction) : this(fragment, 4)

    override fun invoke() {
        val fragment = fragment
        when (action) {
            0 -> {
                (fragment.binding as ListScreenBaseBinding?)?.let { binding ->
                    binding.progressBar?.visibility = View.VISIBLE
                }
                val viewModel = fragment.viewModel as FavoritesViewModel
                viewModel.messageEvents.postValue(null)
                viewModel.getPagedLikes()
            }
            1 -> {
                (fragment.viewModel as FavoritesViewModel).pagedLikes = null
                fragment.runDelayed(500L, FavoritesUiAction(fragment, 2))
            }
            2 -> {
                fragment.lifecycleScope.launch {
                    FavoritesPriceObserver(fragment).invoke()
                }
            }
            3 -> {
                (fragment.viewModel as FavoritesViewModel).errorEvents.postValue(Unit)
                (fragment.binding as ListScreenBaseBinding?)?.viewModel?.emptyState?.set(true)
                (fragment.binding as ListScreenBaseBinding?)?.viewModel?.pagedLikes = null
            }
            4 -> {
                (fragment.binding as ListScreenBaseBinding?)?.statusView?.visibility = View.GONE
            }
            else -> {
                (fragment.requireActivity() as? MainActivity)?.navigateTo(R.id.action_global_productList)
            }
        }
    }
}
