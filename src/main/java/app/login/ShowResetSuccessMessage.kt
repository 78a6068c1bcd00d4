/*
 * Handles the outcome of a reset request and does nothing when success is false. On success it
 * logs a forgot_password analytics event with login status, market and language, and shows the
 * localized success message on the login activity's message view. It then starts a countdown timer
 * built around a login activity task with code 2 and stores it on the login view model.
 */
package app.login

import android.os.Bundle
import android.view.View
import app.ui.support.CallbackCountDownTimer
import app.loginscreen.LoginActivityTask
import app.ui.support.LoginComponent
import com.bumptech.glide.Glide
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.resetPassword.ResetPasswordFragment
import kotlinx.coroutines.CoroutineScope

class ShowResetSuccessMessage(
    private val success: Boolean,
    private val fragment: ResetPasswordFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (success) {
            (fragment.viewModel as ResetPasswordViewModel).analyticsHelper.let {
                // The three bundle values are read from the tracker's shared helper at the moment
                // of logging.
                it.firebaseAnalytics.logEvent("forgot_password",
                    Bundle().also { bundle ->
                        bundle.putString("login_status", it.sharedHelper.loginStatus); bundle.putString("market", it.sharedHelper.selectedCountryCode); bundle.putString("language", it.sharedHelper.selectedLanguageCode)
                    })
            }
            val successMessage =
                (fragment.viewModel as ResetPasswordViewModel).localizationUtil.getTranslation("/Account/ResetPassword/SuccessMessage")
            // The fragment's activity is cast to LoginActivity, so it must be attached to that
            // activity here or the cast throws.
            val loginActivity = (fragment.getActivity() as LoginActivity)
            val binding = loginActivity.binding
            binding.messageView.setMessage(successMessage)
            binding.messageView.visibility = View.VISIBLE
            (loginActivity
                .viewModel as LoginComponent)
                .timerJob = CallbackCountDownTimer(LoginActivityTask(loginActivity, 2), 0).start()
            Glide.with(fragment).asDrawable()
        }
    }
}
