package app.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The single-choice list dialog of the checkout form's pickers (countries, regions). */
object ColorResolver {
    /** Shows [items]; a tap on one hands its index to [onPick] and closes the dialog. */
    @JvmStatic
    fun showPicker(context: Context, items: Array<String>, onPick: (Any?) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(items) { _, which -> onPick(which) }
            .show()
    }
}
