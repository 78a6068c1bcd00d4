package helpers

import androidx.fragment.app.DialogFragment

/** Close action of a product detail sheet's toolbar: dismisses the sheet. */
class FragmentAction(private val fragment: DialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
