// Names the decompiled hubs of this package call on androidx lifecycle / databinding holders.
package app.bridge

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

internal fun <T> ObservableField<T>.d(value: T) = set(value)

internal fun <T> MutableLiveData<T>.k(value: T) = setValue(value)
