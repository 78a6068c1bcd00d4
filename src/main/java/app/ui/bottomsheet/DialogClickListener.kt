/*
 * Dismisses the BottomSheetDialog for every tag. Only tag 1 also invokes the fragment's listener
 * with AccountEvent.DEFAULT after dismissing. Tag 2 and any other value take the else branch.
 */
package app.ui.bottomsheet

import android.view.View
import app.account.AccountEvent

class DialogClickListener(
    val fragment: BottomSheetDialog,
    val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                val bottomSheetObject = fragment
                bottomSheetObject.dismiss()
            }
            1 -> {
                val fragment = fragment
                fragment.dismiss()
                fragment.listener.invoke(AccountEvent.DEFAULT)
            }
            else -> {
                val bottomSheet2 = fragment
                bottomSheet2.dismiss()
            }
        }
    }
}
