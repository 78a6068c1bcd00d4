// Copies a kotlinx-coroutines internal merged into FilterAdapterHandler (the default kind: SafeCollector's context check, internal to kotlinx.coroutines.flow): no public API builds it; left out of the build.
package app.productlisting

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt

internal fun FilterAdapterHandler.libraryRoles(owner: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            else -> {
                // Passes the count and context element to SafeCollector_commonKt.a and returns its
                // result.
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                SafeCollector_commonKt.a(owner as SafeCollector<*>, count, element)
            }
        }
}
