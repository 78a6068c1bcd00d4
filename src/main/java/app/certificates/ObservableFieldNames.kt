// Names the library members the decompiled code of this package calls (androidx.databinding ObservableField.d = set).
package app.certificates

import androidx.databinding.ObservableField

internal fun <T> ObservableField<T>.d(value: T?) = set(value)
