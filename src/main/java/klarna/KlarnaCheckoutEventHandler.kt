package klarna

import android.net.Uri
import app.checkout.CheckoutFragmentAction
import app.checkout.ReceiptStateAction
import app.checkout.StringListTypeToken
import com.google.gson.Gson
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaProductEvent
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import timber.log.Timber

/**
 * The embedded Klarna checkout's events for the checkout screen (the Klarna role of the left-out
 * TypedHandler): a changed e-mail goes to the view model, a completed purchase opens the receipt,
 * and a validation error either shows the blocked-identifier dialog ("Blocked") or resumes the
 * checkout. Other actions are only logged. [kind] is the merged handler's role number.
 */
class KlarnaCheckoutEventHandler(private val fragment: CheckoutFragment, private val kind: Int) : KlarnaEventHandler {

    override fun l(component: KlarnaComponent, event: KlarnaProductEvent) {
        val params = event.c
        Timber.i("KlarnaEvent: %s - %s", event.a, params)
        when (event.a) {
            "change" -> {
                val email = params["email"]?.toString() ?: return
                val viewModel = fragment.viewModel
                val session = viewModel.userSession
                // A signed-in user's e-mail goes on only when it differs from the stored one; a
                // guest's always does.
                if (!session.isLoggedIn || email != session.prefs.getString("user_email", null)) {
                    viewModel.emailUpdates.tryEmit(email)
                }
            }
            "complete" -> {
                val uri = Uri.parse(params["uri"].toString())
                val checkout = fragment.viewModel.checkoutState.value?.second
                val state = ReceiptState(
                    uri.getQueryParameter("klarnaOrderId"),
                    uri.getQueryParameter("cartId"),
                    uri.getQueryParameter("paymentMethodId"),
                    checkout,
                    "Klarna"
                )
                fragment.klarnaView?.c()
                fragment.runSafely(ReceiptStateAction(state, fragment))
            }
            "validation_error" -> {
                val errors = params["uri"]?.let { Uri.parse(it.toString()).getQueryParameter("klarnaValidationErrors") }
                val list: List<String>? = try {
                    errors?.let { Gson().fromJson<List<String>>(it, StringListTypeToken().type) }
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
                // Kind 1 shows the blocked-identifier dialog; kind 0 resumes the checkout.
                CheckoutFragmentAction(fragment, if (list?.contains("Blocked") == true) 1 else 0).invoke()
            }
        }
    }
}
