/*
 * Emits the regions the API returns for the given country, once per collection.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

fun AuthRepository.listByIdFlow(country: String): Flow<List<*>> = flow {
    emit(api.getCountryRegions(country))
}
