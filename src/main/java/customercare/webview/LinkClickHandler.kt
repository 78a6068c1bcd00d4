/*
 * Turns a click into a web view state for one customer care page. Each branch takes a URL, either
 * ready-made from the UrlBuilder or built from a locale-matched page path, pairs it with the
 * matching title from the fragment's view model, and hands both to handleWebViewState. Titles and
 * URLs are read when the click happens, not when the handler is built, so titles translated later
 * are still used.
 */
package customercare.webview

import pages.CorporateInfoPage
import pages.ReturnPolicyPage
import pages.SocialTermsPage
import android.view.View
import com.lanvifen.androidapp.ui.account.customerCare.CustomerCareFragment
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import java.util.Locale

/**
 * Opens one of the customer care pages in the web view; [linkType] selects the page.
 * Localized pages fall back to their English path when no entry matches the current locale.
 */
class LinkClickHandler(
    private val fragment: CustomerCareFragment,
    private val linkType: Int
) : (View) -> Unit {
    /**
     * The clicked view is ignored; only linkType decides which page opens.
     */
    override fun invoke(view: View) {
        // The mapping is 0 help, 1 return policy, 2 privacy policy, 3 terms and 4 social terms;
        // every other value, negative ones included, opens corporate info.
        when (linkType) {
            0 -> {
                val url = fragment.viewModel.customerServicesHelper.getCustomerServiceUrl()
                // ObservableField.get() may return null, so a missing title becomes an empty
                // toolbar title.
                val title = fragment.viewModel.helpLink.get() ?: ""
                // All branches pass the same flags: the toolbar is shown with a back icon and
                // bottom navigation is hidden.
                fragment.handleWebViewState(
                    CustomerCareWebViewState(
                        url = url,
                        toolbarTitle = title,
                        toolbarVisibility = true,
                        showBackIcon = true,
                        bottomNavigationVisibility = false
                    )
                )
            }
            1 -> {
                // Both tags are lowercased with Locale.ROOT, so case differences are ignored and
                // the device language cannot change the casing rules; the first enum entry in
                // declaration order that matches wins. For example, if getLocaleTag returns
                // "FR-fr" and no entry's localeTag lowercases to "fr-fr", buildUrl receives
                // "en/return-policy".
                val url = fragment.viewModel.customerServicesHelper.buildUrl(
                    ReturnPolicyPage.values()
                        .firstOrNull {
                            // getLocaleTag is called again for every entry compared.
                            it.localeTag.lowercase(Locale.ROOT) == fragment.viewModel.customerServicesHelper.getLocaleTag()
                                .lowercase(Locale.ROOT)
                        }?.path ?: "en/return-policy"
                )
                val title = fragment.viewModel.returnPolicyLink.get() ?: ""
                fragment.handleWebViewState(
                    CustomerCareWebViewState(
                        url = url,
                        toolbarTitle = title,
                        toolbarVisibility = true,
                        showBackIcon = true,
                        bottomNavigationVisibility = false
                    )
                )
            }
            2 -> {
                // Privacy and terms URLs come straight from the UrlBuilder, with no locale
                // fallback here.
                val url = fragment.viewModel.customerServicesHelper.getPrivacyPolicyUrl()
                val title = fragment.viewModel.privacyPolicyLink.get() ?: ""
                fragment.handleWebViewState(
                    CustomerCareWebViewState(
                        url = url,
                        toolbarTitle = title,
                        toolbarVisibility = true,
                        showBackIcon = true,
                        bottomNavigationVisibility = false
                    )
                )
            }
            3 -> {
                val url = fragment.viewModel.customerServicesHelper.getTermsAndConditionsUrl()
                val title = fragment.viewModel.termsLink.get() ?: ""
                fragment.handleWebViewState(
                    CustomerCareWebViewState(
                        url = url,
                        toolbarTitle = title,
                        toolbarVisibility = true,
                        showBackIcon = true,
                        bottomNavigationVisibility = false
                    )
                )
            }
            4 -> {
                // Same locale match as the return policy branch, falling back to the English
                // social terms path.
                val url = fragment.viewModel.customerServicesHelper.buildUrl(
                    SocialTermsPage.values()
                        .firstOrNull {
                            it.localeTag.lowercase(Locale.ROOT) == fragment.viewModel.customerServicesHelper.getLocaleTag()
                                .lowercase(Locale.ROOT)
                        }?.path ?: "en/term-and-conditions-yesnakd"
                )
                val title = fragment.viewModel.tosSocialLink.get() ?: ""
                fragment.handleWebViewState(
                    CustomerCareWebViewState(
                        url = url,
                        toolbarTitle = title,
                        toolbarVisibility = true,
                        showBackIcon = true,
                        bottomNavigationVisibility = false
                    )
                )
            }
            else -> {
                // Same locale match again, with the English corporate info path as fallback.
                val url = fragment.viewModel.customerServicesHelper.buildUrl(
                    CorporateInfoPage.values()
                        .firstOrNull {
                            it.localeTag.lowercase(Locale.ROOT) == fragment.viewModel.customerServicesHelper.getLocaleTag()
                                .lowercase(Locale.ROOT)
                        }?.path ?: "en/corporate-info"
                )
                val title = fragment.viewModel.corporateContractLink.get() ?: ""
                fragment.handleWebViewState(
                    CustomerCareWebViewState(
                        url = url,
                        toolbarTitle = title,
                        toolbarVisibility = true,
                        showBackIcon = true,
                        bottomNavigationVisibility = false
                    )
                )
            }
        }
    }
}
