package app.data.repository

import api.ApiService
import app.analytics.SessionPrefs
import app.data.flow.CheckoutByCodeFlow
import app.data.flow.CheckoutByIdsFlow
import app.data.flow.CheckoutCodeFlow
import app.data.flow.OrderReceiptFlow
import app.data.flow.adyen3dsReturnFlow
import app.data.flow.checkoutFlow
import app.data.flow.updateShippingMethodFlow
import com.lanvifen.androidapp.data.model.Adyen3dsReturnResponse
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.request.AdyenMakePaymentRequest
import com.lanvifen.androidapp.data.model.request.CodeRequest
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import org.json.JSONObject
import retrofit2.Call

/**
 * Checkout calls. Built empty; the provider then sets [api] and [sharedHelper] (the session
 * prefs, also read as prefs and sessionPrefs).
 */
class CheckoutRepository {
    lateinit var api: ApiService
    lateinit var sharedHelper: SessionPrefs

    val prefs: SessionPrefs get() = sharedHelper
    val sessionPrefs: SessionPrefs get() = sharedHelper

    private val countryCode get() = sharedHelper.selectedCountryCode ?: "SWE"
    private val languageCode get() = sharedHelper.selectedLanguageCode ?: "en-US"

    /** Removes [itemId] from the checkout [checkoutId]. */
    fun getCheckout(itemId: String, checkoutId: String?): Flow<Checkout?> = CheckoutByIdsFlow(this, itemId, checkoutId)

    /** Sets the quantity of a checkout item; [source] is its outfit identifier. */
    fun getOrderInfo(variationId: String, quantity: Int, source: String) = checkoutFlow(this, variationId, quantity, source)

    fun checkoutCodeFlow(request: CodeRequest): Flow<Checkout?> = CheckoutCodeFlow(this, request)

    fun checkoutByCodeFlow(request: CodeRequest): Flow<Checkout?> = CheckoutByCodeFlow(this, request)

    fun getOrderReceipt(state: ReceiptState): Flow<Order?> = OrderReceiptFlow(this, state)

    suspend fun updateShippingMethod(request: UpdateShippingMethodRequest): Checkout =
        updateShippingMethodFlow(this, request).single()

    /** Sends the 3-D Secure result of the order back to the shop. */
    suspend fun getOrderResult(orderId: String, queryMap: Map<String, Any?>): Adyen3dsReturnResponse =
        adyen3dsReturnFlow(this, orderId, HashMap(queryMap.mapValues { it.value.toString() })).single()

    /** The Drop-in payment call to [url], run by the payment service on its own thread. */
    fun makeAdyenPayment(url: String, request: AdyenMakePaymentRequest): Call<JSONObject> =
        api.makeAdyenPayment(url, request, "true", "true", countryCode, languageCode)
}
