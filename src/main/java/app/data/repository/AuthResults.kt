package app.data.repository

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.util.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into [handler] as AuthResult states, the way FlowUtils.prepare reads them (a
 * value SuccessState, no body EmptyState, an HTTP error or a failed call ErrorState);
 * a flow that ends without a value (no customer yet) gives EmptyState. The handlers set LiveData
 * values, so they run on the main thread.
 */
internal suspend fun <T> deliver(flow: Flow<T>, handler: (AuthResult) -> Unit) {
    var delivered = false
    FlowUtils.prepare(flow).collect {
        delivered = true
        withContext(Dispatchers.Main.immediate) { handler(it) }
    }
    if (!delivered) withContext(Dispatchers.Main.immediate) { handler(EmptyState) }
}
