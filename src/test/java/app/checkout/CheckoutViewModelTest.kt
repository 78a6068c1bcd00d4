package app.checkout

import android.os.Looper
import app.analytics.AnalyticsTracker
import app.analytics.BaseUrlHelper
import app.analytics.EventFlowHolder
import app.data.flow.SharedWorker
import app.receipt.ReceiptViewModel
import com.lanvifen.androidapp.data.model.Order
import app.analytics.UrlBuilder
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.lanvifen.androidapp.data.AdyenSnippet
import com.lanvifen.androidapp.data.model.Address
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.lanvifen.androidapp.utils.service.AdyenDropInService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The checkout screen's view model and the payment service against the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    private val shop = ShopSession()
    private val vm = CheckoutViewModel(
        shop.translations, shop.checkoutRepository, shop.authRepository, shop.prefs,
        AnalyticsTracker(shop.app, shop.prefs), UrlBuilder(shop.prefs, BaseUrlHelper(shop.prefs)), BaseUrlHelper(shop.prefs)
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Fills in the orderer and loads the checkout; the payment service then pays at its snippet's URL. */
    private fun readyToPay(): AdyenDropInService {
        val address = Address(firstName = "Ada", lastName = "Lind", address1 = "Storgatan 1", city = "Lund", postalCode = "22350", countryCode = "SWE")
        runBlocking { vm.placeOrder(CheckoutOrdererRequest(address, address, "ada@shop.example", "701234567", "+46")) }
        runBlocking { vm.refreshCheckout() }
        idle()
        val snippet = Moshi.Builder().build().adapter(AdyenSnippet::class.java).fromJson(vm.checkoutState.value!!.second.snippet!!)!!
        CheckoutViewModel.cachedSnippet = snippet.makePaymentUrl!!
        AdyenDropInService.redirectHandler = shop.checkoutRepository
        return Robolectric.setupService(AdyenDropInService::class.java)
    }

    private fun card(number: String) = JSONObject().put("paymentMethod", JSONObject().put("type", "scheme").put("number", number))

    @Test
    fun checkoutListsTheCartsTwoItemsWithTheirTotal() {
        shop.addToCart("1001-01-M", 2)
        shop.addToCart("1002-01-L", 1)
        runBlocking { vm.refreshCheckout() }
        idle()
        val (action, checkout) = vm.checkoutState.value!!
        assertEquals(CheckoutAction.GET_CHECKOUT, action)
        assertEquals(listOf("1001-01-M" to 2, "1002-01-L" to 1), checkout.items!!.map { it.variationIdentifier to it.quantity })
        assertEquals(checkout.items!!.sumOf { it.totalPrice!! } + checkout.shippingTotal!!, checkout.grandTotal!!, 0.01)
    }

    @Test
    fun discountCodeIsAppliedAndAWrongOneRefused() {
        shop.addToCart("1001-01-M", 2)
        runBlocking { vm.applyDiscountCodeContinuation("WELCOME10") }
        idle()
        val (action, checkout) = vm.checkoutState.value!!
        assertEquals(CheckoutAction.APPLY_DISCOUNT_CODE, action)
        assertEquals("WELCOME10", checkout.discount?.code)
        assertTrue(checkout.discountTotal!! > 0.0)

        runBlocking { vm.applyDiscountCodeContinuation("NOSUCHCODE") }
        idle()
        assertEquals(false, (vm.navigationEvents.value as Pair<*, *>).first)
    }

    @Test
    fun cardPaymentThroughTheServiceLeadsToTheReceiptOfTheOrder() {
        shop.addToCart("1001-01-M", 1)
        val service = readyToPay()
        var redirect: Pair<String, String>? = null
        AdyenDropInService.onResultCallback = { orderId, email -> redirect = orderId to email }

        val result = service.makePaymentsCall(card("4111 1111 1111 1111"))

        assertEquals("Authorised", (result as DropInServiceResult.Finished).result)
        val (orderId, email) = redirect!!
        assertEquals("ada@shop.example", email)
        val receipt = ReceiptViewModel(shop.checkoutRepository, SharedWorker(shop.api, shop.prefs), shop.translations,
            AnalyticsTracker(shop.app, shop.prefs), shop.prefs, EventFlowHolder(), UrlBuilder(shop.prefs, BaseUrlHelper(shop.prefs)), shop.db)
        runBlocking { receipt.collectReceiptState(ReceiptState(orderId, email)) }
        idle()
        val order = receipt.uiState.value as Order
        assertEquals(orderId, order.orderNumber)
        assertEquals(listOf("1001-01-M"), order.orderLineItems!!.map { it.variationIdentifier })
    }

    @Test
    fun refusedCardAndEmptyCartEndInErrors() {
        shop.addToCart("1001-01-M", 1)
        val service = readyToPay()
        val refused = service.makePaymentsCall(card("4111 1111 1111 0002"))
        assertEquals("Card refused\n", (refused as DropInServiceResult.Error).errorMessage)

        runBlocking { shop.api.removeCartItem(shop.customerId, "1001-01-M", "SWE", "en-US", "", "") }
        assertTrue(service.makePaymentsCall(card("4111 1111 1111 1111")) is DropInServiceResult.Error)
    }
}
