package app.ui.adapter2

import app.ui.adapters.MultiTypeAdapter
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import cart.callbacks.EventDispatchFunction
import com.lanvifen.androidapp.data.model.diff.CharDiffCallback
import app.databinding.RecyclerTextBindingBase as RecyclerTextBinding
import extensions.layoutInflater

/**
 * Lists letters as section headers, each followed by a nested list of the
 * items grouped under that letter in [itemsByLetter].
 */
internal class AlphabetSectionAdapter(
    val listener: EventDispatchFunction,
) : BindingListAdapter<Char, RecyclerTextBinding>(CharDiffCallback(), 1) {

    /**
     * Read only when a row binds, so replacing the map does not refresh rows already on screen.
     */
    var itemsByLetter: Map<Char, List<Any>> = emptyMap()

    /**
     * Positions outside the current list give an empty key instead of throwing.
     */
    override fun getItemKey(position: Int): String =
        if (position in currentList.indices) getItem(position).toString() else ""

    override fun createItemBinding(parent: ViewGroup, viewType: Int): RecyclerTextBinding =
        DataBindingUtil.inflate(parent.context.layoutInflater, R.layout.item_recycler_view, parent, false)

    override fun bindItem(binding: RecyclerTextBinding, position: Int) {
        val character = getItem(position)
        binding.titleView.visibility = View.VISIBLE
        binding.titleView.text = character.toString()
        val adapter = MultiTypeAdapter(listener, '\u0000')
        binding.recyclerView.adapter = adapter
        // A letter missing from the map submits null; toList hands over a copy of the group.
        adapter.submitList(itemsByLetter[character]?.toList())
        adapter.notifyDataSetChanged()
        binding.executePendingBindings()
    }

    /** The brand sheet's bound `::dispatch`, as the hub's FilterBrandBottomSheet kind (18). */
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit) : this(
        (listener as kotlin.jvm.internal.CallableReference).boundReceiver.let {
            EventDispatchFunction(1, it, it.javaClass, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 18)
        },
    )

    /** The brand sheet's brands: one row per upper-case first letter, listing that letter's brands in name order. */
    @JvmName("submitBrands")
    fun submitList(brands: List<com.lanvifen.androidapp.data.model.FacetItem>?) {
        itemsByLetter = brands.orEmpty().sortedBy { it.name.orEmpty().uppercase() }
            .groupBy { it.name.orEmpty().trim().firstOrNull()?.uppercaseChar() ?: '#' }
        submitList(itemsByLetter.keys.toList() as List<*>)
        notifyDataSetChanged()
    }

    /**
     * The selection changed: the rows are bound again. The brands' own flags are left alone: the sheet's
     * tap handler (EventDispatchFunction kind 18) reads a tapped brand's flag as its state before the tap
     * and hands the list back with flipped copies.
     */
    fun setSelection(selected: List<com.lanvifen.androidapp.data.model.FacetItem>?) = notifyDataSetChanged()
}
