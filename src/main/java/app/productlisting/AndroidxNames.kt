// Names the library members (androidx lifecycle, Optimizely) that the decompiled code calls.
package app.productlisting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.optimizely.ab.OptimizelyUserContext

internal fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

internal fun <T> LiveData<T>.d(): T? = value

internal fun OptimizelyUserContext.a(flagKey: String) = decide(flagKey)
