// Names the data-binding library members the decompiled adapters call (ObservableField.d = set).
package app.ui.adapters

import androidx.databinding.ObservableField

internal fun <T> ObservableField<T>.d(value: T?) = set(value)
