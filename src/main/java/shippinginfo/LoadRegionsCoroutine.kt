/*
 * Fetches the region list for the selected country and feeds each result to EventObserver kind 0.
 */
package shippinginfo

import app.data.flow.EventDispatcher
import app.data.flow.listByIdFlow
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

suspend fun loadRegions(viewModel: EditShippingInfoViewModel) {
    // Falls back to "SWE" when no country is selected.
    val country = viewModel.sharedHelper.selectedCountryCode ?: "SWE"
    val observer = EventObserver(viewModel, 0)
    val regionsFlow = FlowUtils.prepare(viewModel.authRepository.listByIdFlow(country))
    FlowUtils.collectWith(EventDispatcher(8, observer) as (Any?) -> Any?, regionsFlow)
}
