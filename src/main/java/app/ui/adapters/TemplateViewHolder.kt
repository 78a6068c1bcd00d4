/*
 * Holds the message row's binding and the adapter whose fields fill it.
 */
package app.ui.adapters

import app.databinding.LabelBinding
import androidx.recyclerview.widget.RecyclerView

class TemplateViewHolder(
    val adapter: TemplateTextAdapter,
    val binding: LabelBinding
) : RecyclerView.ViewHolder(binding.root)
