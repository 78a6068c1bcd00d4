/*
 * Callback without arguments: kind 0 recomputes save enablement, and other kinds start loadRegions
 * through the view model's launch.
 */
package shippinginfo

import kotlinx.coroutines.launch

class ViewModelCallback(private val viewModel: EditShippingInfoViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.updateSubmitEnabled()
            else -> viewModel.launch { loadRegions(viewModel) }
        }
    }
}
