/*
 * Waits a fixed 8000 milliseconds, then invokes the given AddedToCartAction; cancelling the scope
 * first skips it.
 */
package app.ui.base

import app.pdp.addedtocart.AddedToCartAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetryCoroutine(private val action: AddedToCartAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(8000L)
        action.invoke()
    }
}
