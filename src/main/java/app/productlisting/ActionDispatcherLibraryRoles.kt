// Copies a kotlinx-coroutines-android internal merged into ActionDispatcher (kind 12: HandlerContext's rejected-runnable handling, an internal class): no public API builds it; left out of the build.
package app.productlisting

import kotlinx.coroutines.android.HandlerContext

internal fun ActionDispatcher.libraryRoles(input: Any?): Any? {
        when (action) {
            12 -> return HandlerContext.d(target as HandlerContext, argument as Runnable, input as Throwable)
        }
        return Unit
}
