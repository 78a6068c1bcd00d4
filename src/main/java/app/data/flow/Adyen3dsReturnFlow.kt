/*
 * On each collection, sends the order's 3-D Secure authentication result to the return callback
 * and emits the single API response.
 */
package app.data.flow

import app.data.repository.CheckoutRepository

fun adyen3dsReturnFlow(
    repo: CheckoutRepository,
    payload: String,
    authenticationResult: HashMap<String, String>
) = kotlinx.coroutines.flow.flow {
    // Missing session codes fall back to "SWE" and "en-US"; the callback URL goes through
    // prepareUrl before the request.
    val cc = repo.sessionPrefs.selectedCountryCode ?: "SWE"
    val lc = repo.sessionPrefs.selectedLanguageCode ?: "en-US"
    emit(
        repo.api.submitAdyen3dsResult(
            urlPath = app.analytics.BaseUrlHelper(repo.sessionPrefs).prepareUrl("https://www.shop.example/adyencallback/return"),
            ssw = 1,
            isApi = "true",
            new3DsFlow = "true",
            orderId = payload,
            countryCode = cc,
            languageCode = lc,
            params = authenticationResult
        )
    )
}
