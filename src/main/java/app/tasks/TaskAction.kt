package app.tasks

import app.sync.handlers.CallbackHandler
import app.ui.base.BaseActivity

/**
 * Delayed action of an activity; kind 8 checks the connection again (as BaseActivity's action
 * signal does, CallbackHandler 9) after the offline dialog's retry.
 */
class TaskAction(val activity: BaseActivity<*, *>, val kind: Int) : () -> Unit {
    override fun invoke() {
        CallbackHandler(9, activity, activity.viewModel).invoke(null)
    }
}
