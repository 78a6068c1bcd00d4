package carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bridge.ViewActionListener
import app.databinding.RelativeItemBinding
import app.feed.ItemDiffCallback
import app.ui.base.ItemBindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem

/**
 * The inner list of a carousel block: one colour-banner row (item_carousel_block_base_inner) per
 * start-feed item. Each row keeps its own RecyclerItemState, refilled with the item and its
 * position on every bind; a tap hands both to [listener] (ViewActionListener kind 1).
 */
class CarouselAdapter(val listener: (Any, Int) -> Unit) :
    ItemBindingListAdapter<ItemsItem>(ItemDiffCallback(2), 0) {

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<RelativeItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_carousel_block_base_inner, parent, false
        )
        binding.setItemState(RecyclerItemState())
        binding.container.setOnClickListener(ViewActionListener(1, binding, this))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val row = binding as RelativeItemBinding
        row.itemState?.item?.set(getItem(position))
        row.itemState?.position?.set(position)
        // Applies the new item at once, so a recycled row does not briefly show the previous one.
        row.executePendingBindings()
    }
}
