package app.handlers

import app.localization.LanguageConfirmedItem
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity

/**
 * Listener of the country picker opened from onboarding: after a country or language pick the
 * screen shows the stored selection again and follows the selected language; once the picked
 * language's translations are stored (LanguageConfirmedItem) its labels are read again.
 */
class OnboardingFragmentActionHandler(val activity: OnboardingActivity, val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val viewModel = activity.binding.viewModel ?: return
        viewModel.loadSelectedCountry()
        viewModel.language.value = viewModel.sharedHelper.selectedLanguageCode
        if (item is LanguageConfirmedItem) OnboardingActivity.updateLocale(activity, viewModel.language.value)
    }
}
