package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows [items] as a single-choice list; a tap closes the dialog and hands its position on. */
fun showListDialog(context: Context, items: Array<String>, onSelected: (Int) -> Unit) {
    AlertDialog.Builder(context)
        .setItems(items) { dialog, position ->
            dialog.dismiss()
            onSelected(position)
        }
        .show()
}
