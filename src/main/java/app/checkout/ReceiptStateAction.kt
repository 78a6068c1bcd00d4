/*
 * Runs receipt steps for a checkout fragment. Selector 2 navigates to the receipt destination
 * built from the state. Every other selector wraps a new selector-2 action in
 * BaseFragment2.runSafely. Selector 1 first posts null to the auth view model's navigationEvent
 * when the host is a MainActivity.
 */
package app.checkout

import androidx.navigation.fragment.NavHostFragment

import app.auth.AuthViewModel
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.lanvifen.androidapp.ui.main.MainActivity

class ReceiptStateAction(
	val fragment: CheckoutFragment,
	val state: ReceiptState,
	val selector: Int,
) : () -> Unit {

	override fun invoke() {
		when (selector) {
			0 -> {
				BaseFragment2.runSafely(fragment, ReceiptStateAction(state, fragment))
			}
			1 -> {
				val requireActivity = fragment.requireActivity()
				val mainActivity = requireActivity as? MainActivity
				if (mainActivity != null) {
					// A host that is not a MainActivity, or one without a view model, skips the
					// reset but still queues the navigation.
					val authViewModel = mainActivity.viewModel as AuthViewModel?
					if (authViewModel != null) {
						authViewModel.navigationEvent.postValue(null)
					}
				}
				BaseFragment2.runSafely(fragment, ReceiptStateAction(state, fragment))
			}
			2 -> {
				val onConfirm = CheckoutToReceiptDirections(state)
				NavHostFragment.findNavController(fragment).navigate(onConfirm)
			}
			else -> {
				BaseFragment2.runSafely(fragment, ReceiptStateAction(state, fragment))
			}
		}
	}

	// Builds the action that opens the receipt for the given state.
	constructor(state: ReceiptState, fragment: CheckoutFragment) : this(fragment, state, 2)
}
