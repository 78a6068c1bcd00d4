/*
 * Turns each state emitted by a checkout request flow into LiveData posts on CheckoutViewModel.
 * One instance serves one request: kind picks the branch, so the launcher must pass the number
 * that matches what its flow emits, because success data is cast to that branch's type. Loading
 * and empty states change no LiveData. Errors post a (false, errorDetail) pair only for kinds 0,
 * 2, 3 and the fallback. Kinds 2, 3, 4, 5 and the fallback also post shippingUpdating false,
 * matching the launchers that raised it.
 */
package app.checkout

import timber.log.Timber

import android.os.Bundle
import android.os.Parcelable
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.lanvifen.androidapp.data.model.Adyen3dsReturnResponse
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.data.model.User

// Handles the result of one checkout request; kind selects which request it belongs to.
class CheckoutEventHandler(
    private val viewModel: CheckoutViewModel,
    private val kind: Int
) : (AuthResult) -> Unit {

    /**
     * Every branch ends in return, so exactly one branch runs per call. A kind outside 0 to 8
     * falls to the else branch, which treats the result as a shipping-method update.
     */
    override fun invoke(result: AuthResult) {
        when (kind) {
            1 -> {
                // loadPaymentMethods
                when (result) {
                    // Kind 1 posts nothing for loading, error or empty states, and its success
                    // payload goes to sessionCreationEvents uncast.
                    LoadingState        -> Timber.d(null as String?)
                    is ErrorState       -> { result.error.error; Timber.d(null as String?) }
                    EmptyState          -> Timber.d(null as String?)
                    is SuccessState     -> {
                        viewModel.sessionCreationEvents.postValue(result.data)
                    }
                }
                return
            }
            0 -> {
                // placeOrder
                when (result) {
                    LoadingState        -> Timber.d(null as String?)
                    is ErrorState       -> {
                        result.error.error
                        // The refusal goes to the checkout's message banner (CheckoutObserver tag 3).
                        viewModel.ordererErrorEvents.postValue(Pair(false, result.error.errorDetail ?: ""))
                    }
                    EmptyState          -> Timber.d(null as String?)
                    is SuccessState     -> {
                        // The cast is to a nullable type, so a null payload is posted as null,
                        // while a payload of another type throws ClassCastException.
                        viewModel.shippingLiveData.postValue(result.data as CheckoutOrdererResponse?)
                    }
                }
                return
            }
            2 -> {
                // applyDiscountCode
                when (result) {
                    LoadingState       -> Timber.d(null as String?)
                    is ErrorState      -> {
                        result.error.error
                        Timber.d(null as String?)
                        // Discount-code errors go to navigationEvents (the snackbar events). A null
                        // errorDetail becomes "", and the pair always starts with false.
                        viewModel.navigationEvents.postValue(Pair(false, result.error.errorDetail ?: ""))
                    }
                    EmptyState         -> Timber.d(null as String?)
                    is SuccessState    -> {
                        // A null or non-Checkout payload makes this cast throw, so the
                        // CheckoutAction pair is never posted for it.
                        val checkout = result.data as Checkout
                        viewModel.checkoutState.postValue(
                            Pair(CheckoutAction.DELETE_APPLIED_DISCOUNT_CODE, checkout))
                    }
                }
                // This runs after every state, Loading included, so the flag goes false on the
                // first emission rather than only after the final result. LiveData postValue can
                // also merge a quick true then false into one delivery of the last value.
                viewModel.shippingUpdating.postValue(false)
                return
            }
            3 -> {
                // applyGiftCard
                when (result) {
                    LoadingState       -> Timber.d(null as String?)
                    is ErrorState      -> {
                        result.error.error
                        Timber.d(null as String?)
                        // Unlike kind 2, gift card errors go to snackbarEvents, and a null
                        // errorDetail is posted as an empty string.
                        viewModel.snackbarEvents.postValue(Pair(false, result.error.errorDetail ?: ""))
                    }
                    EmptyState         -> Timber.d(null as String?)
                    is SuccessState    -> {
                        val checkout = result.data as Checkout
                        viewModel.checkoutState.postValue(
                            Pair(CheckoutAction.DELETE_APPLIED_GIFT_CARD_CODE, checkout))
                    }
                }
                viewModel.shippingUpdating.postValue(false)
                return
            }
            4 -> {
                // removeDiscountCode
                when (result) {
                    LoadingState       -> Timber.d(null as String?)
                    is ErrorState      -> { result.error.error; Timber.d(null as String?) }
                    EmptyState         -> Timber.d(null as String?)
                    is SuccessState    -> {
                        // Success data here is a PaymentMethodsApiResponse, matching the
                        // PaymentMethodsFlow that removeDiscountCode collects, and it is posted to
                        // placeOrderEvents.
                        val paymentMethods = result.data as PaymentMethodsApiResponse
                        viewModel.placeOrderEvents.postValue(paymentMethods)
                    }
                }
                viewModel.shippingUpdating.postValue(false)
                return
            }
            5 -> {
                // loadCheckout
                when (result) {
                    LoadingState       -> Timber.d(null as String?)
                    is ErrorState      -> { result.error.error; Timber.d(null as String?) }
                    EmptyState         -> Timber.d(null as String?)
                    is SuccessState    -> {
                        val checkout = result.data as Checkout
                        // The Checkout is posted before the analytics check, so observers receive
                        // every reload even after the event has been logged.
                        viewModel.checkoutState.postValue(Pair(CheckoutAction.GET_CHECKOUT, checkout))
                        // The begin_checkout event is logged only once
                        if (!viewModel.loading) {
                            // The flag is set before logging, so later successes on this view
                            // model skip the block while loading stays true; nothing in this class
                            // resets it.
                            viewModel.loading = true
                            val checkout2 = checkout
                            val currency = checkout2.currencyCode
                            val value = checkout2.subTotal
                            val coupon = checkout2.discount?.code
                            val is_have_error = checkout2.isHaveError()
                            // A null shippingTotal counts as 0.0, so both null and 0.0 give
                            // free_shipping 1, while 4.95 gives 0.
                            val is_free_shipping = (checkout2.shippingTotal ?: 0.0) == 0.0
                            val bundle = Bundle()
                            bundle.putString("currency", currency)
                            // A null subTotal is sent as 0.0, but currency and coupon are put as
                            // they are, so a missing discount puts a null coupon.
                            bundle.putDouble("value", value ?: 0.0)
                            bundle.putString("coupon", coupon)
                            // Without items an empty Parcelable array is still put, so the items
                            // key is always present.
                            if (checkout2.items != null) {
                                bundle.putParcelableArray("items", checkout2.getFirebaseEventItemsArray())
                            } else {
                                bundle.putParcelableArray("items", emptyArray<Parcelable>())
                            }
                            bundle.putInt("checkout_error", if (is_have_error) 1 else 0)
                            bundle.putInt("free_shipping", if (is_free_shipping) 1 else 0)
                            // Login status, market and language come from the analytics helper's
                            // shared values at log time, not from the Checkout.
                            bundle.putString("login_status", viewModel.analytics.sharedHelper.loginStatus)
                            bundle.putString("market", viewModel.analytics.sharedHelper.selectedCountryCode)
                            bundle.putString("language", viewModel.analytics.sharedHelper.selectedLanguageCode)
                            viewModel.analytics.firebaseAnalytics.logEvent("begin_checkout", bundle)
                        }
                    }
                }
                viewModel.shippingUpdating.postValue(false)
                return
            }
            6 -> {
                when (result) {
                    LoadingState        -> Timber.d(null as String?)
                    is ErrorState       -> { result.error.error; Timber.d(null as String?) }
                    EmptyState          -> Timber.d(null as String?)
                    is SuccessState     -> {
                        // Kind 6 expects a User on success and posts it to errorEvents; its error
                        // branch posts nothing.
                        val user = result.data as User
                        viewModel.errorEvents.postValue(user)
                    }
                }
                return
            }
            7 -> {
                when (result) {
                    LoadingState        -> Timber.d(null as String?)
                    is ErrorState       -> Timber.d(null as String?)
                    EmptyState          -> Timber.d(null as String?)
                    is SuccessState     -> {
                        // Kind 7 posts the payload uncast, so any type, null included, reaches
                        // receiptLiveData.
                        viewModel.receiptLiveData.postValue(result.data)
                    }
                }
                return
            }
            8 -> {
                when (result) {
                    LoadingState        -> Timber.d(null as String?)
                    is ErrorState       -> { result.error.error; Timber.d(null as String?) }
                    EmptyState          -> Timber.d(null as String?)
                    is SuccessState     -> {
                        // Kind 8 casts to a nullable Adyen3dsReturnResponse and skips the post for
                        // null, so orderLiveData keeps its previous value.
                        val orderResp = result.data as Adyen3dsReturnResponse?
                        if (orderResp != null) {
                            viewModel.orderLiveData.postValue(orderResp)
                        }
                    }
                }
                return
            }
            else -> {
                // Errors here post (false, errorDetail) to snackbarEvents, and success tags the
                // Checkout as UPDATE_SHIPPING_METHOD.
                when (result) {
                    LoadingState       -> Timber.d(null as String?)
                    is ErrorState      -> {
                        result.error.error
                        Timber.d(null as String?)
                        viewModel.snackbarEvents.postValue(Pair(false, result.error.errorDetail ?: ""))
                    }
                    EmptyState         -> Timber.d(null as String?)
                    is SuccessState    -> {
                        val checkout = result.data as Checkout
                        viewModel.checkoutState.postValue(Pair(CheckoutAction.UPDATE_SHIPPING_METHOD, checkout))
                    }
                }
                // The flag is reset on every emission, as in the other branches that lower it.
                viewModel.shippingUpdating.postValue(false)
                return
            }
        }
    }
}
