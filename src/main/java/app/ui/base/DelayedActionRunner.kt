/*
 * Retry step for BaseActivity's offline dialog: kind 0 schedules a kind-1 copy one second later in
 * the activity's lifecycle scope, and any other kind calls runIfConnected again.
 */
package app.ui.base

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DelayedActionRunner(private val owner: BaseActivity<*, *>, private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val retry = DelayedActionRunner(owner, action, 1)
                owner.lifecycleScope.launch(block = DelayedActionCoroutine(1000L, retry))
            }
            else -> owner.runIfConnected(action)
        }
    }
}
