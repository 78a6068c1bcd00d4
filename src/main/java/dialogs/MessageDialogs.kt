package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows a plain message with one button that closes it. */
fun Context.showDialog(message: String, positiveText: String) {
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(positiveText, null).show()
}
