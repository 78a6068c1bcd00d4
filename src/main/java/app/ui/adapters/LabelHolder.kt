/*
 * Keeps a row's text binding together with the LabelAdapter whose fields bind reads.
 */
package app.ui.adapters

import app.databinding.SingleTextBinding
import androidx.recyclerview.widget.RecyclerView

class LabelHolder(
    val parent: LabelAdapter,
    val binding: SingleTextBinding
) : RecyclerView.ViewHolder(binding.root)
