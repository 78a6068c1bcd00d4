/*
 * Opens the notify-me screen for a sold-out variation in two steps. Code 0 waits 200 ms and runs
 * this action again with code 1. Code 1 sets the timer flag and navigates with the selected
 * product, the variation, a fixed source label and sold-out status.
 */
package app.favorites

import app.databinding.ListScreenBaseBinding
import app.data.enums.StockStatus
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState

internal class NotifyMeAction(
    private val fragment: FavoritesFragment,
    private val model: VariationModel?,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                fragment.runDelayed(200L, NotifyMeAction(fragment, model, 1))
            }
            else -> {
                (fragment.viewModel as FavoritesViewModel).isTimerRunning = true
                val binding = fragment.binding as ListScreenBaseBinding?
                val pdViewModel = binding?.viewModel
                val product = pdViewModel?.selectedProduct
                val notifyMeState = NotifyMeState(
                    product,
                    model,
                    "PDP Size List",
                    StockStatus.SOLD_OUT,
                )
                val action = ActionFavoritesToNotifyMe(notifyMeState)
                NavHostFragment.findNavController(fragment).navigate(action)
            }
        }
    }
}
