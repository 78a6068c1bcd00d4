package helpers

import app.ui.base.BaseViewModel

object TaskUtils {
    /** Queues the tasks on the view models' shared action queue, which runs them in order. */
    fun runAll(tasks: List<() -> Any?>) {
        BaseViewModel.enqueueActions(tasks.map { task -> { task(); Unit } })
    }
}
