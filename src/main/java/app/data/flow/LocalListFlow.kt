/*
 * Emits the API's language list for the selected country, using "SWE" when none is stored.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun AuthRepository.localListFlow(): Flow<List<*>> = flow {
    emit(api.getLanguages(prefs.selectedCountryCode ?: "SWE"))
}
