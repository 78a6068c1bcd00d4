/*
 * Reacts to each state of a sign-up request's result. A success stores the new customer id, queues
 * the follow-up signup launch task with its retry flag cleared, and reports the sign-up to the
 * analytics tracker, Klaviyo and AppsFlyer. An error either queues that same task again with the
 * retry flag set, or posts the server's "detail" text to the view model's error event. Loading is
 * cleared on every error path except the retry. The rememberMe flag picks between the two error
 * paths, and createAccountCoroutine fills that flag with its isFacebook argument.
 */
package app.login.signup

import app.ui.base.BaseViewModel
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.User
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

class AuthResultHandler(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
    private val facebookToken: String,
    private val rememberMe: Boolean,
    private val acceptsEmail: Boolean
) : (AuthResult) -> Unit {

    override fun invoke(result: AuthResult) {
        when (result) {
            LoadingState -> Timber.d(null as String?)

            EmptyState -> Timber.d(null as String?)

            is SuccessState -> {
                // The cast assumes a successful result carries a User; any other payload throws
                // here, before any of the later steps run.
                viewModel.sharedHelper.customerId = (result.data as User).id
                viewModel.sharedHelper.setFacebookLoginStatus(rememberMe)
                BaseViewModel.enqueueActions(
                    listOf(
                        SignupLaunchFunction0(
                            viewModel, facebookToken, email, password, rememberMe, false
                        )
                    )
                )

                val shopIfyDomain = if (rememberMe) "Facebook" else "E-mail"
                // This reads the screen's email field rather than the constructor's email,
                // lowercased with Locale.ROOT so the device locale cannot change the letters; it
                // is null if the field holds null.
                val emailShopify = viewModel.email.get()?.lowercase(Locale.ROOT)

                viewModel.analyticsHelper.trackSignUp(shopIfyDomain, emailShopify)

                // Klaviyo receives the constructor's email unchanged, plus the opt-in choice and
                // the language and country codes stored in the tracker's preferences.
                val signUpEvent = Event(EventMetric.CUSTOM("email_sign_up"))
                signUpEvent.setProperty(EventKey.CUSTOM("email"), email)
                signUpEvent.setProperty(EventKey.CUSTOM("email_optin"), acceptsEmail)
                signUpEvent.setProperty(
                    EventKey.CUSTOM("language"), viewModel.analyticsHelper.sharedHelper.selectedLanguageCode
                )
                signUpEvent.setProperty(
                    EventKey.CUSTOM("country"), viewModel.analyticsHelper.sharedHelper.selectedCountryCode
                )
                Klaviyo.createEvent(signUpEvent)

                val eventValues = HashMap<String, Any>()
                eventValues["email"] = email
                viewModel.analyticsHelper.appsFlyer.logEvent(
                    viewModel.analyticsHelper.app, "af_complete_registration", eventValues
                )
            }

            is ErrorState -> {
                result.error.error
                Timber.d(null as String?)

                // With the flag set, the error string must be JSON holding "detail" and an integer
                // "errorCode". For example, {"detail":"x","errorCode":1006} queues the retry,
                // while errorCode 1001 posts "x" and stops loading.
                if (rememberMe) {
                    try {
                        val eventAlpha: String? = result.error.error
                        if (eventAlpha != null) {
                            val errorJson = JSONObject(eventAlpha)
                            val errorMessage = errorJson.get("detail") as String
                            val errorCode = errorJson.get("errorCode") as Int
                            // This error code relaunches the signup task with its retry flag set
                            if (errorCode == viewModel.unverifiedErrorCode) {
                                BaseViewModel.enqueueActions(
                                    listOf(
                                        SignupLaunchFunction0(
                                            viewModel, facebookToken, email, password, rememberMe, true
                                        )
                                    )
                                )
                            } else {
                                viewModel.errorMessage.setValue(errorMessage)
                                viewModel.loadingState.setValue(false)
                            }
                        } else {
                            viewModel.loadingState.setValue(false)
                        }

                    } catch (exception: Exception) {
                        viewModel.loadingState.setValue(false)
                    }
                } else {
                    // Without the flag the error code is ignored. A parseable "detail" is posted,
                    // and loading is cleared afterwards whether or not parsing succeeded.
                    try {
                        val eventAlpha: String? = result.error.error
                        if (eventAlpha != null) {
                            val errorJson = JSONObject(eventAlpha)
                            val errorMessage = errorJson.get("detail") as String
                            viewModel.errorMessage.setValue(errorMessage)
                        }
                    } catch (exception: Exception) {
                    }
                    viewModel.loadingState.setValue(false)
                }
            }
        }
    }
}
