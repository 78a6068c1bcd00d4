// Names the Kotlin runtime member that the decompiled code calls.
package app.product.action

import kotlin.jvm.internal.FunctionReferenceImpl

/** A listener kept as a function reference, called with one event. */
@Suppress("UNCHECKED_CAST")
internal operator fun FunctionReferenceImpl.invoke(event: Any?): Any? = (this as (Any?) -> Any?).invoke(event)
