package pages

/** Localized paths of the legal pages under the shop's site, by locale tag (LinkClickHandler). */
enum class ReturnPolicyPage(val localeTag: String, val path: String) {
    EN_US("en-US", "en/return-policy")
}

enum class SocialTermsPage(val localeTag: String, val path: String) {
    EN_US("en-US", "en/term-and-conditions-yesnakd")
}

enum class CorporateInfoPage(val localeTag: String, val path: String) {
    EN_US("en-US", "en/corporate-info")
}
