package app.data.flow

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
        // Without a stored customer id the flow completes empty and no cart update is sent.
        val customerId = holder.second.customerId ?: return@flow
        // Country and language fall back to fixed defaults when none is selected.
        val countryCode = holder.second.selectedCountryCode ?: "SWE"
        val languageCode = holder.second.selectedLanguageCode ?: "en-US"

        emit(
            holder.first.updateCartItem(
                cartId = customerId,
                itemId = cartId,
                request = request,
                countryCode = countryCode,
                languageCode = languageCode
            )
        )
    }
}
