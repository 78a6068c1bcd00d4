package app.ui.base

import C0.Z_2
import K0.K_2
import K0.W_2
import K0.c_2
import K0.e_2
import K0.g_2
import K0.s0_2
import K0.t_2
import android.view.ViewGroup
import androidx.databinding.n_2
import m1.p_2
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BindingListAdapter(diff: t_2, val kind: Int) : W_2<s0_2>() {
    abstract fun itemKey(position: Int): String
    val _differ: g_2
    /**
     * Reads the current read-only list; an index outside it throws.
     */
    fun getItem(position: Int): Any? = _differ.f[position]
    override fun c(): Int = _differ.f.size
    abstract fun createItemBinding(
        parent: ViewGroup,
        viewType: Int
    ): n_2
    init {
        val listener = K_2(this)
        val updateCallback = Z_2(this, 9)
        // shared background executor for list diffing
        synchronized(c_2.a) {
            // Created once under the lock and reused by every adapter, two threads in total.
            if (c_2.b == null) {
                c_2.b = Executors.newFixedThreadPool(2)
            }
        }
        _differ = g_2(updateCallback, p_2(c_2.b, diff))
        _differ.d.add(listener)
    }
    fun submitList(list: List<Any?>?) {
        val differ = _differ
        // The counter advances on every call, even when the list is ignored.
        val generation = ++differ.g
        val previous = differ.e
        // Passing the same list instance again does nothing.
        if (list !== previous) {
            val callback = differ.a
            // A null list drops both stored lists and leaves an empty one.
            if (list == null) {
                val size = previous.size
                differ.e = null
                differ.f = Collections.emptyList()
                callback.i(0, size)
                differ.a()
            } else if (previous == null) {
                differ.e = list
                // The caller's list is wrapped, not copied; mutating it later changes what the
                // adapter shows.
                differ.f = Collections.unmodifiableList(list)
                callback.g(0, list.size)
                differ.a()
            } else {
                // diff old and new list in the background
                (differ.b.a as ExecutorService).execute(e_2(differ, previous, list, generation))
            }
        }
    }
    override fun m(parent: ViewGroup, viewType: Int): s0_2 {
        val binding = createItemBinding(parent, viewType)
        return BindingViewHolder(binding)
    }
    override fun l(holder: s0_2, position: Int) {
        val bindingHolder = holder as BindingViewHolder
        val binding = bindingHolder.binding
        // keeps the bound position on the item's root view
        binding.e.setTag(2132017186, position)
        bindItem(binding, position)
    }
    abstract fun bindItem(binding: n_2, position: Int)
}
