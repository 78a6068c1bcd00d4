package app.common

import app.ui.base.BaseViewModel

/** Queues actions on the view models' shared action queue (BaseViewModel.enqueue). */
object ActionDispatcher {
    fun dispatch(actions: List<() -> Any?>) = BaseViewModel.enqueue(actions)
}
