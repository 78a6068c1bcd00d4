package app.base

import app.ui.base.BaseFragment2

/** The static entry the hubs run a screen action through: on the hosting activity's queue. */
object BaseFragment {
    @JvmStatic
    fun runAction(fragment: BaseFragment2<*, *>, action: () -> Any?) = fragment.runOnActivity { action() }
}
