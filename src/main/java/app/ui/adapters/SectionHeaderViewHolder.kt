/*
 * Holds the header row's binding and the adapter whose fields fill it.
 */
package app.ui.adapters

import app.databinding.TwoTextBindingBase
import androidx.recyclerview.widget.RecyclerView

class SectionHeaderViewHolder(
    val adapter: SectionHeaderAdapter,
    val binding: TwoTextBindingBase
) : RecyclerView.ViewHolder(binding.root)
