package app.ui.adapters

import app.databinding.AbstractRecyclerBinding
import app.ui.adapters3.ItemViewHolder

/**
 * Keeps its adapter so binding reads the adapter's current title and items.
 */
class NestedListHolder(
    val parent: ExpandableSectionAdapter,
    val binding: AbstractRecyclerBinding
) : ItemViewHolder(binding.root)
