/*
 * Writes localized strings into the login info form: the subtitle, the input hints, the two
 * underlined explanation links and the two button labels. Each string is looked up by a resource
 * path through the view model's localizationUtil. It also stores the tooltip string in
 * passwordText, which EditValueClickListener later shows in its balloon. Each view write goes
 * through a null-safe call on the binding, so a missing binding skips the view updates but not the
 * passwordText write.
 */
package app.account.login

import app.databinding.FormBaseBinding
import app.util3.AppUtils
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Fills in the localized texts, hints and the tooltip text of the login info form.
 */
class LoginInfoLabelsLoader(private val fragment: EditLoginInfoFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Inputs are paired by hint, not by name: passwordInput and nameInput take the new and
     * confirmed email hints, while emailInput, phoneInput and confirmInput take the current, new
     * and confirmed password hints. A view model that is not a SignUpViewModel makes the first
     * cast throw.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.binding as FormBaseBinding?)?.subtitleText?.let { it.text = (fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/CurrentEmail") }
        (fragment.viewModel as SignUpViewModel).passwordText.set((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/AccountTooltips/LoginInfoTooltip"))
        (fragment.binding as FormBaseBinding?)?.passwordInput?.let { it.setInputHint((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/SetNewEmail")) }
        (fragment.binding as FormBaseBinding?)?.nameInput?.let { it.setInputHint((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/ConfirmNewEmail")) }
        (fragment.binding as FormBaseBinding?)?.hintText?.let { it.text = AppUtils.underlineText((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/WhyThisInformation")) }
        (fragment.binding as FormBaseBinding?)?.primaryButton?.let { it.text = (fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/ChangeEmail") }
        (fragment.binding as FormBaseBinding?)?.emailInput?.let { it.setInputHint((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/CurrentPassword")) }
        (fragment.binding as FormBaseBinding?)?.phoneInput?.let { it.setInputHint((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/SetNewPassword")) }
        (fragment.binding as FormBaseBinding?)?.confirmInput?.let { it.setInputHint((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/ConfirmNewPassword")) }
        (fragment.binding as FormBaseBinding?)?.footerText?.let { it.text = AppUtils.underlineText((fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/WhyThisInformation")) }
        (fragment.binding as FormBaseBinding?)?.secondaryButton?.let { it.text = (fragment.viewModel as SignUpViewModel).localizationUtil.a("/Account/MyPages/ChangePassword") }
    }

    /** The form launches it as a coroutine block, with the continuation slot of that form. */
    constructor(fragment: EditLoginInfoFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)
}
