// Names the androidx library members (databinding) that the decompiled code calls.
package app.favorites

import androidx.databinding.ObservableField

internal fun <T> ObservableField<T>.d(value: T) = set(value)
