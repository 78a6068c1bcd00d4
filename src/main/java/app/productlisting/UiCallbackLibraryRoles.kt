// Copies kotlinx-coroutines internals merged into UiCallback (kinds 10 and 11: the dispatcher keys' hidden subtype check on a context element): no public API builds them; left out of the build.
package app.productlisting

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

internal fun UiCallback.libraryRoles(v: Any?): Any? {
        return when (caseIndex) {
            10 -> CoroutineDispatcher.Key.a(v as CoroutineContext.Element)

            11 -> ExecutorCoroutineDispatcher.Key.a(v as CoroutineContext.Element)
            else -> Unit
        }
}
