/*
 * Pairs a nested-list row binding with the ExpandableSectionAdapter that supplies its title, items
 * and listener.
 */
package app.ui.adapters

import app.databinding.AbstractRecyclerBinding
import androidx.recyclerview.widget.RecyclerView

class NestedListHolder(
    val parent: ExpandableSectionAdapter,
    val binding: AbstractRecyclerBinding
) : RecyclerView.ViewHolder(binding.root)
