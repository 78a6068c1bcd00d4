package pages

/** Site page paths per language tag; UrlBuilder falls back to the English path for other tags. */
enum class PrivacyPolicyPage(val localeTag: String, val path: String) {
    EN_US("en-US", "en/privacy-policy"),
}
