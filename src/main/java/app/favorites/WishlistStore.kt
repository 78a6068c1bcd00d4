package app.favorites

import app.ui.base.BaseViewModel
import app.analytics.AnalyticsTracker
import app.backend.AppHelper
import app.productlisting.ActionRunner
import app.auth.state.ErrorState
import app.bridge.SwitchTask
import app.productlisting.UiCallback
import com.lanvifen.androidapp.data.model.LikeModel
import kotlinx.coroutines.launch


/**
 * This ViewModel handles wishlist actions and manages user likes.
 */
class WishlistStore(
    val productRepository: AppHelper,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Adds a product to the user's wishlist.
     */
    fun addProduct(
        likeModel: LikeModel,
        currency: String = "",
        response: (Any?) -> Any? = UiCallback(12)
    ): Unit {
        // The action is queued rather than run, so the result arrives later through response.
        val addToWishlistBlock = SwitchTask(7, this, likeModel, response, currency)
        BaseViewModel.enqueueActions(listOf { addToWishlistBlock() })
    }

    /**
     * Queues a wishlist action for [likeModel] that reports through [function].
     */
    fun addProductWithCallback(
        likeModel: LikeModel,
        currency: String = "",
        function: (Any?) -> Any? = UiCallback(13)
    ): Unit {
        // Unlike addProduct, the result is delivered through a plain function callback.
        val runner = ActionRunner(this, likeModel, function, 13)
        BaseViewModel.enqueueActions(listOf { runner() })
    }

    /** Queues the removal of [likeModel]'s products from the likes. */
    fun deleteProduct(likeModel: LikeModel, callback: (Any?) -> Unit = {}) {
        BaseViewModel.enqueueActions(listOf { launch { removeFromWishlist(likeModel, this@WishlistStore, callback) }; Unit })
    }

    // The like toggle's names (EventDispatchAdapter HOME).
    fun like(likeModel: LikeModel) = addProduct(likeModel)

    fun unlike(likeModel: LikeModel) = deleteProduct(likeModel)

    /** The like toggle on the likes screen, where every product is liked: it is removed, then [onComplete] runs. */
    fun toggleLike(likeModel: LikeModel, onComplete: (Any?) -> Unit = {}) = deleteProduct(likeModel, onComplete)

    /** The product page's like toggle: queues the like and hands the result's message to [callback]. */
    fun addProduct(likeModel: LikeModel, callback: (String) -> Unit) = addProduct(likeModel, response = message(callback))

    /** The product page's unlike: queues the removal and hands the result's message to [callback]. */
    fun removeProduct(likeModel: LikeModel, callback: (String) -> Unit) = deleteProduct(likeModel, message(callback))

    /** Only an error's response holds a message (its detail); other results hand on none. */
    private fun message(callback: (String) -> Unit): (Any?) -> Unit =
        { result -> (result as? ErrorState)?.error?.errorDetail?.takeIf { it.isNotEmpty() }?.let(callback) }

    /** The liked product ids (BaseViewModel's shared id list). */
    val likedProductIds: List<Any?> get() = BaseViewModel.productIds
}
