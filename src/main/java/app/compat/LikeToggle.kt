/*
 * Handles a tap on a listing card's like view. On the liked-items feed it only reports an unlike
 * of the product to the adapter's callback. On other feeds it refreshes the like view, moves the
 * product's like count one step toward the new state, stores the liked flag, shows the count on
 * the card and reports the event, then toggles the product's id in the adapter's liked ids. The
 * four fields must hold the adapter, item, like view and card binding, in that order, or the casts
 * fail.
 */
package app.compat

import app.databinding.ProductCardBinding
import app.feed.FeedSource
import app.product.action.FavoriteLikeEvent
import app.product.action.LikedItemsAdapter
import app.product.action.ProductItem2
import app.ui.listeners.ViewVisibilityListener
import app.util3.AppUtils
import com.lanvifen.androidapp.utils.widget.LikeView

/**
 * The like toggle of a listing card (role 12 of the merged MultiRoleHolder, left out): sends the
 * like or unlike to the adapter's callback and updates the card's count and the liked ids.
 */
class LikeToggle(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField var fourth: Any?,
) : ViewVisibilityListener {

    override fun onVisibilityChanged(visible: Boolean) {
        val adapter = this.first as LikedItemsAdapter
        val item = this.second as ProductItem2
        val callback = adapter.callback
        if (adapter.feedSource == FeedSource.LIKE) {
            (callback as (FavoriteLikeEvent) -> Any?).invoke(FavoriteLikeEvent(item.product, false))
        } else {
            val likeView = this.third as LikeView?
            AppUtils.updateLikeView(likeView!!)
            val likesCount = item.product?.numberOfLikes ?: 0L
            // For example, 5 likes become 6 when visible is true and 4 when it is false; a product
            // with no count starts from 0, so an unlike gives -1.
            val updatedCount = likesCount + if (visible) { 1L } else { -1L }
            val product = item.product
            product?.numberOfLikes = updatedCount
            product?.isLiked = visible
            item.product = product
            (this.fourth as ProductCardBinding).colorText.text = item.getLikesCountText()
            (callback as (FavoriteLikeEvent) -> Any?).invoke(FavoriteLikeEvent(item.product, visible))
            val id = item.product?.identifier ?: ""
            if (adapter.likedIds.contains(id)) {
                adapter.likedIds.remove(id)
            } else {
                adapter.likedIds.add(id)
            }
        }
    }
}
