package app.ui.adapters

import app.databinding.IconTextBinding
import K0.s0_2

/**
 * Keeps the adapter so click handlers can look up the item's current position.
 */
class FilterViewHolder(
    val adapter: FilterAdapter,
    val binding: IconTextBinding
) : s0_2(binding.e)
