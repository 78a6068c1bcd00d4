/*
 * No-argument callback that launches a CartEditCoroutine through viewModel.launch on each call,
 * using the stored label, position and tag.
 */
package app.checkout2

import kotlinx.coroutines.launch

class CartEditLaunchLambda(val viewModel : CheckoutViewModel, val label: String, val position: Int,val tag : String?) : Function0<Unit> {
    override fun invoke(){
        viewModel.launch(block = CartEditCoroutine(viewModel, label, position, tag))
    }
}
