/*
 * Updates one cart item for the session's customer and emits the resulting Cart. Customer, country
 * and language come from the SessionPrefs cast out of AppHelper's second member, the API from its
 * first.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.backend.AppHelper

class UpdateCartFlow(
    private val holder: AppHelper,
    private val cartId: String,
    private val request: UpdateCartRequest
) {

    fun build(): Flow<Cart> = flow {
        // A missing customer id completes the flow empty, while country and language instead
        // default to SWE and en-US.
        val customerId = (holder.second as SessionPrefs).customerId ?: return@flow
        val countryCode = (holder.second as SessionPrefs).selectedCountryCode ?: "SWE"
        val languageCode = (holder.second as SessionPrefs).selectedLanguageCode ?: "en-US"

        // cartId is sent as the variation id.
        emit(
            (holder.first as ApiService).updateCartItem(
                customerId = customerId,
                variationId = cartId,
                updateCartRequest = request,
                countryCode = countryCode,
                languageCode = languageCode
            )
        )
    }
}
