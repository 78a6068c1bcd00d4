package app.ui.adapters

import app.databinding.TwoTextBindingBase
import K0.s0_2

/**
 * Keeps the adapter so binding reads title and subtitle from it.
 */
class SectionHeaderViewHolder(
    val adapter: SectionHeaderAdapter,
    val binding: TwoTextBindingBase
) : s0_2(binding.e)
