package ui.account.deletion

import androidx.navigation.fragment.findNavController
import app.dispatch.LambdaAction
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.deleteaccount.DeleteAccountFragment

/**
 * Handles each state the delete-account screen collects from its view model's uiState: only a
 * successful deletion reaches it. The deleted account's session ends, a guest session starts
 * (LambdaAction kind 21: a guest token, then its user info), and the screen moves on to the
 * deletion info screen.
 */
class VideoStateListener(private val fragment: DeleteAccountFragment) {
    operator fun invoke(state: Any?) {
        val viewModel = fragment.viewModel as DeleteAccountViewModel
        viewModel.authRepository.clearSession()
        LambdaAction(viewModel, 21).invoke()
        fragment.findNavController().navigate(R.id.action_deleteAccountFragment_to_deleteInfoScreenFragment)
    }
}
