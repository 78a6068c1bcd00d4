// Names the LiveData members that the decompiled product detail code calls by their shrunk names.
package app.pdp.actions

import androidx.lifecycle.LiveData

internal fun <T> LiveData<T>.d(): T? = value
