package app.flow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter

/**
 * Lets the list restore its scroll state once the first refresh has finished (the first event,
 * the initial state, is skipped), then stops listening.
 */
class AdapterLoadStateListener(private val adapter: BaseListAdapter<*>) : (CombinedLoadStates) -> Unit {
    private var ignoreNextEvent = true

    override fun invoke(states: CombinedLoadStates) {
        if (ignoreNextEvent) {
            ignoreNextEvent = false
        } else if (states.source.refresh is LoadState.NotLoading) {
            if (!adapter.stateRestoreAllowed) adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            adapter.differ.removeLoadStateListener(this)
        }
    }
}
