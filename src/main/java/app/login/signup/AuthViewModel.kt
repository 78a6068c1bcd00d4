/*
 * Holds the state that the sign-in and sign-up screen observes, and starts the account operations.
 * Work is queued through enqueueActions as launch tasks. Account creation hands its result to
 * AuthResultHandler, which writes back into loadingState, errorMessage, sharedHelper and the
 * analytics tracker exposed here.
 */
package app.login.signup

import androidx.lifecycle.MutableLiveData
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.analytics.UrlBuilder
import app.data.repository.AuthRepository
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.login2.DelegatedLaunchTask
import app.ui.base.BaseViewModel

/**
 * UI logic for authScreen
 */
class AuthViewModel(
    val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val customerServicesHelper: UrlBuilder
) : BaseViewModel() {

    /**
     * These are one-shot events. The result handler clears loadingState after failures and posts
     * server error text to errorMessage.
     */
    val loadingState = SingleLiveEvent<Boolean>()

    val errorMessage = SingleLiveEvent<String>()

    val successEvent = SingleLiveEvent<Boolean>()

    var timer: CountDownTimer? = null

    /**
     * AuthResultHandler reads this field, lowercased, as the email it reports to the analytics
     * tracker.
     */
    val email: ObservableField<String> = ObservableField("")

    /**
     * This value is matched against the errorCode in a failed sign-up's JSON to trigger a retry of
     * the signup task.
     */
    val unverifiedErrorCode = 1006

    fun signIn(
        email: String = "",
        password: String = "",
        register: Boolean = false,
        rememberMe: Boolean = false,
        isFacebook: Boolean = false,
        facebookToken: String = "",

    ) {
        enqueueActions(
            listOf(
                DelegatedLaunchTask(
                    this,
                    isFacebook,
                    facebookToken,
                    email,
                    password,
                    register,
                    rememberMe,
                    1
                )
            )
        )
    }

    /** Account creation queued by [signIn] (DelegatedLaunchTask mode 1); the result goes to AuthResultHandler. */
    suspend fun createAccount(isFacebook: Boolean, facebookToken: String?, email: String?, password: String?, acceptsEmail: Boolean, rememberMe: Boolean) =
        createAccountCoroutine(isFacebook, facebookToken ?: "", email ?: "", password ?: "", acceptsEmail, rememberMe, this)

    /**
     * Cancels any running timer so its callbacks stop once the view model is cleared, then drops
     * the reference.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        timer = null
    }

    /**
     * Set once the signed-in customer's ids have been read from the identity server: the
     * sign-up's success, which the screen observes as [successEvent].
     */
    val customerInfoLoaded: MutableLiveData<Boolean> get() = successEvent
}
