/*
 * Collects a flow built from productRepository and prepared by FlowUtils, routing each emission
 * through an EventDispatcher created with 13 into a UiCallback bound to this view model.
 */
package app.auth

import app.data.flow.EventDispatcher
import app.data.flow.ProductTagListFlow
import app.productlisting.UiCallback
import app.util.FlowUtils
import app.auth.state.AuthResult
import kotlinx.coroutines.flow.flow

internal suspend fun AuthViewModel.CollectFlowCoroutine() {
    with (this) {
        val dispatcher = UiCallback(this)
        val source = FlowUtils.prepare(ProductTagListFlow(productRepository))
        FlowUtils.collectWith(EventDispatcher(13, dispatcher as (AuthResult) -> Unit) as (Any?) -> Any?, source)
    }
}
