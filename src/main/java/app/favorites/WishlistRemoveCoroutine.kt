/*
 * Removes the first id of likeModel.productIdList. It builds a removal-mode WishlistChangeLambda
 * for that id and feeds the results of a ProductFlow, prepared by FlowUtils, to it through a
 * LambdaDispatcher.
 */
package app.favorites

import app.data.flow.ProductFlow
import app.search.brands.LambdaDispatcher
import app.util.FlowUtils
import com.lanvifen.androidapp.data.model.LikeModel
import kotlinx.coroutines.flow.flow

/**
 * This coroutine handles removal of a product from the wishlist.
 */
suspend fun removeFromWishlist(
    likeModel: LikeModel,
    store: WishlistStore,
    callback: (Any?) -> Unit
): Unit {
    val firstProductId = likeModel.productIdList.firstOrNull()
    // If productIdList is empty, no request is made and the callback is never invoked.
    firstProductId?.let { productId ->
        val lambda = WishlistChangeLambda(
            store = store,
            productId = productId,
            callback = callback,
            likeModel = likeModel
        )
        val productFlow = ProductFlow(store.productRepository, productId)
        val flow = flow { productFlow.collect(this) }
        val resultFlow = FlowUtils.prepare(flow)
        FlowUtils.collectWith(LambdaDispatcher(lambda, 27), resultFlow)
    }
}
