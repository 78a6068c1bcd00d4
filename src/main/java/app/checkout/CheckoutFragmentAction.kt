/*
 * The selector picks one fragment task: 0 calls b() on klarnaView when it exists, and any other
 * value launches a BlockedIdentifierDialogBlock.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import kotlinx.coroutines.launch
import app.checkout.BlockedIdentifierDialogBlock as Key

class CheckoutFragmentAction(
	val fragment: CheckoutFragment,
	val selector: Int,
) : () -> Unit {

	override fun invoke() {
		when (selector) {
			0 -> {
				fragment.klarnaView?.b()
			}
			else -> {
				val checkoutCartEditViewModel = fragment.viewModel
				// This work is tied to viewModelScope, so it is cancelled when the view model is
				// cleared.
				checkoutCartEditViewModel.viewModelScope.launch(block = Key(fragment))
			}
		}
	}
}
