// Names the data-binding members that the decompiled code calls.
package app.product.action

import androidx.databinding.ObservableField

/** ObservableField's value (its get()). */
internal val <T> ObservableField<T>.b: T? get() = get()
