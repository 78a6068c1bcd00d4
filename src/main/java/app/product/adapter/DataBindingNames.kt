// Names the data-binding members that the decompiled code calls.
package app.product.adapter

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

internal val ViewDataBinding.e: View get() = root

internal fun ViewDataBinding.f() = executePendingBindings()

internal fun <T> ObservableField<T>.d(value: T) = set(value)
