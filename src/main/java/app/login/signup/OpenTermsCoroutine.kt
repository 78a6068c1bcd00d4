/*
 * Opens the terms and conditions page in CustomWebViewActivity, the same way the privacy page is
 * opened, with a different translation key and URL.
 */
package app.login.signup

import app.util.AppHelpers
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import com.lanvifen.androidapp.ui.login.signup.SignupFragment

/**
 * Opens terms and conditions web page
 */
suspend fun openTermsCoroutine(fragment: SignupFragment) {
    // Casts the fragment's view model to AuthViewModel twice, so any other view model type throws
    // here.
    val customWebViewState = CustomWebViewState(
            toolbarTitle = (fragment.viewModel as AuthViewModel).localizationUtil.getTranslation("/Shared/TermsAndConditions"),
            url = (fragment.viewModel as AuthViewModel).customerServicesHelper.getTermsAndConditionsUrl(),
            showCloseIcon = true,
            toolbarVisibility = true, showBackIcon = false)
    // The web view's configuration is passed under the extras key "state".
    AppHelpers.startActivityWithExtras(fragment.requireActivity(), CustomWebViewActivity::class.java, bundleOf("state" to customWebViewState))
}
