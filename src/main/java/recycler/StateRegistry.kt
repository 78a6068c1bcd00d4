package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the lists' scroll state across view recreation: each adapter restores the layout state only
 * once it holds items.
 */
class StateRegistry(vararg adapters: RecyclerView.Adapter<*>) {
    init {
        adapters.forEach { it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY }
    }
}
