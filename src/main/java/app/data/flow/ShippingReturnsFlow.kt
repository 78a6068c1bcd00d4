package app.data.flow

import com.lanvifen.androidapp.data.model.ShippingReturnsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

class ShippingReturnsFlow(
    private val holder: AppHelper
) {

    fun build(): Flow<ShippingReturnsResponse> = flow {
        // Falls back to "SWE" when no country is selected, so the request always carries a
        // country.
        val countryCode = holder.second.selectedCountryCode ?: "SWE"
        emit(holder.first.getShippingReturns(countryCode = countryCode))
    }
}
