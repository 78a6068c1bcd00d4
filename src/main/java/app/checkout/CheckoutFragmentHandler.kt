/*
 * Routes callbacks from the checkout screen into view-model work: each instance holds a
 * CheckoutFragment and a methodId, and each invoke casts its one argument to the type that
 * methodId expects and acts on it. Most branches switch form views, post values into the view
 * model's LiveData, or wrap a request in a DispatchAction or launch action and pass it to
 * BaseViewModel.enqueueActions. Case 2 launches with a code only while isProcessing is true, and
 * case 4 sets that flag. Receipt states reach receiptLiveData through activity.runDelayed(500),
 * not right away.
 */
package app.checkout

import timber.log.Timber

import android.view.View
import app.checkout.options.DispatchAction
import app.ui.base.BaseViewModel
import app.util2.UserIdUtils
import com.lanvifen.androidapp.data.AdyenSnippet
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.optimizely.ab.OptimizelyUserContext
import app.analytics.AnalyticsUtils

class CheckoutFragmentHandler(
    val activity: CheckoutFragment,
    val methodId: Int
) : (Any?) -> Unit {
    /**
     * Each cast throws ClassCastException when the argument's outer type is wrong. Generic element
     * types are erased, so a list or pair with the wrong contents passes the cast and fails only
     * when an element is read.
     */
    override fun invoke(p1: Any?) {
        when (methodId) {
            0 -> {
                // The checkout form replaces the container whatever the list holds.
                val orderParams: List<String>? = p1 as List<String>?
                activity.binding?.container?.visibility = View.GONE
                activity.binding?.checkoutForm?.visibility = View.VISIBLE
                // Only a null or empty list hides both state/region rows and sets
                // stateRegionHidden. A non-empty list leaves those rows as they were.
                if (orderParams.isNullOrEmpty()) {
                    activity.binding?.checkoutForm?.let {
                        it.binding.billingStateRegionRoot.visibility = View.GONE
                        it.binding.alternativeStateRegionRoot.visibility = View.GONE
                        it.stateRegionHidden = true
                    }
                }
            }

            1 -> {
                val request: UpdateShippingMethodRequest = p1 as UpdateShippingMethodRequest
                val viewModel = activity.viewModel
                // The request is not sent here; it is queued as a single action together with the
                // view model.
                val action = DispatchAction(23, viewModel, request)
                BaseViewModel.enqueueActions(listOf(action))

                activity.klarnaView?.c()
            }

            2 -> {
                val response: CheckoutOrdererResponse? = p1 as CheckoutOrdererResponse?
                if (response != null) {
                    // The second value of the checkoutState pair is the current Checkout. When
                    // nothing is left to pay, CheckoutLaunchAction is queued and the snippet is
                    // never read.
                    val checkout = activity.binding?.viewModel?.checkoutState?.value?.second;
                    if (checkout != null && checkout.hasNothingLeftToPay){
                        activity.binding?.viewModel?.let {
                            val action = CheckoutLaunchAction(it, 2)
                            BaseViewModel.enqueueActions(listOf(action))
                        }
                    }else{
                        // A null snippet, or one without '{', leads to no action. The '{' test
                        // only skips text that is plainly not JSON. Moshi's fromJson still throws
                        // if the text does not parse.
                        activity.binding?.viewModel?.checkoutState?.value?.second?.snippet?.let { snippet ->
                            if (snippet.contains("{")) {
                                // Convert snippet from String to AdyenSnippet
                                val szObjectMapper = com.squareup.moshi.Moshi.Builder().build()
                                val szJsonAdapter = szObjectMapper.adapter(AdyenSnippet::class.java)
                                val snippetDTO: AdyenSnippet? = szJsonAdapter.fromJson(snippet) as AdyenSnippet?
                                if (activity.binding?.viewModel?.isProcessing?.get() == true) {
                                    activity.binding?.viewModel?.let {
                                        // let's lambda is inline, so `?: return` leaves invoke
                                        // itself when the parsed snippet or its paymentMethodsUrl
                                        // is null.
                                        val action = CheckoutLaunchWithCodeAction(it, snippetDTO?.paymentMethodsUrl ?: return, 2)
                                        BaseViewModel.enqueueActions(listOf(action))
                                    }
                                }
                            }
                        }

                    }
                }
            }
            3->{
                // The first value of the pair picks the branch. The second holds the provider's
                // parameters, which can be null.
                val msg: Pair<PaymentResultType, List<String>?>? = p1 as Pair<PaymentResultType, List<String>?>?
                if (msg != null) {
                    val action =  msg.first
                    // This when is a statement, so any result type not listed here does nothing.
                    when (action) {
                        PaymentResultType.GOOGLE_PAY_SUCCESS -> {
                            Timber.d(null as String?)
                        }
                        PaymentResultType.ADYEN_PAYMENT_SUCCESS -> {
                            val params: List<String>? = msg.second
                            if (!params.isNullOrEmpty()) {
                                val orderId = params.first()
                                val customerEmail = params.last()

                                val checkout = activity.viewModel.checkoutState.value?.second
                                // If no checkout is loaded yet, the receipt gets an empty payment
                                // method and a null checkout.
                                val paymentIdentifier = checkout?.selectedPaymentMethodIdentifier ?: ""
                                val checkout2 = activity.viewModel.checkoutState.value?.second
                                val receiptState = ReceiptState(
                                    orderId = orderId,
                                    customerEmail = customerEmail,
                                    paymentMethod = paymentIdentifier,
                                    checkout = checkout2,
                                    paymentProvider = "Adyen"
                                )
                                activity.runDelayed(500) {
                                    activity.viewModel.receiptLiveData.postValue(receiptState)
                                }
                            }
                        }
                        PaymentResultType.ADYEN_PAYMENT_ERROR -> {
                            val params: List<String>? = msg.second
                            if (!params.isNullOrEmpty()) {
                                // The whole error parameter list goes into the queued action. A
                                // null or empty list queues nothing.
                                val dispatchAction = DispatchAction(22, activity.viewModel, params)
                                BaseViewModel.enqueueActions(listOf(dispatchAction))
                            }
                        }
                    }
                }
            }
            4 ->{
                val request : CheckoutOrdererRequest = p1 as CheckoutOrdererRequest
                val vm : CheckoutViewModel = activity.viewModel
                // The flag is set before anything else, so it stays true even when binding is null
                // and the later steps are skipped.
                vm.isProcessing.set(true)

                val isLoggedIn = vm.sharedHelper.isLoggedIn

                if(!isLoggedIn){
                    // For a guest, the analytics user id comes from the entered email. A null
                    // email sets a null id.
                    vm.analyticsHelper.setUserId(request.email?.let { UserIdUtils.fromEmail(it) })
                }else{
                    val storedEmail = vm.sharedHelper.prefs.getString("user_email", null)

                    // A signed-in user's id changes only when the entered email differs from the
                    // stored "user_email". A missing stored value counts as different unless the
                    // request email is also null.
                    if(request.email != storedEmail){
                        vm.analyticsHelper.setUserId(request.email?.let { UserIdUtils.fromEmail(it) }) // Update identity
                    }
                }

                activity.binding?.viewModel?.analyticsHelper?.
                trackScreenView("AdyenPayment_Page", "AdyenPayment_Page")

                activity.binding?.viewModel?.let {
                    // The request itself is queued; this handler only does the analytics work
                    // around it.
                    val action = DispatchAction(24, it, request)
                    BaseViewModel.enqueueActions(listOf(action))
                }

                activity.binding?.viewModel?.let { viewModel ->
                    val loggedIn = viewModel.sharedHelper.isLoggedIn
                    if (!loggedIn) {
                        // A guest's analytics profile gets the email from the order request.
                        viewModel.analyticsHelper.updateGuestProfile(request.email)
                    }
                }
            }


            5-> {
                val customerEmail: String? = p1 as String?
                if (customerEmail != null) {
                    val checkout = activity.binding?.viewModel?.checkoutState?.value?.second
                    val response = activity.binding?.viewModel?.shippingLiveData?.value
                    // This receipt has no order id or payment method. It marks the Adyen payment
                    // and carries the shipping response that the view model last held.
                    val receiptState = ReceiptState(
                        checkout = checkout,
                        paymentProvider = "Adyen",
                        paidWithAdyen = true,
                        receiptEmail = customerEmail,
                        shipping = response
                    )

                    // Save receipt state
                    receiptState.let {
                        activity.runDelayed(500) {
                            activity.viewModel.receiptLiveData.postValue(it)
                        }
                    }
                }
            }

            6->{
                val checkoutItem: Checkout? = p1 as Checkout?
                if (checkoutItem != null) {
                    val viewModel: CheckoutViewModel = activity.viewModel
                    // postValue makes this safe to call off the main thread. The checkout arrives
                    // tagged UPDATE_CHECKOUT for observers of checkoutState.
                    viewModel.checkoutState.postValue(
                        Pair(CheckoutAction.UPDATE_CHECKOUT, checkoutItem))
                }
            }

            else -> {
                // Every methodId other than 0 to 6 lands here. The attributes are built even when
                // the context is null, and then nothing is tracked.
                val optimizelyClient: OptimizelyUserContext? = p1 as OptimizelyUserContext?
                val attributes = AnalyticsUtils.buildAttributes(activity.requireContext())
                optimizelyClient?.trackEvent("checkout", attributes)
            }
        }
    }
}
