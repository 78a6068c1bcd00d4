package app.data.flow

import app.data.repository.CheckoutRepository

fun adyen3dsReturnFlow(
    repo: CheckoutRepository,
    payload: String,
    authenticationResult: HashMap<String, String>
) = kotlinx.coroutines.flow.flow {
    val cc = repo.sessionPrefs.selectedCountryCode ?: "SWE"
    val lc = repo.sessionPrefs.selectedLanguageCode ?: "en-US"
    // The return URL and the alt, includeTotals and merge values are the same on every call, with
    // the flags sent as strings. Only payload, locale and result vary.
    emit(
        repo.api.submitAdyen3dsResult(
            returnUrl = "https://www.shop.example/adyencallback/return",
            alt = 1,
            includeTotals = "true",
            merge = "true",
            payload = payload,
            countryCode = cc,
            languageCode = lc,
            authenticationResult = authenticationResult
        )
    )
}
