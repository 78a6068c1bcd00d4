// Names the androidx library members (navigation, lifecycle, databinding) that the decompiled code calls.
package app.filter.callbacks

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal fun <T> ObservableField<T>.d(value: T) = set(value)

internal fun NavController.previousEntry() = previousBackStackEntry

internal fun NavBackStackEntry.savedState() = savedStateHandle

internal fun SavedStateHandle.e(value: Any?, key: String) = set(key, value)
