/*
 * Shows the size sheet's rows and reports taps. Each bind fills the name and tick from the row and
 * wires a click that wraps that row in SizeListItem. When a new list is submitted, RowDiff matches
 * rows by sizeIndex, so only changed rows rebind.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageLabelBinding
import app.pdp.actions.SizeListItem
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO

/**
 * The size list sheet's rows (item_size_guide_sizes): the size name, and a tick on the selected
 * row. A tap sends SizeListItem(row) to [listener].
 */
class SizeListAdapter(private val listener: (BaseEvent) -> Any?) :
    ListAdapter<SizeListAdapterDTO, SizeListAdapter.RowHolder>(RowDiff) {

    class RowHolder(val binding: ImageLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_size_guide_sizes, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = getItem(position)
        holder.binding.labelView.text = row.sizeName
        /**
         * INVISIBLE, unlike GONE, keeps the tick's space, so labels stay in the same place whether
         * or not a row is selected.
         */
        holder.binding.iconView.visibility = if (row.isSelected) View.VISIBLE else View.INVISIBLE
        /**
         * Set on every bind so a recycled holder sends its current row, not the one it showed
         * before.
         */
        holder.binding.root.setOnClickListener { listener(SizeListItem(row)) }
    }

    private object RowDiff : DiffUtil.ItemCallback<SizeListAdapterDTO>() {
        /**
         * Identity is sizeIndex alone, so a row whose other fields change is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: SizeListAdapterDTO, newItem: SizeListAdapterDTO) = oldItem.sizeIndex == newItem.sizeIndex
        override fun areContentsTheSame(oldItem: SizeListAdapterDTO, newItem: SizeListAdapterDTO) = oldItem == newItem
    }
}
