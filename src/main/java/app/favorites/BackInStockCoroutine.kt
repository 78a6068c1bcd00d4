/*
 * Handles the return from the notify-me flow. If the view model's timer flag is set, it clears the
 * flag and shows a translated back-in-stock message in the status view. It then starts a 3-second
 * timer that hides the message again through FavoritesUiAction, and it records a back-in-stock
 * analytics event for the selected product and the given size.
 */
package app.favorites

import android.view.View
import app.databinding.ListScreenBaseBinding
import app.dispatch.DispatchAction
import app.ui.support.CallbackCountDownTimer
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment

internal class BackInStockCoroutine(
    private val fragment: FavoritesFragment,
    private val size: String,
) {

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel as FavoritesViewModel
        // Clearing the flag first means that a repeated launch skips the whole block until
        // NotifyMeAction sets the flag again.
        if (viewModel.isTimerRunning) {
            viewModel.isTimerRunning = false
            val notifyMeMessage = viewModel.localizationUtil.getTranslation("/SingleProduct/Notifications/BackInStock/GetNotified")
            val listener = DispatchAction(9)
            (fragment.binding as ListScreenBaseBinding?)?.statusView?.let {
                it.setMessage(notifyMeMessage)
                it.visibility = View.VISIBLE
            }

            val listingBinding = fragment.binding as ListScreenBaseBinding?
            val currentPd = listingBinding?.viewModel

            currentPd?.let { pd ->
                val runnable = FavoritesUiAction(fragment, listener)
                // The timer is stored on the binding's view model, so a later start replaces the
                // reference to any earlier timer.
                pd.countDownTimer = CallbackCountDownTimer(3000L, runnable, 7).start()
            }

            val listingBinding2 = fragment.binding as ListScreenBaseBinding?
            val currentPd2 = listingBinding2?.viewModel
            currentPd2?.let { pd ->
                pd.selectedProduct?.let { product ->
                    pd.analyticsHelper.trackBackInStock(product, size)
                }
            }
        }
    }
}
