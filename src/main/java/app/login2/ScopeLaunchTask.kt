/*
 * Defers a session call until invoked: which 0 runs keepSession and any other value runs
 * getCustomerInfo, each in a coroutine on the view model.
 */
package app.login2

import kotlinx.coroutines.launch

class ScopeLaunchTask(private val viewModel: LoginViewModel, private val which: Int) : () -> Unit {
    override fun invoke() {
        when (which) {
            0 -> viewModel.launch {
                viewModel.keepSession()
            }
            else -> viewModel.launch {
                viewModel.getCustomerInfo()
            }
        }
    }
}
