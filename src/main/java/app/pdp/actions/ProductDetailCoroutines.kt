package app.pdp.actions

import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The product detail screen's launched blocks (ProductDetailAction starts them with launch(block = ...));
// the continuation argument of the compiled form is unused.

/** Reloads the view model's product. */
class LoadProductCoroutine(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}

/**
 * The like heart's block (the header image, ProductDetailAction 3, whose selected state is the
 * liked state): likes or unlikes [product] on the main thread.
 */
class LoadSizeGuideCoroutine(completion: Continuation<*>?, private val product: Product, private val fragment: ProductDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        toggleLikeCoroutine(fragment, product)
    }
}

/** The size guide button's block: opens the size guide sheet of [product]. */
class LoadSizeGuideStateCoroutine(completion: Continuation<*>?, private val product: Product, private val fragment: ProductDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        ProductDetailAction(product, fragment, 17)()
    }
}

/** Opens the ingredients sheet of [product] (ProductDetailAction 16) on the main thread. */
class LoadIngredientsCoroutine(completion: Continuation<*>?, private val product: Product, private val fragment: ProductDetailFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        ProductDetailAction(product, fragment, 16)()
    }
}

/** After an add to bag: loads the "also bought" and "most viewed" products of the shown product. */
class LoadRecommendationsCoroutine(private val fragment: ProductDetailFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.productDetailViewModel
        val id = viewModel.productLiveData.value?.identifier ?: return
        AlsoBoughtLoader(viewModel).load(id)
        MostViewedLoader(viewModel).load(id)
    }
}

/** After an add to bag from the sibling list: reloads the related products. */
class LoadSiblingsCoroutine(private val fragment: ProductDetailFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.productDetailViewModel.loadRelatedProducts()
}
