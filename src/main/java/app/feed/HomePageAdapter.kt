package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerAdapter
import app.databinding.BaseVideoItemBinding
import app.databinding.BodyItemBinding
import app.coroutine.asLaunchBlock
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import app.databinding.VideoPlayerBinding2
import app.ui.base.BindingListAdapter
import carousel.CarouselAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import images.loadFromUrl

/**
 * The start feed's blocks (item_banner_block): each block shows its background image or video
 * thumbnail, its title and subtitle; a block of categories or items lists them below its title
 * (item_popular_categories_block). A tap reports the block through [clickCallback] (code 0, position).
 */
class HomePageAdapter(val lifecycle: Lifecycle, private val listener: (BaseEvent) -> Unit) :
    BindingListAdapter(BlockDiff, 0) {

    /** (item, code, position): 0 block tapped, 1/5 inner item or category, 2/7 video, 4/6 inner item selected. */
    @JvmField
    var clickCallback: (Any, Int, Int) -> Unit = { item, code, position -> listener(FeedItemEvent(item, code, position)) }

    override fun itemKey(position: Int): String = (getItem(position) as MainBodyItem).identifier.orEmpty()

    /** 1: a block of category tiles, 2: a block of items (stories), 3: a block with a countdown, 0: any other block. */
    override fun getItemViewType(position: Int): Int =
        (getItem(position) as MainBodyItem).run { if (categories != null) 1 else if (items != null) 2 else if (countdownEndDate != null) 3 else 0 }

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        if (viewType == 3) DataBindingUtil.inflate<BaseVideoItemBinding>(LayoutInflater.from(parent.context), R.layout.item_discount_banner_block, parent, false)
            .apply { setViewModel(FeedViewModel()) }
        else if (viewType != 0) DataBindingUtil.inflate<BodyItemBinding>(LayoutInflater.from(parent.context), R.layout.item_popular_categories_block, parent, false)
            .apply { setViewModel(FeedViewModel()); listView.layoutManager = LinearLayoutManager(parent.context) }
        else DataBindingUtil.inflate<VideoPlayerBinding2>(LayoutInflater.from(parent.context), R.layout.item_banner_block, parent, false)
            .apply { setViewModel(FeedViewModel()) } // the block's state (its ratio) the layout binds

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position) as MainBodyItem
        if (binding is BodyItemBinding) {
            // The block's title and subtitle, and its list: category tiles (code 5) or items (code 1).
            binding.viewModel?.feedState?.set(item)
            binding.container.setOnClickListener(FeedItemClickListener(item, this, position, 0))
            binding.listView.adapter = if (item.categories != null) BannerAdapter(ItemClickAction(this, position, 1)).apply { submitList(item.categories) }
                else CarouselAdapter(ItemClickAction(this, position, 0)).apply { submitList(item.items) }
            return
        }
        if (binding is BaseVideoItemBinding) {
            // The countdown block: its image, title and discount; its label runs down to the end date.
            val feed = binding.mViewModel
            feed.feedState.set(item)
            binding.videoThumbnailImg.loadFromUrl(item.backgroundMediaUrl)
            binding.root.setOnClickListener(FeedItemClickListener(item, this, position, 0))
            lifecycle.coroutineScope.launch(block = EndDateCountdownLoader(feed, item.subtitle, null).asLaunchBlock())
            return
        }
        val b = binding as VideoPlayerBinding2
        b.viewModel?.feedState?.set(item) // the layout binds its title and subtitle
        val image = if (item.backgroundMediaType == "Video") item.backgroundThumbnailImageUrl else item.backgroundMediaUrl
        b.thumbView.loadFromUrl(image ?: item.backgroundThumbnailImageUrl)
        b.playButton.visibility = if (item.backgroundMediaType == "Video") View.VISIBLE else View.GONE
        b.playButton.setOnClickListener { PlayVideoAction(b, item, 2)() }
        b.rootLayout.setOnClickListener(FeedItemClickListener(item, this, position, 0))
    }

    private object BlockDiff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as MainBodyItem).identifier == (newItem as MainBodyItem).identifier
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
