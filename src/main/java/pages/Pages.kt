package pages

/**
 * Localized paths of the legal pages, by locale tag (LinkClickHandler). No locale has its own page
 * here, so every locale gets the handler's default path.
 */
enum class ReturnPolicyPage(val localeTag: String, val path: String)

enum class SocialTermsPage(val localeTag: String, val path: String)

enum class CorporateInfoPage(val localeTag: String, val path: String)
