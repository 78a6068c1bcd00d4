package app.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.j0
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
        // When success is false, this does nothing.
        if (success) {
            (fragment.getViewModel() as ResetPasswordViewModel).analyticsHelper.let {
                // The event is logged once per successful reset, before the message is shown.
                it.firebaseAnalytics.logEvent("forgot_password",
                    Bundle().also { bundle ->
                        j0.u(it.sharedHelper, bundle, "login_status", "market", "language")
                    })
            }
            val successMessage =
                (fragment.getViewModel() as ResetPasswordViewModel).localizationUtil.getTranslation("/Account/ResetPassword/SuccessMessage")
            // Requires the fragment to be attached to a LoginActivity. Any other host, or no host,
            // makes this cast throw.
            val loginActivity = (fragment.getActivity() as LoginActivity)
            val binding = loginActivity.getBinding()
            binding.messageView.setMessage(successMessage)
            binding.messageView.visibility = View.VISIBLE
            (loginActivity
                .getComponentManager() as LoginComponent)
                .timerJob = CallbackCountDownTimer(LoginActivityTask(loginActivity, 2), 0).start()
            Glide.with(fragment).t()
        }
    }
}
