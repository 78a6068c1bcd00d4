/*
 * Holds the checkout screen's state together with the repositories and helpers its background work
 * uses. Observable fields, LiveData and single-shot events carry results to the fragment. The
 * top-level coroutine functions in this package take the view model itself, call a repository and
 * pass the result to a CheckoutEventHandler built with a numeric id. At construction, three
 * coroutines start: one registers an auth-update handler, one ties a guest's analytics profile to
 * emailUpdates, and one fills countries.
 */
package app.checkout

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import app.analytics.UrlBuilder
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.CheckoutOrdererResponse
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import app.data.flow.allListFlow
import kotlinx.coroutines.launch
import app.data.repository.AuthRepository
import app.data.repository.CheckoutRepository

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
     * Observers read the Checkout from the second value of the pair. The first value says what
     * produced it.
     */
    val checkoutState = SingleLiveEvent<Pair<CheckoutAction, Checkout>>()
    val progressVisible = ObservableField(true)
    val errorEvents = SingleLiveEvent<Any?>()

    val isProcessing = ObservableField(false)
    /**
     * This is a getter and not an initializer, so it reads snackbarEvents, which is declared
     * below, only when accessed.
     */
    val navigationEvents get() = snackbarEvents

    val snackbarEvents = SingleLiveEvent<Any?>()
    val shippingUpdating: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val receiptLiveData = MutableLiveData<Any?>()
    val shippingLiveData = MutableLiveData<CheckoutOrdererResponse?>()
    /** The countries the form's country picker lists; the orderer's refusal for the message banner. */
    val countries = MutableLiveData<List<*>>()
    val ordererErrorEvents = SingleLiveEvent<Any?>()
    val paymentLiveData = MutableLiveData<Any?>()
    val placeOrderEvents get() = paymentLiveData
    val orderLiveData = MutableLiveData<Any?>()
    val giftCardEvents = SingleLiveEvent<Any?>()
    var giftCardAppliedMessage = ""
    var giftCardFailedMessage = ""

    /** Order number of a purchase completed without a payment method. */
    val sessionCreationEvents = SingleLiveEvent<Any?>()

    /** Emails the shopper enters in the embedded checkout. */
    val emailUpdates = MutableSharedFlow<String>(extraBufferCapacity = 1)

    // Other names the screen's helpers use for the values above.
    val localization get() = localizationUtil
    val analytics get() = analyticsHelper
    val userSession get() = sharedHelper
    val baseUrls get() = baseUrlHelper
    val appState get() = checkoutState
    val progressVisibleLiveData get() = sessionCreationEvents
    init {
        // The view model itself is the coroutine scope here
        launch {
            if (!sharedHelper.isLoggedIn) {
                analyticsHelper.updateGuestProfile(null)
            }

            // Runs only after the guest-profile reset, so that reset comes before any auth update
            // reaches handler id 6.
            authRepository.collectUpdates(CheckoutEventHandler(this@CheckoutViewModel, 6))
        }

        viewModelScope.launch {
            observeLifecycle()
        }
        // catch logs a failure, and then the collection ends with countries left as it was, with
        // no crash.
        launch { authRepository.allListFlow().catch { Log.e("CheckoutViewModel", "Country list failed to load", it) }.collect { countries.postValue(it) } }
    }

    /** A guest's analytics profile follows the email entered in the embedded checkout. */
    private suspend fun observeLifecycle() {
        // This collects for the life of viewModelScope. emailUpdates keeps no replay, so any email
        // emitted before this subscribes is lost.
        emailUpdates.collect { email ->
            if (!sharedHelper.isLoggedIn) analyticsHelper.updateGuestProfile(email)
        }
    }

    /**
     * Each function hands this view model to a package-level function. A null request makes
     * updateShippingMethod and placeOrder return without a call.
     */
    suspend fun loadCheckout() = app.checkout.loadCheckoutFlow(this)
    suspend fun refreshCheckout() = app.checkout.loadCheckout(this)
    suspend fun updateCheckout() = loadPaymentMethods(this)
    suspend fun updateShippingMethod(request: UpdateShippingMethodRequest?) { updateShipping(this, request ?: return) }
    suspend fun placeOrder(request: CheckoutOrdererRequest?) { app.checkout.placeOrder(this, request ?: return) }
    /**
     * Elements are converted with toString. For ["orderId=42", "resultCode=Authorised",
     * "lang=sv"], the order id is "42", resultCode goes to the payload, and lang=sv goes into the
     * query map. A null list still sends a request, with an empty order id.
     */
    suspend fun updateCartItems(orderParams: List<*>?) = parseOrderParams(orderParams?.map { it.toString() }, this)
    /**
     * The called function is the one shown, whatever the wrapper's name suggests: applyGiftCard,
     * removeDiscountCode and applyDiscountCode, in that order.
     */
    suspend fun validateCodeContinuation(code: String) = applyGiftCard(this, code)
    suspend fun redeemCodeContinuation(paymentMethodsUrl: String) = removeDiscountCode(this, paymentMethodsUrl)
    suspend fun removeCodeContinuation(code: String) = applyDiscountCode(this, code)

    companion object {
        // @JvmField exposes cachedEmail to Java as a plain static field; cachedSnippet is reached
        // through accessors instead.
        @JvmField
        var cachedEmail: String = ""
        var cachedSnippet: String = ""
    }
}
