package app.ui.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvifen.androidapp.R

abstract class BindingListAdapter(diff: DiffUtil.ItemCallback<*>, val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    open fun itemKey(position: Int): String = ""
    val _differ: AsyncListDiffer<Any?>
    /** The list differ under the name the bundle-shop pager reads (its items are the current list). */
    val differ: AsyncListDiffer<Any?> get() = _differ
    /**
     * Reads the current read-only list; an index outside it throws.
     */
    fun getItem(position: Int): Any? = _differ.currentList[position]
    override fun getItemCount(): Int = _differ.currentList.size
    abstract fun createItemBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding
    init {
        // Lists are diffed on the shared background executor (two threads) that AsyncDifferConfig
        // creates once for all adapters; results are dispatched to this adapter.
        @Suppress("UNCHECKED_CAST")
        _differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(diff as DiffUtil.ItemCallback<Any?>).build())
    }
    /**
     * Passing the same list instance again does nothing; a null list leaves an empty one. The
     * caller's list is wrapped, not copied.
     */
    fun submitList(list: List<Any?>?) {
        _differ.submitList(list)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = createItemBinding(parent, viewType)
        return BindingViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder
        val binding = bindingHolder.binding
        // keeps the bound position on the item's root view
        binding.root.setTag(R.string.tag_item_position, position)
        bindItem(binding, position)
    }
    abstract fun bindItem(binding: ViewDataBinding, position: Int)

    /** The item at [position], as the certificates adapter names getItem. */
    fun itemAt(position: Int): Any? = getItem(position)
}
