package base

import app.ui.base.BaseViewModel

/** Queues the screen's actions on the shared action queue; they run once the view model is ready. */
fun BaseViewModel.emitViewEvents(actions: List<() -> Any?>) {
    BaseViewModel.enqueueActions(actions.map { action -> { action(); Unit } })
}
