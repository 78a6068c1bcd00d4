/*
 * Emits the API's country list once each time the flow is collected.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun AuthRepository.allListFlow(): Flow<List<*>> = flow {
    emit(api.getCountries())
}
