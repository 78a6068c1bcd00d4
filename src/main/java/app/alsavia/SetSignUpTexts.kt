/*
 * Fills the sign-up screen from the view model's translation repository: it writes the label,
 * hint, input hint, button, counter and footer texts straight onto the binding. It stores the
 * invalid-email message in both of the view model's error fields. Both casts throw
 * ClassCastException if the activity holds a different view model or binding.
 */
package app.alsavia

import app.databinding.ProfileEditBinding
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity

fun setSignUpTexts(activity: AlsaViaActivity) {
    val viewModel = activity.viewModel as SignUpViewModel
    val binding = activity.binding as ProfileEditBinding
    binding.labelText.text =
        viewModel.localizationUtil.getTranslation("/Shared/FutureCollabs/SignUpTitle")
    binding.hintText.text =
        viewModel.localizationUtil.getTranslation("/Shared/FutureCollabs/SignUpSubtitle")
    binding.inputLayout.hint =
        viewModel.localizationUtil.getTranslation("/Shared/FutureCollabs/SignUpPlaceholder")
    binding.submitButton.text =
        viewModel.localizationUtil.getTranslation("/NotifyMeSignup/Completed/SignupButton")
    binding.counterText.text =
        viewModel.localizationUtil.getTranslation("/Shared/FutureCollabs/SignUpSuccess")
    binding.footerText.text =
        viewModel.localizationUtil.getTranslation("/Shared/FutureCollabs/Header")
    viewModel.emailErrorText.set(
        viewModel.localizationUtil.getTranslation("/Errors/InvalidEmail")
    )
    viewModel.signUpErrorText.set(
        viewModel.localizationUtil.getTranslation("/Errors/InvalidEmail")
    )
}
