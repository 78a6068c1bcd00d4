// Names the androidx.lifecycle library members that the decompiled code of this package calls.
package app.sync.handlers

import androidx.lifecycle.LiveData

internal fun <T> LiveData<T>.d(): T? = value
