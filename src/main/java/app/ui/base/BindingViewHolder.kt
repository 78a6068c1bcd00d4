package app.ui.base

import androidx.databinding.ViewDataBinding
import recycler.ItemViewHolder

/**
 * Keeps the binding so rebinding needs no new inflation.
 */
class BindingViewHolder(val binding: ViewDataBinding) : ItemViewHolder(binding.root)
