/*
 * Handles both buttons of the delete-account screen with one listener class chosen by mode. Mode 0
 * pops the navigation back stack, and any other value opens a confirmation dialog whose result
 * calls the fragment's onDeleteAccountConfirmed.
 */
package ui.account.deletion

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import app.util4.BundleBuilder
import com.lanvifen.androidapp.ui.account.deleteaccount.DeleteAccountFragment
import com.lanvifen.androidapp.ui.account.deleteaccount.deleteAccountDialog.DeleteAccountDialogFragment

class DeleteAccountClickListener(
    private val fragment: DeleteAccountFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                NavHostFragment
                    .findNavController(fragment)
                    .popBackStack()
            }

            else -> {
                // The dialog is shown through the activity's fragment manager rather than a child
                // manager of this fragment.
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val cb = { fragment.onDeleteAccountConfirmed() }

                val sheet =
                    DeleteAccountDialogFragment::class.java.newInstance().apply {
                        arguments = BundleBuilder.build()
                        resultListener = cb
                    }

                sheet.show(fragmentManager)
            }
        }
    }
}
