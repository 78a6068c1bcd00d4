/*
 * Shows ItemsItem entries as rows inflated from item_cta_row_block_inner, each bound to a
 * VideoStateListener model. createItemBinding creates the binding, the model and the click
 * listener once per row view. bindItem then writes the current item and position into that model
 * each time the row is reused.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bridge.ViewActionListener
import app.databinding.ItemTitleBinding
import app.feed.ItemDiffCallback
import app.feed.ItemSelectAction
import app.ui.base.ItemBindingListAdapter as BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem
import androidx.databinding.DataBindingUtil

class CategoryAdapter(val listener: ItemSelectAction) :
    BindingListAdapter<ItemsItem>(ItemDiffCallback(4), 0) {

        /**
         * The cast only works for bindings made by createItemBinding. With no view model, nothing
         * is set. executePendingBindings applies the new values before the row is drawn.
         */
        override fun bindItem(binding: ViewDataBinding, position: Int) {
            val displayBinding = binding as ItemTitleBinding
            displayBinding.viewModel?.item?.set(getItem(position))
            displayBinding.viewModel?.index?.set(position)
            binding.executePendingBindings()
    }

        override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
            val videoStatus = VideoStateListener()
            val displayBinding = DataBindingUtil.inflate<ItemTitleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_cta_row_block_inner, parent, false, null
            )
            displayBinding.viewModel = videoStatus

            displayBinding.rootLayout.setOnClickListener(
                ViewActionListener(
                    4,
                    displayBinding,
                    this
                )
            )

            return displayBinding
        }
}
