// Names the library members (androidx lifecycle, Optimizely, Kotlin's Triple) that the decompiled code calls.
package app.productlisting

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.optimizely.ab.OptimizelyUserContext

internal fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)

internal fun <T> LiveData<T>.d(): T? = value

internal fun OptimizelyUserContext.a(flagKey: String) = decide(flagKey)

internal val Triple<*, *, *>.a get() = first
internal val Triple<*, *, *>.b get() = second
internal val Triple<*, *, *>.c get() = third
