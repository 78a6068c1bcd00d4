/*
 * Opens the privacy policy page in the in-app web view activity from the receipt screen, using a
 * web view state built from the receipt view model's translation and URL helpers.
 */
package app.receipt

import app.util4.BundleBuilder
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState

class PrivacyPolicyOpener(private val fragment: ReceiptFragment) {
    suspend operator fun invoke() {
        // The fragment's viewModel is cast to ReceiptViewModel, so a view model of any other type
        // throws ClassCastException here.
        val pp = CustomWebViewState(
            title = (fragment.viewModel as ReceiptViewModel).localizationUtil.getTranslation("/Shared/PrivacyPolicy"),
            url = (fragment.viewModel as ReceiptViewModel).customerServicesHelper.getPrivacyPolicyUrl(),
            showBack = true,
            showClose = true,
            showLangBtn = false
        )
        AppHelpers.startActivityWithExtras(
            fragment.requireActivity(),
            CustomWebViewActivity::class.java,
            BundleBuilder.of(
                "state" to pp
            )
        )
    }
}
