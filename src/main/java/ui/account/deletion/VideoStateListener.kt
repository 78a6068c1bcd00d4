package ui.account.deletion

import androidx.navigation.fragment.findNavController
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.deleteaccount.DeleteAccountFragment

/**
 * Handles each state the delete-account screen collects from its view model's uiState: only a
 * successful deletion reaches it, and the screen moves on to the deletion info screen.
 */
class VideoStateListener(private val fragment: DeleteAccountFragment) {
    operator fun invoke(state: Any?) {
        fragment.findNavController().navigate(R.id.action_deleteAccountFragment_to_deleteInfoScreenFragment)
    }
}
