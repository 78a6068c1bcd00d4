/*
 * A no-argument action that, when invoked, launches the item request in the view model's own
 * coroutine scope. CartViewModel.updateItem queues it through enqueueActions.
 */
package cart.callbacks

import com.lanvifen.androidapp.data.model.CartItem
import kotlinx.coroutines.launch

class CartItemLaunchAction(
    private val viewModel: CartViewModel,
    private val item: CartItem,
    private val showResult: Boolean,
) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            CartItemFlowCollector(viewModel, item, showResult).run(this)
        }
    }
}
