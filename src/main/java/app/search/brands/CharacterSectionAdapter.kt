/*
 * Shows one section per letter, each with the letter as a title above a nested list of that
 * letter's brands. The brand map, query and text styles must be set before submitList, because
 * each section reads them when it is bound.
 */
package app.search.brands

import app.bridge.EventDispatchAdapter
import app.databinding.RecyclerTextBindingBase as RecyclerTextBinding
import app.ui.adapters.SelectableItemAdapter
import app.ui.base.ItemBindingListAdapter as BindingListAdapter
import app.util.getLayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.data.model.diff.CharDiffCallback

class CharacterSectionAdapter(val listener: EventDispatchAdapter) : BindingListAdapter<Char>(
    CharDiffCallback(), 1) {
    var brandsByLetter: Map<Char, List<Brand>> = emptyMap()
    var query = ""
    var textStyles = ""

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: RecyclerTextBinding =
            RecyclerTextBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return binding
    }

    /**
     * Each bind creates a new nested adapter, so a section never reuses the brands of another
     * section. A letter with no entry in the map gets an empty nested adapter.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        if (binding is RecyclerTextBinding) {
            binding.titleView.setVisibility(View.VISIBLE)
            binding.titleView.setText(getItem(position).toString())
            val adapter = SelectableItemAdapter(
                listener, 0.toByte()
            )
            val list: List<Brand>? = brandsByLetter.get(getItem(position))
            if (list != null) {
                adapter.query = query
                adapter.pattern = textStyles
                adapter.submitList(list)
                adapter.notifyDataSetChanged()
            }
            binding.recyclerView.setAdapter(adapter)
        }
    }

    /**
     * The letter becomes the key, so with letters ['A','B'], position 1 gives "B". Positions
     * outside the list give "".
     */
    override fun getItemKey(position: Int): String {
        return if (position in 0 until currentList.size) {
            getItem(position).toString()
        } else ""
    }
}
