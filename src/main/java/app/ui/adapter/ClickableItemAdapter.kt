/*
 * Shows product cards, each with its own ItemViewModel that holds the bound item and its position.
 * A click on a card's container is routed through a ViewActionListener built with the binding and
 * this adapter.
 */
package app.ui.adapter

import app.feed.ItemDiffCallback
import app.feed.ItemSelectAction
import app.bridge.ViewActionListener
import app.databinding.ProductCardBinding3 as ProductCardBinding
import app.ui.base.BindingListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.util.Locale

class ClickableItemAdapter(val listener: ItemSelectAction) : BindingListAdapter(ItemDiffCallback(3), 0) {

    var text = ""

    var locale: Locale = Locale.getDefault()

    override fun createItemBinding( parent: ViewGroup, viewType: Int): ViewDataBinding {
        // The locale is read when the view holder is created. A later change only reaches cards
        // that are created after it.
        val binding = ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                viewModel = ItemViewModel(locale)
            }
        binding.container.setOnClickListener(ViewActionListener(3, binding, this))
        // The subtitle is set only when the view holder is created and is not set again on rebind.
        binding.subtitleText.text = text
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ProductCardBinding).viewModel?.selection?.set(getItem(position))
        binding.viewModel?.position?.set(position)
        // This applies the new item and position at once, instead of on the next frame.
        binding.executePendingBindings()
    }

}
