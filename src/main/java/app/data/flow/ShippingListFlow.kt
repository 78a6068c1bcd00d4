/*
 * Emits the exchange rates once per collection; no country or language is sent.
 */
package app.data.flow

import kotlinx.coroutines.flow.flow

fun shippingListFlow(viewModel: HomeViewModel) = flow {
    val response = viewModel.api.getExchangeRates()
    emit(response)
}
