// Names the data binding library members the decompiled code of this package calls.
package app.dispatch

import androidx.databinding.ObservableField

internal fun <T> ObservableField<T>.update(value: T) = set(value)
