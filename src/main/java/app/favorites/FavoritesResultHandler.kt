/*
 * Reacts to results observed by the favorites screen, and an integer action code set at
 * construction picks the behavior. The codes cover a delayed error state, a size choice, a
 * back-in-stock message, navigation to what's new, updates for an empty list and the no-network
 * error view. Branches cast the incoming value to a fixed type, so each instance must be paired
 * with a source of the matching type.
 */
package app.favorites

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.ListScreenBaseBinding
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class FavoritesResultHandler(
    private val fragment: FavoritesFragment,
    private val action: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        val fragment = fragment
        when (action) {
            0 -> {
                fragment.runDelayed(300L, FavoritesUiAction(fragment, 3))
            }
            1 -> {
                // A null variation ends handling with nothing done.
                val variation = it as VariationModel? ?: return
                // A sold-out size, with stock level "None", tracks the click (sending an empty
                // identifier if it is missing) and then opens notify-me. Any other size becomes
                // the selected variation, and if it has an identifier it is added to likes with
                // progress shown.
                if (variation.stockLevel == "None") {
                    (fragment.binding as ListScreenBaseBinding?)?.viewModel?.analyticsHelper?.trackNotifyMeClick(variation.identifier ?: "", "PDP Size List")
                    BaseFragment2.runSafely(fragment, NotifyMeAction(fragment, variation, 0))
                } else {
                    (fragment.binding as ListScreenBaseBinding?)?.viewModel?.selectedVariation = variation
                    variation.identifier?.let {
                        fragment.likesViewModel.addVariation(it)
                        fragment.showProgress()
                    }
                }
            }
            2 -> {
                (it as String?)?.let {
                    fragment.viewModel.viewModelScope.launch { BackInStockCoroutine(fragment, it)() }
                }
            }
            3 -> {
                // Any delivered value, true or false, leads to the navigation.
                (it as Boolean?)?.let {
                    val mainActivity = fragment.activity as MainActivity
                    mainActivity.navigateTo(R.id.action_global_whatsNew)
                }
            }
            4 -> {
                (it as Pair<*, *>?)?.let {
                    (fragment.binding as ListScreenBaseBinding?)?.refreshLayout?.setRefreshing(false)
                    // The first value of the pair says whether the list is empty. The visibility
                    // update always runs, but only a non-empty list updates the title and hides
                    // the error view.
                    val isEmpty = it.first as Boolean
                    (fragment.binding as ListScreenBaseBinding?)?.let { binding -> fragment.lifecycleScope.launch { FavoritesVisibilityUpdater(binding, isEmpty, fragment).run() } }
                    if (!isEmpty) {
                        fragment.viewModel.viewModelScope.launch(block = FavoritesTitleCoroutine(fragment, it, null) as suspend CoroutineScope.() -> Unit)
                        (fragment.binding as ListScreenBaseBinding?)?.errorView?.visibility = View.GONE
                    }
                }
            }
            else -> {
                // A null value returns early, and false leaves the views unchanged.
                val hasNoNetwork = it as Boolean? ?: return
                if (hasNoNetwork) {
                    (fragment.binding as ListScreenBaseBinding?)?.errorView?.visibility = View.VISIBLE
                    fragment.hideStateViews()
                }
            }
        }
    }
}
