package app.filter.callbacks

import app.auth.state.AuthResult
import app.backend.AppHelper
import app.data.flow.ProductListPageFlow
import app.util.FlowUtils

/** Loads the product list for the facets, filters and sort, and hands each result to [handler]. */
suspend fun AppHelper.submitRequest(facets: String, filters: String, sortOption: String, handler: (AuthResult) -> Unit) {
    FlowUtils.collectWith(handler, FlowUtils.prepare(ProductListPageFlow(this, facets, filters, sortOption)))
}

/** An error result's body, under the name the filter's result handler reads. */
internal val app.auth.state.ErrorState.cause get() = error
