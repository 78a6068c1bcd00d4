/*
 * Hides the keyboard, then shows a Balloon tooltip next to the tapped view: kind 0 places it above
 * the view and any other kind places it below. The balloon text is the view model's passwordText.
 * LoginInfoLabelsLoader fills that value with the login info tooltip string, so the balloon shows
 * the tooltip only after that loader has run.
 */
package app.account.login

import android.view.View
import com.skydoves.balloon.Balloon
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import app.support2.PaymentViewUtils.Companion.hideKeyboard

class EditValueClickListener(
    private val fragment: EditLoginInfoFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                view.hideKeyboard()
                // A null passwordText becomes an empty string, so the balloon still builds.
                val value = ((fragment.viewModel as SignUpViewModel).passwordText.get() as String? ?: "")
                val builder = Balloon.Builder(fragment.requireActivity()).also {
                    // Binding the balloon to the fragment's lifecycle lets the library dismiss it
                    // when the fragment goes away.
                    it.setLifecycleOwner(fragment)
                    it.text = value
                    it.arrowPosition = 0.01f
                }
                builder.build().showAlignTop(view)
            }

            else -> run {
                view.hideKeyboard()
                val value = ((fragment.viewModel as SignUpViewModel).passwordText.get() as String? ?: "")
                val builder = Balloon.Builder(fragment.requireActivity()).also {
                    it.setLifecycleOwner(fragment)
                    it.text = value
                    it.arrowPosition = 0.01f
                }
                builder.build().showAlignBottom(view)
            }
        }
    }
}
