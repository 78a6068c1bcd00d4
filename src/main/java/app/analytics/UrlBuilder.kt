/*
 * Builds web page links that follow the stored language. Each getter looks for the page enum entry
 * whose locale tag matches the language code, ignoring case, and falls back to an English path
 * when none matches.
 */
package app.analytics

import pages.PrivacyPolicyPage
import pages.ServicePage
import pages.TermsPage

class UrlBuilder(
    val sharedHelper: SessionPrefs,
    val baseUrlHelper: BaseUrlHelper
) {

    fun getLocaleTag(): String {
        // With no language stored, "en-US" is used for the lookup.
        return sharedHelper.selectedLanguageCode ?: "en-US"
    }

    fun buildUrl(path: String?): String {
        // The path is inserted as given, between the host and a trailing slash. For example,
        // "en/privacy-policy" ends as ".../en/privacy-policy/".
        return "https://www.shop.example/$path/"
    }

    fun getTermsAndConditionsUrl(): String {
        val locale = getLocaleTag()
        val path = TermsPage.values().find {
            it.localeTag.lowercase() == locale.lowercase()
        }?.path ?: "en/terms-and-conditions"
        return buildUrl(path)
    }

    fun getPrivacyPolicyUrl(): String {
        val locale = getLocaleTag()
        val path = PrivacyPolicyPage.values().find {
            it.localeTag.lowercase() == locale.lowercase()
        }?.path ?: "en/privacy-policy"
        return buildUrl(path)
    }

    fun getCustomerServiceUrl(): String {
        val locale = getLocaleTag()
        val path = ServicePage.values().find {
            it.localeTag.lowercase() == locale.lowercase()
        }?.path ?: "en/customer-service"
        return buildUrl(path)
    }
}
