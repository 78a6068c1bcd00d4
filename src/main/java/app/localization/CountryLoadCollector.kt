/*
 * Turns the repository's country fetch into a one-value flow and collects it with a kind 0
 * ViewModelStateObserver, the country-list branch.
 */
package app.localization

import app.auth.state.AuthResult
import app.util.FlowUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

suspend fun LocalizationViewModel.collectCountryLoad() {
    val repository = authRepository
    val dispatch = ViewModelStateObserver(this, 0)
    val stream = FlowUtils.prepare(flow { emit(repository.fetchCountries()) })
    FlowUtils.collectWith(dispatch, stream)
}
