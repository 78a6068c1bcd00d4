/*
 * Pairs a field value of any type with an AppContextProvider.
 */
package app.validation

import app.common.utils.AppContextProvider

data class FieldState(
    val value: Any?,
    val validation: AppContextProvider
)
