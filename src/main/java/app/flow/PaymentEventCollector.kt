/*
 * A single FlowCollector that routes every emitted value by the integer mode fixed at
 * construction, casting target to whatever type that mode expects, so a mismatched target and mode
 * fails with a ClassCastException on the first emit rather than at construction. Depending on
 * mode, values go to a shared flow plus its recorder, to one of several channels, to an update
 * handler, to the drop-in activity or the Google Pay fragment, into a block run in another
 * coroutine context, or they trigger a cache refresh. The Google Pay branch turns the component's
 * configuration into a payment data request and hands it to the Google Pay sheet. The collector
 * keeps no state beyond its two constructor values.
 */
package app.flow

import amounts.AmountFormatter
import amounts.CheckoutCurrencies
import androidx.lifecycle.T_2
import androidx.lifecycle.U_2
import cardbrands.BrandMapper
import cardnetworks.AllowedCardNetworks
import checkouterrors.ComponentError
import checkouterrors.UnsupportedCurrencyError
import checkoutlog.CheckoutLogger
import com.adyen.checkout.components.model.paymentmethods.Configuration
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.dropin.ui.DropInActivity
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.model.CardParameters
import com.adyen.checkout.googlepay.model.GooglePayPaymentMethodModel
import com.adyen.checkout.googlepay.model.PaymentDataRequestModel
import com.adyen.checkout.googlepay.model.PaymentMethodTokenizationSpecification
import com.adyen.checkout.googlepay.model.TokenizationParameters
import com.adyen.checkout.googlepay.model.TransactionInfoModel
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import datacache.CachedDataStore
import datacache.FinalState
import dropinevents.ActionEvent
import dropinevents.ActivityEvent
import dropinevents.CancelEvent
import dropinevents.ReloadEvent
import dropinevents.ResultEvent
import dropinevents.StartGooglePayEvent
import googlepaycomponent.GooglePayController
import googlepayformat.GooglePayFormatting
import googlepayui.GooglePayFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import stateupdates.StateUpdate
import updatehandlers.UpdateHandler

/**
 * Flow collector whose [mode] selects how each value is forwarded to [target].
 */
