package source

import app.data.enums.ProductSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import listing.ListingCallback
import scope.CoroutineScopeHolder

/**
 * A listing's product source as a flow (ListingActionLambda kind 2): each collection emits
 * [source], and [callback] is told it in [scopeHolder]'s scope.
 */
class ProductSourceFlow(
    private val source: ProductSource,
    private val scopeHolder: CoroutineScopeHolder,
    private val callback: ListingCallback
) : Flow<ProductSource> {
    override suspend fun collect(collector: FlowCollector<ProductSource>) {
        collector.emit(source)
        scopeHolder.scope.launch { callback.onSource(source) }
    }
}
