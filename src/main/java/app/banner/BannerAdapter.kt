/*
 * Builds the rows of a category list: every created row gets its own CategoryItemViewModel on a
 * freshly inflated binding and a click listener on its root layout, and binding a position writes
 * that position's item and index into the model's observable fields.
 */
package app.banner

import com.lanvifen.androidapp.R
import app.feed.ItemClickAction
import app.feed.ItemDiffCallback
import app.bridge.ViewActionListener
import app.databinding.CategoryItemBinding
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class BannerAdapter(val listener: ItemClickAction) :
    BindingListAdapter<Any, ViewDataBinding>(ItemDiffCallback(5), 0) {

    override fun createItemBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        val itemState = CategoryItemViewModel()
        val binding = DataBindingUtil.inflate<CategoryItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_popular_categories_block_inner,
            parent,
            false,
            null
        )
        binding.categoryItem = itemState
        binding.rootLayout.setOnClickListener(
            ViewActionListener(5, binding, this)
        )
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, idx: Int) {
        val b = binding as CategoryItemBinding
        b.categoryItem?.item?.set(getItem(idx))
        b.categoryItem?.position?.set(idx)
        // Runs the pending binding expressions now, so the row shows its new item before this call
        // returns.
        binding.executePendingBindings()
    }
}
