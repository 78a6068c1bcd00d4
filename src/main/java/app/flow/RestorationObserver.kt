package app.flow

import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseListAdapter

/** Lets the list restore its scroll state once the first items arrive, then stops observing. */
class RestorationObserver(private val adapter: BaseListAdapter<*>, private val kind: Int) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (!adapter.stateRestoreAllowed) adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        adapter.unregisterAdapterDataObserver(this)
    }
}
