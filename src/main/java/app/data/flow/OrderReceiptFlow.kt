package app.data.flow

import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import m1.CheckoutRepository

fun OrderReceiptFlow(repository: CheckoutRepository, args: ReceiptState): Flow<Order?> {
    return flow {
        // Null identifiers from the receipt state are sent as empty strings, so the confirmation
        // request is always made.
        val providerOrder = args.providerOrderIdentifier ?: ""
        val cartIdentifier = args.cartIdentifier ?: ""
        val paymentMethodIdentifier = args.paymentMethodIdentifier ?: ""
        val selectedCountry = repository.prefs.getSelectedCountryCode() ?: "SWE"
        val selectedLanguage = repository.prefs.getSelectedLanguageCode() ?: "en-US"

        // The order is provider order, cart, payment method, then country and language.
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
