// Names the library members the decompiled code calls on androidx.databinding's ObservableField.
package app.productlisting

import androidx.databinding.ObservableField

internal val <T> ObservableField<T>.value: T? get() = get()

internal val <T> ObservableField<T>.b: T? get() = get()
