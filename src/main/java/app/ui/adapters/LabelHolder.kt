package app.ui.adapters

import app.databinding.SingleTextBinding
import app.ui.adapters3.ItemViewHolder

/**
 * Keeps its adapter so binding reads the current label fields.
 */
class LabelHolder(
    val parent: LabelAdapter,
    val binding: SingleTextBinding
) : ItemViewHolder(binding.root)
