package app.pdp.actions

import android.view.View
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

// The handlers that the product detail screen's collectors hand each new value to.

/** Renders each product the view model publishes. */
class ProductRenderer(private val fragment: ProductDetailFragment, completion: Continuation<*>?) :
    suspend (Product?) -> Unit {
    override suspend fun invoke(product: Product?) = ProductDetailRenderer(fragment).render(product)
}

/** Shows each message of the view model in the screen's status banner. */
class ProductDetailFlowCollectorOneHandler(private val fragment: ProductDetailFragment) : suspend (String) -> Unit {
    override suspend fun invoke(message: String) = fragment.showSizeError(message) {}
}

/** Loads the product of each newly selected identifier (a sibling colour). */
class ProductDetailFlowCollectorTwoHandler(private val fragment: ProductDetailFragment) : suspend (String) -> Unit {
    override suspend fun invoke(identifier: String) = fragment.productDetailViewModel.collectProductData(identifier)
}

/** After a reload: once the product is published again, the content comes back in place of the bottom area. */
suspend fun ProductDetailFragment.ProductDetailReloadCoroutine() {
    val previous = productDetailViewModel.productLiveData.value
    productDetailViewModel.productLiveData.asFlow().first { it !== previous }
    binding?.contentScroll?.visibility = View.VISIBLE
    binding?.bottomScroll?.visibility = View.GONE
}

/** Runs ProductDetailRefreshJob (the Optimizely refresh after a like) in the caller's coroutine. */
suspend fun productDetailRefreshJob(fragment: ProductDetailFragment) = kotlinx.coroutines.coroutineScope {
    (ProductDetailRefreshJob(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
}
