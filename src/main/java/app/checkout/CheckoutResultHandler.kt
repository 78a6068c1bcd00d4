/*
 * Dispatches a value delivered to the checkout screen to one of four handlers chosen by kind,
 * casting the value to the type that kind expects. Kind 0 toggles the progress bar, kind 2 fills
 * the checkout form with a user, and any other kind than 0, 1 and 2 handles a 3-D Secure return.
 * Kind 1 parses the checkout's JSON snippet, sets static values and callbacks on CheckoutViewModel
 * and AdyenDropInService, builds card and Drop-in configurations, drops Apple Pay from the payment
 * methods and starts Drop-in from MainActivity. The static callbacks capture this fragment.
 */
package app.checkout

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.productlisting.FilterAdapterHandler
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.payments.Amount
import com.adyen.checkout.core.api.Environment
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.DropInConfiguration
import com.lanvifen.androidapp.data.AdyenSnippet
import com.lanvifen.androidapp.data.model.Adyen3dsReturnResponse
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.utils.service.AdyenDropInService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dialogs.showDialog
import kotlinx.coroutines.launch
import com.adyen.checkout.redirect.RedirectUtil.parseRedirectResult
import timber.log.Timber

class CheckoutResultHandler(
    val fragment: CheckoutFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
                0 -> {
                    // p1 must be a non-null Boolean here, or the cast throws.
                    val isLoading = p1 as Boolean
                    fragment.binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                1 -> {
                    val response = p1 as PaymentMethodsApiResponse
                    val checkout = fragment.binding?.viewModel?.checkoutState?.value?.second
                    checkout?.snippet?.let { snippetJson ->
                        if (snippetJson.startsWith("{")) {
                            val snippetData = Moshi.Builder().build()
                                .adapter(AdyenSnippet::class.java)
                                .fromJson(snippetJson)
                            val amount = Amount().apply {
                                currency = snippetData?.currency
                                // A snippet without an amount yields a value of 0, and a null
                                // snippetData also leaves the currency null.
                                value = snippetData?.amount ?: 0
                            }

                            val flavor = "prod"
                            // With flavor fixed to "prod", env always resolves to Environment.LIVE.
                            val env = if (flavor != "prod") Environment.TEST else Environment.LIVE
                            // The merchant id and payment URL are kept in CheckoutViewModel's
                            // static fields, with an empty string when the snippet lacks them.
                            CheckoutViewModel.cachedEmail = snippetData?.payPalMerchantId ?: ""
                            CheckoutViewModel.cachedSnippet = snippetData?.makePaymentUrl ?: ""

                            AdyenDropInService.redirectHandler = fragment.viewModel.checkoutRepository

                            // These static hooks are set before Drop-in starts. The result hook
                            // logs the order id and passes order and cart ids to
                            // FilterAdapterHandler kind 2, and the blocked hook shows the
                            // blocked-identifier dialog in the fragment's lifecycle scope.
                            AdyenDropInService.onResultCallback = { orderId, cartId ->
                                Log.i(fragment.TAG, orderId)
                                FilterAdapterHandler(fragment, 2).invoke(orderId, cartId)
                            }

                            AdyenDropInService.onBlocked = {
                                fragment.lifecycleScope.launch {
                                    blockedIdentifierDialogCoroutine(fragment)
                                }

                            }
                            if (snippetData != null) {
                                // Without a client key nothing further happens: no configuration
                                // is built and Drop-in is not started.
                                snippetData.clientKey?.let { key ->
                                    // Prefer the user id without dashes, fall back to the e-mail
                                    val shopperRef = run {
                                        // The view model's errorEvents value is read as a User. An
                                        // id "ab-12-cd" becomes "ab12cd", a user without an id
                                        // falls back to the e-mail, and with no user the reference
                                        // is empty.
                                        val customer = fragment.viewModel.errorEvents.value as User?
                                        customer?.id?.replace("-", "") ?: (fragment.viewModel.errorEvents.value as User?)?.email ?: ""
                                    }
                                    val cardConfig = CardConfiguration.Builder(fragment.requireContext(), key)
                                        .setHolderNameRequired(true)
                                        .setShopperReference(shopperRef)
                                        .setEnvironment(env)
                                        .build()

                                    val config = DropInConfiguration.Builder(fragment.requireContext(), AdyenDropInService::class.java, key)
                                        .setAmount(amount)
                                        .setEnvironment(env)
                                        .addCardConfiguration(cardConfig)
                                        .build()

                                    // Methods are copied into a new list, skipping type applepay,
                                    // and the response is changed in place before it is passed to
                                    // Drop-in.
                                    val list =  ArrayList<PaymentMethod>()
                                    response.paymentMethods?.forEach {
                                        Timber.d(it.name.toString()+it.type)
                                        // Apple Pay methods are left out
                                        if(it.type != "applepay" ) {
                                            list.add(it)
                                        }
                                    }
                                    response.paymentMethods = list
                                    // If the hosting activity is not MainActivity, Drop-in is not
                                    // started; the intent for MainActivity is passed as Drop-in's
                                    // result intent.
                                    val activity = fragment.requireActivity() as? MainActivity
                                    if (activity != null) {
                                        val intent = Intent(activity, MainActivity::class.java)
                                        DropIn.startPayment(
                                            activity,
                                            activity.dropInLauncher,
                                            response,
                                            config,
                                            intent
                                        )
                                    }


                                }

                            }
                        }
                    }
                }

                2 -> {
                    val user = p1 as User
                    fragment.binding?.checkoutForm?.setUser(user)
                }


                else ->  {
                    // redirectUrl takes precedence: the error is examined only when there is no
                    // redirect URL.
                    val response = p1 as Adyen3dsReturnResponse

                    response.redirectUrl?.let {
                        val adyenReturnUrl = Uri.parse(it)
                        // The redirect URI is parsed into Adyen's redirect result and published
                        // through MainActivity's navigationState.
                        val result = parseRedirectResult(adyenReturnUrl)
                        val mainActivity = fragment.activity as MainActivity
                        mainActivity.viewModel.navigationState.value = result
                    } ?: response.error?.let {

                        // Only errors carrying adyenValidationErrors show a dialog; any other
                        // error is dropped.
                        if (it.contains("adyenValidationErrors")) {
                            val context = fragment.requireContext()
                            // The error is read as a URI whose adyenValidationErrors parameter
                            // holds a JSON array of strings; ["Invalid+card","Bad+CVC"] becomes
                            // "Invalid card\nBad CVC\n", with each plus turned into a space.
                            val errorString = Uri.parse(it).getQueryParameter("adyenValidationErrors")
                            var string = ""
                            Moshi.Builder().build()
                                .adapter<List<String>>(
                                    Types.newParameterizedType(List::class.java, String::class.java)
                                )
                                .fromJson(errorString ?: "")
                                ?.forEach {
                                    string += it.replace("+", " ") + "\n"
                                }
                            context.showDialog(
                                message = string,
                                positiveText = "OK"
                            )
                        }
                    }

                }
            }
    }


}
