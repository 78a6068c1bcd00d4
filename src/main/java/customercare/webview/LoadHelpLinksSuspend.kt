/*
 * Copies six translated titles into the view model reached through the fragment's binding, one
 * translation key per title. A null binding or null view model does nothing, while a binding of
 * another type makes the cast throw.
 */
package customercare.webview

import app.databinding.AccountMenuBinding2
import com.lanvifen.androidapp.ui.account.customerCare.CustomerCareFragment

// Fills the link titles with their translations.
suspend fun loadHelpLinksSuspend(fragment: CustomerCareFragment) {
    (fragment.binding as AccountMenuBinding2?)?.viewModel?.let { viewModel ->
        viewModel.helpLink.set(viewModel.localizationUtil.getTranslation("/Shared/Help"))
        viewModel.returnPolicyLink.set(viewModel.localizationUtil.getTranslation("/Shared/ReturnPolicy"))
        // Unlike the other keys, the privacy title comes from the SingleProduct section.
        viewModel.privacyPolicyLink.set(viewModel.localizationUtil.getTranslation("/SingleProduct/ComingSoon/PrivacyPolicy"))
        viewModel.termsLink.set(viewModel.localizationUtil.getTranslation("/Shared/TermsAndConditions"))
        viewModel.tosSocialLink.set(viewModel.localizationUtil.getTranslation("/Shared/TosSocial"))
        viewModel.corporateContractLink.set(
            viewModel.localizationUtil.getTranslation("/Shared/CorporateContract")
        )
    }
}
