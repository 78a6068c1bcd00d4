package homescreen

import com.lanvifen.androidapp.data.model.startFeed.CategoryItem
import com.lanvifen.androidapp.data.model.startFeed.ItemsItem
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.ui.home.HomeFragment

/**
 * A tap in the start feed (kind 0): the inner item's link wins over the category's, and that over
 * the block's. The click is tracked under the block's title, then the link is followed.
 */
class HomeItemClickAction(
    private val kind: Int,
    private val mainBodyItem: MainBodyItem?,
    private val fragment: HomeFragment,
    private val categoryItem: CategoryItem?,
    private val itemsItem: ItemsItem?
) : () -> Unit {
    override fun invoke() {
        val link = itemsItem?.link ?: categoryItem?.link ?: mainBodyItem?.link ?: return
        val title = itemsItem?.title ?: categoryItem?.title ?: mainBodyItem?.title ?: ""
        fragment.trackItemClicks(
            listName = mainBodyItem?.contentType,
            listId = mainBodyItem?.identifier,
            headerTitle = mainBodyItem?.title,
            items = itemsItem?.let { listOf(it) },
            categories = categoryItem?.let { listOf(it) }
        )
        fragment.navigateToLink(link, title)
    }
}
