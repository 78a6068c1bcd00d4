package resetpassword

import androidx.lifecycle.lifecycleScope
import app.login.ResetPasswordViewModel
import app.login.ShowResetSuccessMessage
import com.lanvifen.androidapp.ui.login.resetPassword.ResetPasswordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows the reset outcome on the screen each time the reset request has finished (isDone). */
suspend fun ResetPasswordViewModel.collectForgotPassword(fragment: ResetPasswordFragment) = withContext(Dispatchers.Main) {
    isDone.observe(fragment) { done -> fragment.lifecycleScope.launch(block = ShowResetSuccessMessage(done == true, fragment)) }
}
