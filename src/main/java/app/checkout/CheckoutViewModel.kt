package app.checkout

import actions.CheckoutAction
import androidx.databinding.h
import androidx.lifecycle.W_2
import androidx.lifecycle.n0_2
import app.analytics.AnalyticsTracker
import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import app.analytics.UrlBuilder
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import kotlinx.coroutines.launch
import repository.AuthRepository
import repository.CheckoutRepository

/**
 * Checkout screen state. The handlers and flow functions in this package read and write its fields
 * and events.
 */
class CheckoutViewModel(
    val localizationUtil: TranslationRepository,
    val checkoutRepository: CheckoutRepository,
    val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    val analyticsHelper: AnalyticsTracker,
    val customerServicesHelper: UrlBuilder,
    val baseUrlHelper: BaseUrlHelper
): BaseViewModel() {
    var loading = false

    var email = ""
    var orderId = ""
    var phone = ""
    var countryCode = ""

    /**
     * Each event pairs an action with a Checkout. Handlers take the latest value's second element
     * as the current checkout.
     */
    val checkoutState = SingleLiveEvent<Pair<CheckoutAction, Checkout>>()
    val progressVisible = h(true)
    val errorEvents = SingleLiveEvent<String>()

    val isProcessing = h(false)
    val navigationEvents = SingleLiveEvent<Any?>()

    val snackbarEvents = SingleLiveEvent<String>()
    val shippingUpdating: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val receiptLiveData = W_2<ReceiptState>()
    val shippingLiveData = W_2<CheckoutOrdererResponse>()
    val paymentLiveData = W_2<Any?>()
    val placeOrderEvents = SingleLiveEvent<Any?>()
    val orderLiveData = W_2<Any?>()
    init {
        // The view model itself is the coroutine scope here
        launch {
            // Guests get their analytics profile updated with no email before auth updates are
            // collected. The email is supplied later, when the orderer form is submitted.
            if (!sharedHelper.isLoggedIn()) {
                analyticsHelper.updateGuestProfile(null)
            }

            authRepository.collectUpdates(CheckoutEventHandler(this@CheckoutViewModel, 6))
        }

        n0_2.l(this).launch {
            observeLifecycle()
        }
    }

    /**
     * These values are shared by every instance and outlive any single view model.
     */
    companion object {
        var cachedEmail: String = ""
        var cachedSnippet: String = ""
    }
}
