// Names the androidx members (databinding's ObservableField, LiveData) the decompiled code calls by their shrunk names.
package app.wrapper

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

internal fun <T> ObservableField<T>.d(value: T) = set(value)
internal fun <T> LiveData<T>.d(): T? = value
