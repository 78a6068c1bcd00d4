package app.settings2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.databinding.AccountMenuBinding
import androidx.appcompat.app.AlertDialog as AlertDialogHandle
import com.lanvifen.androidapp.ui.account.settings.SettingsFragment
import notifications.NotificationHelper

/**
 * Handles actions performed on the settings dialog.
 *
 * @param action The action to perform on the dialog.
 * @param dialog The dialog handle.
 */
class SettingsDialogAction(val fragment: SettingsFragment, val dialog: AlertDialogHandle, val action: Int) : () -> Unit {

    /**
     * Action 0 and any unlisted value refresh the switch and dismiss; only 1 opens system
     * settings.
     */
    override fun invoke() {
        when (action) {
            0 -> refreshSwitchAndDismiss()
            1 -> handleSettingsClicked()
            else -> refreshSwitchAndDismiss()
        }
    }

    // Shows the current notification permission state on the menu switch and closes the dialog.
    private fun refreshSwitchAndDismiss() {
        val binding = fragment.binding as AccountMenuBinding?
        val item = binding?.paymentItem
        if (item != null) {
            val activity = fragment.requireActivity()
            // The switch shows the system notification state, not the tap that opened the dialog.
            item.setSwitchEnabled(NotificationHelper(activity).areEnabled())
        }
        dialog.dismiss()
    }

    //- 1.Settings
    private fun handleSettingsClicked() {
        val resultLauncher = fragment.resultLauncher
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", "com.lanvifen.androidapp", null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        resultLauncher.launch(intent)

        // The dialog closes here without refreshing the switch.
        dialog.dismiss()
    }
}
