package app.data.repository

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.util.FlowUtils
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] into [handler] as AuthResult states, the way FlowUtils.prepare reads them (a
 * value SuccessState, no body EmptyState, an HTTP error ErrorState, a failed call LoadingState);
 * a flow that ends without a value (no customer yet) gives EmptyState.
 */
internal suspend fun <T> deliver(flow: Flow<T>, handler: (AuthResult) -> Unit) {
    var delivered = false
    FlowUtils.prepare(flow).collect {
        delivered = true
        handler(it)
    }
    if (!delivered) handler(EmptyState)
}
