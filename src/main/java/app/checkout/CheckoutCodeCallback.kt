/*
 * Turns a callback value into checkout work, with the constructor's selector deciding how the
 * value is read. Selectors 0, 2, 3 and any other value each queue one CheckoutLaunchWithCodeAction
 * through BaseViewModel.enqueueActions, paired with task type 0, 4, 3 and 1 respectively. Nothing
 * is queued when the binding has no view model.
 */
package app.checkout

import android.view.View
import app.databinding.CheckoutBinding
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.GiftCardItem

class CheckoutCodeCallback(
	val binding: CheckoutBinding,
	val selector: Int,
) : (Any?) -> Unit {

	// The selector decides which input this callback handles and which task type is queued.
	override fun invoke(value: Any?) {
		when (selector) {
			0 -> {
				val code = value as String
				binding.viewModel?.let { vm ->
					BaseViewModel.enqueueActions(listOf(CheckoutLaunchWithCodeAction(vm, code, 0)))
				}
			}
			// Selector 1 only hides the error view and queues nothing.
			1 -> {
				val sub = value as View
				binding.errorView.visibility = View.GONE
			}
			2 -> {
				// A discount with a null code is sent as an empty string.
				val discount = value as DiscountItem
				binding.viewModel?.let { vm ->
					BaseViewModel.enqueueActions(listOf(CheckoutLaunchWithCodeAction(vm, discount.code ?: "", 4)))
				}
			}
			3 -> {
				val code = value as String
				binding.viewModel?.let { vm ->
					BaseViewModel.enqueueActions(listOf(CheckoutLaunchWithCodeAction(vm, code, 3)))
				}
			}
			else -> {
				// Here the value is read as a gift card, and a null code is sent as an empty
				// string.
				val code = value as GiftCardItem
				binding.viewModel?.let { vm ->
					BaseViewModel.enqueueActions(listOf(CheckoutLaunchWithCodeAction(vm, code.code ?: "", 1)))
				}
			}
		}
	}
}
