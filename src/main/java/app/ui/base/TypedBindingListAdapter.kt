package app.ui.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvifen.androidapp.R

/**
 * BindingListAdapter as the adapters that name their item and binding types extend it
 * (BindingListAdapter<T, B> and BindingListAdapter<T>): the same differ-backed list, with typed
 * items and bindings.
 */
abstract class TypedBindingListAdapter<T, B : ViewDataBinding>(diff: DiffUtil.ItemCallback<*>, val kind: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Suppress("UNCHECKED_CAST")
    private val differ: AsyncListDiffer<T> =
        AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(diff as DiffUtil.ItemCallback<T>).build())

    /** The current read-only list. */
    val currentList: List<T> get() = differ.currentList

    /** Reads the current list; an index outside it throws. */
    fun getItem(position: Int): T = differ.currentList[position]

    fun getItem2(position: Int): T = getItem(position)

    /** The key a fast-scroller shows for a row; none by default. */
    open fun getItemKey(position: Int): String = ""

    /** The same key under the name StickyHeaderDecoration reads. */
    fun itemKey(position: Int): String = getItemKey(position)

    override fun getItemCount(): Int = differ.currentList.size

    /** Passing the same list instance again does nothing; a null list leaves an empty one. */
    @Suppress("UNCHECKED_CAST")
    fun submitList(list: List<*>?) {
        differ.submitList(list as List<T>?)
    }

    abstract fun createItemBinding(parent: ViewGroup, viewType: Int): B

    abstract fun bindItem(binding: B, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(createItemBinding(parent, viewType))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingViewHolder).binding as B
        // keeps the bound position on the item's root view
        binding.root.setTag(R.string.tag_item_position, position)
        bindItem(binding, position)
    }
}

/** BindingListAdapter<T>: typed items on plain bindings. */
typealias ItemBindingListAdapter<T> = TypedBindingListAdapter<T, ViewDataBinding>

/** Any typed adapter, as StickyHeaderDecoration takes it (its header text comes from itemKey). */
typealias AnyBindingListAdapter = TypedBindingListAdapter<*, *>
