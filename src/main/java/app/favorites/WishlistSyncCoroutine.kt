/*
 * Adds every id in likeModel.productIdList, not only the first. The results of a CategoryFlow,
 * prepared by FlowUtils, are fed through a LambdaDispatcher into an add-mode WishlistChangeLambda,
 * which updates the shared list and sends the tracking events.
 */
package app.favorites

import app.data.flow.CategoryFlow
import app.search.brands.LambdaDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.LikeModel
import kotlinx.coroutines.flow.flow

/**
 * This coroutine processes wishlist sync requests.
 */
suspend fun syncWishlist(
    store: WishlistStore,
    likeModel: LikeModel,
    callback: (Any?) -> Unit,
    currency: String
): Unit {
    val productIds = likeModel.productIdList
    val lambda = WishlistChangeLambda(
        callback = callback,
        store = store,
        likeModel = likeModel,
        currency = currency
    )
    val categoryFlow = CategoryFlow(store.productRepository, productIds)
    val flow = flow { categoryFlow.collect(this) }
    val resultFlow = FlowUtils.prepare(flow)
    FlowUtils.collectWith(LambdaDispatcher(lambda, 28), resultFlow)
}
