package core

import app.ui.base.BaseViewModel

/** Runs a screen's request actions through the view models' shared action queue. */
object Requests {
    @JvmStatic
    fun runAll(actions: List<() -> Any?>) = BaseViewModel.enqueueActions(actions.map { action -> { action(); Unit } })

    /** The checkout's name for [runAll]. */
    @JvmStatic
    fun launchAll(actions: List<() -> Any?>) = runAll(actions)
}
