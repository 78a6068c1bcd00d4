package app.ui.base

/** Queues actions that return a value on the view models' shared action queue. */
fun queueActionOnAdapter(actions: List<() -> Any?>) =
    BaseViewModel.enqueueActions(actions.map { action -> { action(); Unit } })
