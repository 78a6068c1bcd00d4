package app.auth

import app.data.flow.EventDispatcher
import app.data.flow.ProductTagListFlow
import app.productlisting.UiCallback
import kotlinx.coroutines.flow.flow

internal suspend fun AuthViewModel.CollectFlowCoroutine() {
    with (this) {
        // A new UiCallback bound to this view model is created on every call.
        val dispatcher = UiCallback(this)
        val source = Q3.c_2.c(flow(ProductTagListFlow(productRepository, null)))
        Q3.c_2.i(EventDispatcher(13, dispatcher), source)
    }
}
