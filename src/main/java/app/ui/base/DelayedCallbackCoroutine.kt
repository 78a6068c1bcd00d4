/*
 * Coroutine body used by BaseBottomSheet.runDelayed: suspends for delayMillis, then invokes action
 * unless the scope was cancelled.
 */
package app.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCallbackCoroutine(private val delayMillis: Long, private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        action.invoke()
    }
}
