/*
 * Sends restock-notification requests for a product or size and reports each outcome through two
 * single-shot events. onSubmit uses the address kept by onChangeEmailText and the identifier from
 * the state given to setState, so setState has to run before a submit. notifyMe instead takes the
 * product, the address and the country directly. Both paths build an AddNotificationForSizeRequest
 * and call addSizeNotification with the stored customer id. Each then posts either a translated
 * success text or the exception's message.
 */
package app.notifyme

import android.util.Patterns
import api.ApiService
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.analytics.UrlBuilder
import app.data.repository.AuthRepository
import app.backend.AppHelper
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeState
import kotlinx.coroutines.launch

/**
 * View model of the notify-me sheet (SwitchingProvider case 39): sends the e-mail address and the
 * sold-out size to the shop, which mails when the size is back in stock.
 */
class NotifyMeViewModel(
    private val productRepository: AppHelper,
    private val authRepository: AuthRepository,
    private val sharedHelper: SessionPrefs,
    private val apiService: ApiService,
    val localizationUtil: TranslationRepository,
    val analytics: AnalyticsTracker,
    private val customerServicesHelper: UrlBuilder
) : BaseViewModel() {
    val successEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<String>()
    private var state: NotifyMeState? = null
    private var email = ""

    fun setState(state: NotifyMeState) {
        this.state = state
    }

    fun onChangeEmailText(text: String) {
        // Trimmed so that surrounding spaces do not fail the address pattern in onSubmit.
        email = text.trim()
    }

    fun onSubmit(callback: (String) -> Unit, error: (String) -> Unit) {
        // A selected variation's identifier wins over the product's; with no state both are null,
        // and the check below rejects the submit.
        val identifier = state?.variation?.identifier ?: state?.product?.identifier
        // The e-mail check runs before the identifier check, so an invalid address is reported
        // even when the identifier is also missing.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errorEvent.postValue(localizationUtil.getTranslation("/Errors/InvalidEmail"))
            return
        }
        if (identifier == null) {
            errorEvent.postValue(localizationUtil.getTranslation("/NotifyMe/Error"))
            return
        }
        launch {
            try {
                // Without a stored market the request falls back to "SWE" and "en-US"; the type is
                // the state's type name, or an empty string when there is none.
                val request = AddNotificationForSizeRequest(
                    email,
                    identifier,
                    sharedHelper.selectedCountryCode ?: "SWE",
                    sharedHelper.selectedLanguageCode ?: "en-US",
                    (state?.type?.name).orEmpty()
                )
                apiService.addSizeNotification(
                    sharedHelper.customerId.orEmpty(),
                    request.countryCode,
                    request.languageCode,
                    request
                )
                successEvent.postValue(localizationUtil.getTranslation("/NotifyMe/Success"))
            } catch (e: Exception) {
                // Any failure posts the exception's own message, and the translated generic error
                // only when that message is null.
                errorEvent.postValue(e.message ?: localizationUtil.getTranslation("/NotifyMe/Error"))
            }
        }
    }

    /** Subscribes [buyerEmail] to [productId]'s restock in [countryIso] (SwitchTask kind 5). */
    suspend fun notifyMe(productId: String, buyerEmail: String, countryIso: String) {
        try {
            val request = AddNotificationForSizeRequest(
                buyerEmail, productId, countryIso, sharedHelper.selectedLanguageCode ?: "en-US", (state?.type?.name).orEmpty()
            )
            apiService.addSizeNotification(sharedHelper.customerId.orEmpty(), request.countryCode, request.languageCode, request)
            successEvent.postValue(localizationUtil.getTranslation("/NotifyMe/Success"))
        } catch (e: Exception) {
            errorEvent.postValue(e.message ?: localizationUtil.getTranslation("/NotifyMe/Error"))
        }
    }
}
