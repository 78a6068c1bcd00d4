package app.ui.adapters

import app.databinding.IconTextBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the adapter so click handlers can look up the item's current position.
 */
class FilterViewHolder(
    val adapter: FilterAdapter,
    val binding: IconTextBinding
) : RecyclerView.ViewHolder(binding.root)
{
    /** The adapter position of this holder now (ActionRunner kind 2). */
    fun itemPosition() = bindingAdapterPosition
}
