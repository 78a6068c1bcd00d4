// Names the data-binding and Kotlin runtime members that the decompiled code calls.
package app.product.action

import androidx.databinding.ObservableField
import kotlin.jvm.internal.FunctionReferenceImpl

/** ObservableField's value (its get()). */
internal val <T> ObservableField<T>.b: T? get() = get()

/** A listener kept as a function reference, called with one event. */
@Suppress("UNCHECKED_CAST")
internal operator fun FunctionReferenceImpl.invoke(event: Any?): Any? = (this as (Any?) -> Any?).invoke(event)
