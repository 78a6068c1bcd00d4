package app.ui

import app.ui.base.BaseViewModel

/** Queues [actions] on the shared action queue (BaseViewModel.enqueueActions), results dropped. */
fun enqueueActions(actions: List<() -> Any?>) = BaseViewModel.enqueueActions(actions.map { action -> { action(); Unit } })
