package app.account

import kotlinx.coroutines.launch

/**
 * Launches the anonymous token request (kind 0) or the result flow collection (any other kind).
 */
class LaunchAction(val viewModel: AccountViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        val cb = viewModel
        // Kind 0 starts the anonymous token request, and every other kind collects the order-count
        // flow.
        when (kind) {
            0 -> viewModel.launch { PasswordLoginTask(cb) }
            else -> viewModel.launch { CollectAuthFlowTask(cb) }
        }
    }
}
