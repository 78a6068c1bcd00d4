package app.data.flow

import app.bridge.ProductListingViewModel as HomeViewModel

import kotlinx.coroutines.flow.flow

fun startFeedFlow(viewModel: HomeViewModel) = flow {
    val countryCode = viewModel.sharedHelper.selectedCountryCode ?: "SWE"
    val langCode = viewModel.sharedHelper.selectedLanguageCode ?: "en-US"
    // Each new collection reruns the request; this flow caches nothing.
    emit(viewModel.authRepository.api.getStartFeed(countryCode, langCode))

}
