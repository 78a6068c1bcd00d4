package app.data.flow

import app.bridge.ProductListingViewModel as HomeViewModel

import kotlinx.coroutines.flow.flow

// Similar flow to brandFlow
fun contentFlow(
    viewModel: HomeViewModel, slug: String
) = flow {
    val countryCode = viewModel.sharedHelper.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sharedHelper.selectedLanguageCode ?: "en-US"
    // Unlike getBrand, the slug comes before the country and language codes.
    emit(viewModel.authRepository.api.getContentPage(slug, countryCode, langCode))
}
