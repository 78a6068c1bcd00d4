package com.lanvifen.androidapp.ui.checkout

import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CartItemBinding3
import app.databinding.CheckoutBinding
import app.databinding.ProductDetailContentBinding
import cart.callbacks.imgDelete
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.dropin.ui.DropInActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.lanvifen.androidapp.ui.cart.CartRun
import com.lanvifen.androidapp.ui.cart.binding
import com.lanvifen.androidapp.ui.cart.continueButton
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheet
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.utils.service.AdyenDropInService
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import java.util.Base64
import com.adyen.checkout.components.model.payments.response.Action
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import shopbackend.ShopBackend

/**
 * Checkout from the cart tab against the shop backend stand-in: codes, the orderer form, the
 * payment through the app's drop-in service, and the receipt of the order with its terms page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutTest {
    private val shop = CartRun()
    private val run = shop.run

    @After
    fun stop() = ShopBackend.stop()

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun checkout(): JSONObject = JSONObject(shop.call("GET", "v1/checkout?countryCode=SWE&languageCode=en-US"))

    private fun submit(codeView: DiscountOrGiftCardCodeView, code: String) {
        find(codeView, EditText::class.java)!!.setText(code)
        find(codeView, MaterialButton::class.java)!!.performClick()
        run.settle(1500)
        shop.advance(500)
    }

    /** The cart's two lines to the checkout screen, loaded. */
    private fun openCheckout(): CheckoutBinding {
        shop.open("1001-01-M" to 2, "1002-01-L" to 1).binding!!.cartCheckoutView.binding.continueButton.performClick()
        shop.advance(500)
        run.pump({ (shop.screen as? CheckoutFragment)?.viewModel?.checkoutState?.value != null })
        run.save(shop.main, "checkout")
        return (shop.screen as CheckoutFragment).binding!!
    }

    /** The drop-in's start as the app asked for it. */
    private lateinit var dropIn: Intent

    /** Every input of the orderer form labelled [label] (the billing address's and the other address's). */
    private fun fields(binding: CheckoutBinding, label: String): List<EditText> {
        val found = mutableListOf<EditText>()
        fun walk(view: View) {
            if (view is TextInputWithSimpleError && view.inputHint == label) found += view.getInput()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(binding.checkoutForm!!)
        return found
    }

    /**
     * Fills in the orderer form by its labels as a guest would, the country picked in the form's
     * picker, which lists the countries the app loaded; then places the order.
     */
    private fun submitForm(binding: CheckoutBinding, city: String) {
        val form = binding.checkoutForm!!.binding
        assertTrue(run.pump({ fields(binding, "Postal code").isNotEmpty() }))
        mapOf("First name" to "Ada", "Last name" to "Lind", "Email" to "ada@shop.example",
            "Street and house number" to "Storgatan 1", "Postal code" to "22350", "City" to city)
            .forEach { (label, text) -> fields(binding, label).forEach { it.setText(text) } }
        form.phoneEditText.setText("701234567")
        // No country picked: the selector still reads its label and the form is not valid.
        assertFalse(binding.checkoutForm!!.isValid())
        form.billingStateRegion.performClick()
        assertTrue(run.pump({ (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }))
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        assertEquals(listOf("Sweden", "Norway", "Finland", "Germany", "United Kingdom", "United States"), names)
        list.performItemClick(null, names.indexOf("Norway"), 0)
        assertEquals("Norway", form.billingStateRegion.text.toString())
        assertTrue(binding.checkoutForm!!.isValid())
        form.submitButton.performClick()
        shop.advance(3500)
    }

    /** The form filled in and the order placed: the drop-in starts, the stand-in holds the orderer. */
    private fun placeOrder(binding: CheckoutBinding): AdyenDropInService {
        submitForm(binding, "Lund")
        dropIn = run.next(shop.main)
        assertEquals(DropInActivity::class.java.name, dropIn.component!!.className)
        val billing = checkout().getJSONObject("orderer").getJSONObject("billingAddress")
        assertEquals("ada@shop.example", checkout().getJSONObject("orderer").getString("email"))
        assertEquals(listOf("22350", "Lund", "NOR"), listOf("postalCode", "city", "countryCode").map { billing.getString(it) })
        return Robolectric.setupService(AdyenDropInService::class.java)
    }

    private fun card(number: String) = JSONObject().put("paymentMethod", JSONObject().put("type", "scheme").put("number", number))

    /** The receipt screen the paid order leads to, showing the order's number and its two lines; the cart is empty. */
    private fun receiptOfTheOrder(): ProductDetailContentBinding {
        // The receipt is shown 500 ms after the payment's result comes in.
        assertTrue(shop.await { shop.screen is ReceiptFragment && (shop.screen as ReceiptFragment).binding?.valueText?.text?.contains(":") == true })
        val orders = JSONObject("{\"o\":" + shop.call("GET", "v1/customers/${shop.customer}/orders") + "}").getJSONArray("o")
        assertEquals(1, orders.length())
        val receipt = (shop.screen as ReceiptFragment).binding!!
        assertTrue(receipt.valueText.text.toString().endsWith(": " + orders.getJSONObject(0).getString("orderNumber")))
        assertEquals(2, receipt.recyclerView.adapter!!.itemCount)
        // The billing address as ordered: postal code, then city.
        assertTrue(receipt.titleText.text.toString(), receipt.titleText.text.toString().endsWith("\n22350 Lund"))
        assertTrue(run.pump({ receipt.recyclerView.childCount == 2 })) // its lines are laid out (the list has its layout manager)
        assertTrue(shop.cartLines().isEmpty())
        run.save(shop.main, "receipt")
        return receipt
    }

    @Test
    fun codesAreAppliedAndTheCardPaymentLeadsToTheReceiptOfTheOrder() {
        val binding = openCheckout()
        assertEquals("2,125 SEK", binding.valueTotal.text.toString())

        submit(binding.discountCodeView, "WELCOME10")
        assertEquals("WELCOME10", checkout().getJSONObject("discount").getString("code"))
        assertEquals("1,912.5 SEK", binding.valueTotal.text.toString())
        submit(binding.discountCodeView, "NOSUCHCODE")
        assertNotNull(find(binding.discountCodeView, TextInputLayout::class.java)!!.error)
        // The banner shows the stand-in's message.
        assertTrue(run.pump({ binding.errorView.visibility == View.VISIBLE && binding.errorView.message!!.text.toString() == "The discount code NOSUCHCODE is not valid." }))
        assertEquals("WELCOME10", checkout().getJSONObject("discount").getString("code"))

        submit(binding.giftCardCodeView, "GIFT-0500-0002")
        assertEquals("GIFT-0500-0002", checkout().getJSONArray("giftCardPayments").getJSONObject(0).getString("code"))
        run.save(shop.main, "checkout-codes")

        val result = placeOrder(binding).makePaymentsCall(card("4111 1111 1111 1111"))
        assertEquals("Authorised", (result as DropInServiceResult.Finished).result)
        val receipt = receiptOfTheOrder()

        // The terms link opens the web page screen with the shop's terms.
        receipt.ratingText.performClick()
        shop.advance(600)
        val page = run.start<CustomWebViewActivity>(run.next(shop.main))
        run.settle()
        val web = find(page.findViewById(com.lanvifen.androidapp.R.id.webview_follow_us), WebView::class.java)!!
        assertTrue(shadowOf(web).lastLoadedUrl!!.endsWith("/terms-and-conditions/"))
    }

    /** A total in the hundreds of thousands shows its cents as the checkout holds them. */
    @Test
    fun aLargeTotalIsShownToTheCent() {
        val binding = openCheckout()
        val (action, checkout) = binding.viewModel!!.checkoutState.value!!
        binding.viewModel!!.checkoutState.value = action to checkout.copy(grandTotal = 149999.99)
        run.settle()
        assertEquals("149,999.99 SEK", binding.valueTotal.text.toString())
    }

    @Test
    fun aRefusedCodesErrorLookGoesOnceTheFieldIsClearedForANewCode() {
        val codeView = openCheckout().discountCodeView
        val input = find(codeView, EditText::class.java)!!
        val layout = find(codeView, TextInputLayout::class.java)!!
        val look = listOf(input.currentTextColor, layout.boxBackgroundColor, layout.defaultHintTextColor?.defaultColor)
        submit(codeView, "NOSUCHCODE")
        assertNotNull(layout.error)
        input.setText("")
        input.setText("WELCOME10")
        assertEquals(look, listOf(input.currentTextColor, layout.boxBackgroundColor, layout.defaultHintTextColor?.defaultColor))
    }

    @Test
    fun editSheetListsTheLinesAndRemovesOne() {
        val binding = openCheckout()
        binding.editButton.performClick()
        shop.advance(600)
        val sheet = (shop.screen.parentFragment as NavHostFragment).childFragmentManager.fragments.last() as CheckoutCartEditBottomSheet
        val list = sheet.binding!!.itemList
        assertEquals(2, list.adapter!!.itemCount)
        run.save(shop.main, "checkout-edit-sheet")
        // The row of the line as the list binds it.
        val position = sheet.cartAdapter.currentList.indexOfFirst { it.variationIdentifier == "1002-01-L" }
        val row = sheet.cartAdapter.createViewHolder(list, sheet.cartAdapter.getItemViewType(position)).also { sheet.cartAdapter.bindViewHolder(it, position) }
        DataBindingUtil.getBinding<CartItemBinding3>(row.itemView)!!.imgDelete.performClick()
        assertTrue(shop.await { shop.cartLines().keys == setOf("1001-01-M") })
        // The checkout shows the removal at once: the remaining line and its total.
        assertTrue(shop.await { binding.shippingList.adapter!!.itemCount == 1 })
        assertEquals("1,118 SEK", binding.valueTotal.text.toString())
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** A line's size dropdown in the edit sheet opens the size sheet; another size picked replaces the line with that size. */
    @Test
    fun editSheetSizePickChangesTheLineToThatSize() {
        openCheckout().editButton.performClick()
        shop.advance(600)
        val sheets = (shop.screen.parentFragment as NavHostFragment).childFragmentManager
        val sheet = sheets.fragments.last() as CheckoutCartEditBottomSheet
        val list = sheet.binding!!.itemList
        val position = sheet.cartAdapter.currentList.indexOfFirst { it.variationIdentifier == "1002-01-L" }
        val row = sheet.cartAdapter.createViewHolder(list, sheet.cartAdapter.getItemViewType(position)).also { sheet.cartAdapter.bindViewHolder(it, position) }
        DataBindingUtil.getBinding<CartItemBinding3>(row.itemView)!!.cartItemView.binding.viewDropdownSize.performClick()
        shop.advance(600)
        val sizes = (sheets.fragments.last() as CartSizeBottomSheet).binding!!.itemList
        @Suppress("UNCHECKED_CAST") val adapter = sizes.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The second size of the list, S.
        adapter.createViewHolder(sizes, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }.itemView.performClick()
        assertTrue(shop.await { shop.cartLines() == mapOf("1001-01-M" to 2, "1002-01-S" to 1) })
    }

    @Test
    fun ordererRefusedByTheShopIsReportedInTheBanner() {
        val binding = openCheckout()
        // A city of blanks passes the form's own check; the shop refuses the orderer.
        submitForm(binding, "   ")
        assertTrue(run.pump({ binding.errorView.visibility == View.VISIBLE }))
        run.save(shop.main, "checkout-orderer-refused")
        // The banner in the error colour (its text is the refusal's message).
        assertEquals(run.app.getColor(com.lanvifen.androidapp.R.color.error), (binding.errorView.rootView!!.background as ColorDrawable).color)
        assertFalse(checkout().has("orderer"))
        assertTrue(generateSequence { shadowOf(shop.main).nextStartedActivity }.none { it.component?.className == DropInActivity::class.java.name })
    }

    /** With the other delivery address switched on, the orderer's phone number reaches the shop as digits, as without it. */
    @Test
    fun ordererWithAnotherDeliveryAddressSendsThePhoneNumberAsDigits() {
        val binding = openCheckout()
        val form = binding.checkoutForm!!.binding
        form.cbsSwitchCheckoutForm.isChecked = true
        form.alternativeStateRegion.performClick()
        assertTrue(run.pump({ (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        submitForm(binding, "Lund")
        assertEquals("701234567", checkout().getJSONObject("orderer").getString("phoneNumber"))
    }

    @Test
    fun dropInOffersTheCardButNotGooglePayWhichIsNotReady() {
        val service = placeOrder(openCheckout())
        // Android binds the drop-in to the app's payment service; Robolectric is told which one.
        shadowOf(run.app).setComponentNameAndServiceForBindService(ComponentName(run.app, AdyenDropInService::class.java), service.onBind(dropIn))
        val screen = run.start<DropInActivity>(dropIn)
        run.settle(2000)
        val names = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) names += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        screen.supportFragmentManager.fragments.forEach { (it as? DialogFragment)?.dialog?.window?.decorView?.let(::collect) }
        assertTrue(names.toString(), "Credit Card" in names)
        assertFalse(names.toString(), names.any { it.contains("Google Pay") })
    }

    @Test
    fun refusedCardIsReportedAndNoOrderIsPlaced() {
        val service = placeOrder(openCheckout())
        val refused = service.makePaymentsCall(card("4111 1111 1111 0002"))
        assertEquals("Card refused\n", (refused as DropInServiceResult.Error).errorMessage)
        assertEquals("[]", shop.call("GET", "v1/customers/${shop.customer}/orders"))
        assertEquals(2, shop.cartLines().size)
    }

    @Test
    fun challengedCardIsPaidByItsThreeDSecureResult() {
        val service = placeOrder(openCheckout())
        fun challenge() = (service.makePaymentsCall(card("4111 1111 1111 3220")) as DropInServiceResult.Action).action!!
        // Adyen's challenge runs in its own screens; the drop-in hands its result to the app's service.
        fun result(action: Action, status: String) = service.makeDetailsCall(JSONObject().put("paymentData", action.paymentData)
            .put("details", JSONObject().put("threeDSResult", Base64.getEncoder().encodeToString("{\"transStatus\":\"$status\"}".toByteArray()))))

        val failed = result(challenge(), "N")
        assertEquals("3D Secure authentication failed\n", (failed as DropInServiceResult.Error).errorMessage)
        assertEquals("[]", shop.call("GET", "v1/customers/${shop.customer}/orders"))

        assertEquals("Authorised", (result(challenge(), "Y") as DropInServiceResult.Finished).result)
        receiptOfTheOrder()
    }
}
