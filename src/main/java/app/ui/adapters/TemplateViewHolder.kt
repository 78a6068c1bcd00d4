package app.ui.adapters

import app.databinding.LabelBinding
import K0.s0_2

/**
 * Keeps the adapter so binding reads the template fields from it.
 */
class TemplateViewHolder(
    val adapter: TemplateTextAdapter,
    val binding: LabelBinding
) : s0_2(binding.e)
