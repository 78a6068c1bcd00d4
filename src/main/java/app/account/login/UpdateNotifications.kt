package app.account.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The e-mail change went through: EmailUpdatedNotifier shows the "email updated" message. */
suspend fun onSignUpSuccess(viewModel: SignUpViewModel) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (EmailUpdatedNotifier(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/** The password change went through: PasswordUpdatedNotifier shows the "password updated" message. */
suspend fun onRegistrationComplete(viewModel: SignUpViewModel) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (PasswordUpdatedNotifier(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
