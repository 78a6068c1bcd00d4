/*
 * Shows sort options through BindingListAdapter's hooks. createItemBinding inflates each row once
 * with its own SortViewModel, bindItem fills it from the SortItem at that position, and SortDiff
 * decides which rows rebind when the list changes. Every item is cast to SortItem, so the list
 * must hold only SortItems.
 */
package adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SortItemBinding
import app.filter.callbacks.SortItemEvent
import app.ui.adapter2.SortViewModel
import app.ui.base.BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.SortItem

/** The filter screen's sort options (item_filter_sort); a tap sends SortItemEvent(item). */
class SortFilterAdapter(private val listener: (BaseEvent) -> Unit, val isVertical: Boolean) :
    BindingListAdapter(SortDiff, 0) {

    override fun itemKey(position: Int): String = (getItem(position) as SortItem).id.orEmpty()

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding: SortItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_sort, parent, false)
        binding.viewModel = SortViewModel()
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val b = binding as SortItemBinding
        val item = getItem(position) as SortItem
        b.viewModel?.itemHolder?.set(item)
        b.textView.text = item.text
        // Selected options show in bold. NORMAL is set explicitly so a recycled holder loses any
        // earlier bold.
        b.textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        b.rootLayout.isSelected = item.isSelected
        b.rootLayout.setOnClickListener { listener(SortItemEvent(item)) }
        // Runs the binding's pending updates now, so the row shows this item before RecyclerView
        // measures it.
        b.executePendingBindings()
    }

    private object SortDiff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as SortItem).id == (newItem as SortItem).id
        /**
         * Contents match only when the items are equal and their isSelected flags agree, so a
         * selection change rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem && (oldItem as SortItem).isSelected == (newItem as SortItem).isSelected
    }
}
