package app.flow

import kotlinx.coroutines.CompletableJob

/**
 * Snapshot of session state.
 */
class SessionState(
    val snapshot: LoadProductCoroutine,
    val store: ProductStore?,
    val job: CompletableJob
) {
    
}
