/*
 * Turns a case index, fixed at construction, into a click action for the receipt screen, and runs
 * that case on each invoke.
 */
package app.receipt

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import kotlinx.coroutines.launch

// Case 0 reveals the scroll view; the other cases launch receipt actions in the view model scope.
class ReceiptClickAction(val fragment: ReceiptFragment, val caseIndex: Int) :
    () -> Unit {
    override fun invoke(): Unit {
        when (caseIndex) {

            0 -> {

                val binding = fragment.binding

                binding?.scrollView?.visibility = View.VISIBLE

                Unit

            }

            1 -> {

                // Cases 1 and 3 launch the same block, and showReceipt wires case 1 to the size
                // text click.
                fragment.viewModel.viewModelScope.launch { fragment.contentLoadedLazy }

                Unit

            }

            2 -> {

                fragment.viewModel.viewModelScope.launch { fragment.onAttachedLazy }

                Unit

            }

            3 -> {

                fragment.viewModel.viewModelScope.launch { fragment.contentLoadedLazy }

                Unit

            }

            else -> {

                // Any index outside 0 to 3 falls here and does the same as case 2, which
                // showReceipt wires to the rating text click.
                fragment.viewModel.viewModelScope.launch { fragment.onAttachedLazy }

                Unit

            }

        }

    }
}
