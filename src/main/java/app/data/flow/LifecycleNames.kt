// Names the ObservableField member that the decompiled code calls.
package app.data.flow

import androidx.databinding.ObservableField

internal fun <T> ObservableField<T>.d(value: T) = set(value)

/** ObservableField's set as the bytecode calls it, unchecked: a value of another type is stored as is. */
@Suppress("UNCHECKED_CAST")
@JvmName("dUnchecked")
internal fun ObservableField<*>.d(value: Any?) = (this as ObservableField<Any?>).set(value)
