/*
 * Turns each AuthResult from a sign-up flow into view model updates, with kind choosing the
 * branch: SubmitRegistration uses kind 0, ObserveAuthState kind 1, and SubmitLogin kind 2, which
 * falls into the else branch. Loading and empty results only log. Errors show a timed message,
 * except under kind 1, where they only log. Success results update fields and live data. Calls
 * such as onSignUpSuccess and onRegistrationComplete are launched in viewModelScope, so invoke
 * returns without waiting for them.
 */
package app.account.login

import androidx.lifecycle.viewModelScope
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.User
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * Reacts to auth results for the sign-up screen.
 * [kind] 0 handles the email step, 1 the observed user and any other value the password step.
 */
class SignUpStateHandler(
    val viewModel: SignUpViewModel,
    val kind: Int
) : (AuthResult) -> Unit {
    /**
     * Every non-success result in every branch calls Timber.d(null as String?). Success results
     * never call it.
     */
    override fun invoke(state: AuthResult) {
        when (kind) {
            0 -> {
                when (state) {
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)
                        viewModel.viewModelScope.launch {
                            // A null error or detail becomes an empty string, which never equals
                            // emailAlreadyUsedKey and is shown as an empty message.
                            val errorDetail = state.error?.errorDetail ?: ""
                            // Only the exact detail "EmailAlreadyUsed" is replaced by its
                            // translated text; any other detail is shown as it arrives.
                            if (errorDetail == viewModel.emailAlreadyUsedKey) {
                                viewModel.showTimedMessage(
                                    false,
                                    viewModel.localizationUtil.getTranslation("/Account/Registration/EmailAlreadyUsed")
                                )
                            } else {
                                viewModel.showTimedMessage(false, errorDetail)
                            }
                        }
                    }
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        viewModel.viewModelScope.launch {
                            // Launched, so the fields below are set without waiting for
                            // onSignUpSuccess to finish.
                            onSignUpSuccess(viewModel)
                        }
                        // The email text, the submitting flag, the user event and the stored
                        // session email all come from the same (state.data as User).
                        viewModel.emailText.set((state.data as User).email)
                        val user = (state.data as User)
                        viewModel.emailSubmitting.setValue(true)
                        viewModel.userResult.setValue(user)
                        val userEmail = user.email
                        viewModel.sharedHelper.setUserEmail(userEmail)
                    }
                }
            }
            1 -> {
                when (state) {
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)
                    }
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        // The cast throws if the success data is not a User; the whole user and
                        // its email both come from it.
                        viewModel.emailField.set((state.data as User))
                        viewModel.emailText.set((state.data as User).email)
                        // Errors from the observer are only logged, so in this handler
                        // emailVerified is only ever set to true, never to false.
                        viewModel.emailVerified.setValue(true)
                    }
                }
            }
            else -> {
                when (state) {
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is ErrorState -> {
                        Timber.d(null as String?)
                        val errorDetail = state.error.errorDetail
                        // Unlike kind 0, the detail is shown directly, with no EmailAlreadyUsed
                        // check.
                        viewModel.showTimedMessage(false, errorDetail ?: "")
                    }
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        viewModel.viewModelScope.launch {
                            onRegistrationComplete(viewModel)
                        }
                        // Fires right after the launch, without waiting for
                        // onRegistrationComplete.
                        viewModel.registrationSuccess.setValue(Unit)
                    }
                }
            }
        }
    }
}
