/*
 * Checks the signup fields in a fixed order, showing only the first failure on its own field, and
 * submits once every check passes.
 */
package app.login.signup

import app.databinding.AccountFormBinding2
import com.lanvifen.androidapp.ui.login.signup.SignupFragment
import app.support2.PaymentViewUtils.Companion.setButtonState

/**
 * Validates the signup form and submits it to the view model.
 */
suspend fun validateSignupCoroutine(fragment: SignupFragment) {
    // If binding is null, no check matches, and the final branch makes no signIn call.
    val binding = fragment.binding as AccountFormBinding2?
    val localizationUtil = (fragment.viewModel as AuthViewModel).localizationUtil

    if (binding?.emailInput?.isInputBlank() == true) {
        binding?.emailInput?.showError(localizationUtil.getTranslation("/Errors/FillOutYourEmail"))
    } else if (binding?.emailInput?.isInputValid() == false) {
        // Only runs once the email is known to be non-blank.
        binding?.emailInput?.showError(localizationUtil.getTranslation("/Errors/InvalidEmail"))
    } else if (binding?.confirmInput?.isInputValid() == false
            || binding?.confirmInput?.isInputBlank() == true
            || binding?.emailInput?.getInput()?.text.toString() != binding?.confirmInput?.getInput()?.text.toString()) {
        // Email equality is checked on untrimmed text, but the submitted value is trimmed.
        binding?.confirmInput?.showError(localizationUtil.getTranslation("/Errors/EmailsMismatch"))
    } else if (binding?.nameInput?.isInputBlank() == true) {
        // nameInput's text is matched against passwordInput and is sent as the second login
        // argument.
        binding?.nameInput?.showError(localizationUtil.getTranslation("/Errors/FillOutYourPassword"))
    } else if (binding?.passwordInput?.isInputBlank() == true
            || binding?.nameInput?.getInput()?.text.toString() != binding?.passwordInput?.getInput()?.text.toString()) {
        // A mismatch error is shown on passwordInput even when the differing text is in nameInput.
        binding?.passwordInput?.showError(localizationUtil.getTranslation("/Errors/PasswordsMismatch"))
    } else {
        // Submits only when neither checkbox is left unchecked
        if (binding?.newsletterCheckbox?.isChecked != false && binding?.termsCheckbox?.isChecked != false) {
            binding?.progressBar?.show()
            // Marks the save button as busy until the view model handles the request.
            binding?.saveButton?.setButtonState(true)
            // A checkbox missing from the layout is submitted as true.
            binding?.viewModel?.let { viewModel ->
                viewModel.signIn(
                    binding.emailInput?.getInput()?.text.toString().trim(),
                    binding.nameInput?.getInput()?.text.toString().trim(),
                    binding.newsletterCheckbox?.isChecked ?: true,
                    binding.termsCheckbox?.isChecked ?: true
                )
            }
        }
    }
}
