package app.login2

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.data.repository.AuthRepository
import app.ui.base.BaseViewModel

class LoginViewModel(
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs,
    val authRepository: AuthRepository
) : BaseViewModel() {

    val loginResult = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    val emailField = ObservableField<String>("")
    val signupResult = SingleLiveEvent<Boolean>()
    val facebookResult = SingleLiveEvent<Boolean>()

    var countDownTimer: CountDownTimer? = null

    init {
        ObservableField<Boolean>().set(false)
    }

    fun login(
        email: String = "",
        password: String = "",
        isFacebook: Boolean = false,
        facebookToken: String = ""
    ) {
        // E-mail and Facebook login both go through AuthLaunchTask. Because the defaults are empty
        // strings, calling this with no arguments queues an e-mail login with empty credentials.
        enqueueActions(listOf(AuthLaunchTask(this, isFacebook, facebookToken, email, password)))
    }

    /** The token request of a login queued by [login]; the result goes to LoginResultHandler kind 0. */
    suspend fun login(facebookToken: String?, email: String?, which: Boolean, emailOptIn: String?) =
        loginRequestCoroutine(which, this, facebookToken ?: "", email ?: "", emailOptIn ?: "")

    /** After the token: the user info (customer and tracking ids). */
    suspend fun keepSession() = userInfoCoroutine(this)

    /** After the user info: the customer, which completes the login. */
    suspend fun getCustomerInfo() = sessionCheckCoroutine(this)

    /** On each resume: a session that already has a customer completes the login. */
    suspend fun checkLoginState() = sessionCheckCoroutine(this)

    /** Account creation queued by a failed Facebook login (DelegatedLaunchTask mode 0). */
    suspend fun createAccount(isFacebook: Boolean, facebookToken: String?, email: String?, password: String?, newsletter: Boolean, terms: Boolean) =
        createAccountCoroutine(isFacebook, facebookToken ?: "", email ?: "", password ?: "", newsletter, terms, this)

    /**
     * Cancels any running timer so its callbacks stop once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
