// Names the data binding members that the decompiled gift card adapter calls by their shrunk names.
package app.pdp.giftcard

import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

internal fun <T> ObservableField<T>.d(value: T?) = set(value)

internal fun ViewDataBinding.f() = executePendingBindings()