class PaymentEventCollector(
    val target: Any?,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Shortcut for mode 1, which forwards each value unchanged to the channel and suspends while
     * the channel is full.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 1)

    /**
     * Used by mode 2; the channel it sends to belongs to the ChannelScope that target must be.
     */
    suspend fun sendToScope(value: QueuedEvent) {
        try {
            (target as ChannelScope).channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // The channel is already closed; the value is dropped.
        }
    }

    /**
     * Used by mode 0: the value is emitted to the holder's shared flow before it is recorded, so
     * collectors of the shared flow can see a value before the controller's recorded list contains
     * it.
     */
    suspend fun shareAndRecord(value: IndexedValue<*>) {
        val holder = target as SharedFlowHolder
        holder.sharedFlow.emit(value)
        holder.controller.record(value)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> shareAndRecord(value as IndexedValue<*>)
            1 -> (target as SendChannel<Any?>).send(value)
            2 -> sendToScope(value as QueuedEvent)
            // trySend does not suspend or throw; if the channel is full or closed, the Unit is
            // silently dropped and the failure result is ignored.
            3 -> {
                (target as Channel<Unit>).trySend(value as Unit)
            }
            4 -> {
                (target as UpdateHandler).invoke(value as StateUpdate)
            }
            5 -> {
                // A null event falls into the else branch below and does nothing.
                val event = value as ActivityEvent?
                val activity = target as DropInActivity
                when (event) {
                    is ActionEvent -> activity.s(event.action)
                    is ReloadEvent -> {
                        // The two calls run in this order for a reload event.
                        activity.u(false)
                        activity.x()
                    }
                    is ResultEvent -> activity.q(event.result)
                    is CancelEvent -> activity.B("Canceled by user")
                    else -> {}
                }
            }
            6 -> {
                val event = value as StartGooglePayEvent?
                val fragment = target as GooglePayFragment
                // A null event skips the whole Google Pay launch.
                if (event != null) {
                    val component = fragment.component
                    val activity = fragment.requireActivity()
                    CheckoutLogger.debug(GooglePayController.TAG, "startGooglePayScreen")
                    val configuration: Configuration? = component.paymentMethod().configuration
                    var gatewayMerchantId: String? = configuration?.gatewayMerchantId
                    val config = component.configuration as GooglePayConfiguration
                    val brands: List<String>? = component.paymentMethod().brands
                    // The merchant id from the payment method's configuration wins; config.d is
                    // used only when that is null, and a ComponentError is thrown when both are
                    // null.
                    if (gatewayMerchantId == null) {
                        gatewayMerchantId = config.d
                        if (gatewayMerchantId == null) {
                            throw ComponentError(
                                "GooglePay merchantAccount not found. Update your API version or pass it manually inside your GooglePayConfiguration",
                                null
                            )
                        }
                    }
                    val environment = config.e
                    val amount: Amount = config.f
                    val totalPriceStatus: String = config.g
                    var allowedCardNetworks: List<String>? = config.k
                    // Card networks set in config.k are used unchanged; otherwise they are derived
                    // from the payment method's brands.
                    if (allowedCardNetworks == null) {
                        var mappedBrands: ArrayList<String>? = null
                        if (brands != null) {
                            mappedBrands = ArrayList()
                            // For brands ["mc", "visa", "xyz"], the result is "MASTERCARD", then
                            // "VISA" if VISA is an allowed network, and "xyz" is logged and
                            // skipped.
                            for (brand in brands) {
                                // "mc" maps to MASTERCARD; other brands are kept only if they are allowed networks.
                                val network: String? = if (brand == "mc") {
                                    "MASTERCARD"
                                } else if (AllowedCardNetworks.getAllAllowedCardNetworks().contains(brand.uppercase(Locale.ROOT))) {
                                    brand.uppercase(Locale.ROOT)
                                } else {
                                    null
                                }
                                if (network == null) {
                                    CheckoutLogger.warn(
                                        BrandMapper.TAG,
                                        "skipping brand $brand, as it is not an allowed card network."
                                    )
                                }
                                if (network != null) {
                                    mappedBrands.add(network)
                                }
                            }
                        }
                        // A null brand list falls back to every allowed network, while an empty
                        // brand list, or one whose brands are all skipped, yields an empty list.
                        allowedCardNetworks = mappedBrands ?: AllowedCardNetworks.getAllAllowedCardNetworks()
                    }
                    val allowPrepaidCards = config.l
                    val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(
                        activity,
                        Wallet.WalletOptions.Builder().setEnvironment(environment).build()
                    )
                    val model = PaymentDataRequestModel()
                    model.setApiVersion(2)
                    model.setApiVersionMinor(0)
                    model.setMerchantInfo(config.i)
                    val amountValue = amount.value
                    // Keeps only the characters A to Z before looking up the fraction digits; the
                    // unmodified currency string is still what goes into the transaction info
                    // below.
                    val currencyCode = amount.currency.replace(Regex("[^A-Z]"), "").uppercase(Locale.ROOT)
                    val fractionDigits = try {
                        // If the currency lookup fails, java.util.Currency is tried next, and 0
                        // fraction digits are used when that fails too.
                        CheckoutCurrencies.find(currencyCode).fractionDigits
                    } catch (e: UnsupportedCurrencyError) {
                        val message =
                            "$currencyCode is an unsupported currency. Falling back to information from java.util.Currency."
                        val tag = AmountFormatter.TAG
                        CheckoutLogger.error(tag, message, e)
                        try {
                            // defaultFractionDigits is -1 for pseudo-currencies, so it is clamped
                            // to 0.
                            maxOf(Currency.getInstance(currencyCode).defaultFractionDigits, 0)
                        } catch (e1: IllegalArgumentException) {
                            CheckoutLogger.error(tag, "Could not determine fraction digits for $currencyCode", e1)
                            0
                        }
                    }
                    // The minor-unit value is scaled by the fraction digits and then fixed to two
                    // decimals; with 2 digits, 1999 becomes 19.99, and with 3 digits, 12345
                    // becomes 12.345 and rounds half-up to 12.35.
                    val decimal = BigDecimal.valueOf(amountValue, fractionDigits).setScale(2, RoundingMode.HALF_UP)
                    val totalPrice = GooglePayFormatting.PRICE_FORMAT.format(decimal)
                    val transactionInfo = TransactionInfoModel()
                    // When the status is NOT_CURRENTLY_KNOWN, no total price is set at all.
                    if (totalPriceStatus != "NOT_CURRENTLY_KNOWN") {
                        transactionInfo.setTotalPrice(totalPrice)
                    }
                    transactionInfo.setCountryCode(config.h)
                    transactionInfo.setTotalPriceStatus(totalPriceStatus)
                    transactionInfo.setCurrencyCode(amount.currency)
                    model.setTransactionInfo(transactionInfo)
                    // Exactly one method is offered: a card tokenized through a payment gateway,
                    // with the networks and prepaid flag computed above.
                    val allowedPaymentMethods = ArrayList<GooglePayPaymentMethodModel>()
                    val paymentMethod = GooglePayPaymentMethodModel()
                    paymentMethod.setType("CARD")
                    val cardParameters = CardParameters()
                    cardParameters.setAllowedAuthMethods(config.j)
                    cardParameters.setAllowedCardNetworks(allowedCardNetworks)
                    cardParameters.setAllowPrepaidCards(allowPrepaidCards)
                    cardParameters.setBillingAddressRequired(config.q)
                    cardParameters.setBillingAddressParameters(config.r)
                    paymentMethod.setParameters(cardParameters)
                    val specification = PaymentMethodTokenizationSpecification()
                    specification.setType("PAYMENT_GATEWAY")
                    val tokenizationParameters = TokenizationParameters()
                    tokenizationParameters.setGateway("adyen")
                    tokenizationParameters.setGatewayMerchantId(gatewayMerchantId)
                    specification.setParameters(tokenizationParameters)
                    paymentMethod.setTokenizationSpecification(specification)
                    allowedPaymentMethods.add(paymentMethod)
                    model.setAllowedPaymentMethods(allowedPaymentMethods)
                    model.setEmailRequired(config.m)
                    model.setShippingAddressRequired(config.o)
                    model.setShippingAddressParameters(config.p)
                    // The model is serialized to JSON and parsed into a PaymentDataRequest; the
                    // Google Pay result comes back to the activity's onActivityResult with request
                    // code 1.
                    AutoResolveHelper.resolveTask(
                        paymentsClient.loadPaymentData(
                            PaymentDataRequest.fromJson(PaymentDataRequestModel.SERIALIZER.a(model).toString())
                        ),
                        activity,
                        1
                    )
                }
            }
            7 -> {
                // Runs a block built from the target and the value in the context scope.b,
                // suspending collection until that block returns.
                val scope = target as U_2
                withContext(scope.b, T_2(scope, value, null) as suspend CoroutineScope.() -> Any?)
            }
            else -> {
                // Any mode not matched above, including negative values, is treated as a refresh
                // trigger, and the emitted value itself is ignored.
                val store = target as CachedDataStore
                // Only refresh while the cached state is not final yet.
                if (store.cache.currentState() !is FinalState) {
                    CachedDataStore.refresh(store, true)
                }
            }
        }
    }
}
