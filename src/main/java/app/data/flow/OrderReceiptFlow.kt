/*
 * Loads an order confirmation as a cold flow, taking the provider order, cart and payment method
 * identifiers from a ReceiptState and the country and language from prefs.
 */
package app.data.flow

import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.CheckoutRepository

fun OrderReceiptFlow(repository: CheckoutRepository, args: ReceiptState): Flow<Order?> {
    return flow {
        // Null identifiers are sent as empty strings, so the request still goes out.
        val providerOrder = args.providerOrderIdentifier ?: ""
        val cartIdentifier = args.cartIdentifier ?: ""
        val paymentMethodIdentifier = args.paymentMethodIdentifier ?: ""
        val selectedCountry = repository.prefs.selectedCountryCode ?: "SWE"
        val selectedLanguage = repository.prefs.selectedLanguageCode ?: "en-US"

        // The call's result is emitted as it is.
        emit(
            repository.api.getOrderConfirmation(
                providerOrder,
                cartIdentifier,
                paymentMethodIdentifier,
                selectedCountry,
                selectedLanguage
            )
        )

    }
}
