package app.data.flow

import app.bridge.ProductListingViewModel as HomeViewModel
import kotlinx.coroutines.flow.flow

fun categoryListFlow(viewModel: HomeViewModel) = flow {
    val countryCode = viewModel.sharedHelper.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sharedHelper.selectedLanguageCode ?: "en-US"
    // Emits one response per collection; collect again to pick up a changed locale.
    val response = viewModel.authRepository.api.getMainMenu(countryCode, langCode)
    emit(response)

}
