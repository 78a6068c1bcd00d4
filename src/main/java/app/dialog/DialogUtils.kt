package app.dialog

import android.app.Dialog
import dialogs.DialogShowListener

/** Set-up shared by the app's bottom sheet dialogs. */
object DialogUtils {
    /** Opens the sheet fully expanded each time it is shown. */
    @JvmStatic
    fun setup(dialog: Dialog) {
        dialog.setOnShowListener(DialogShowListener(0))
    }
}
