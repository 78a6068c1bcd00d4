package app.analytics

/**
 * The server URLs in use: the custom ones that EnvironmentController stores (custom_base_url,
 * custom_api_url, custom_id_url), else the production ones.
 */
class BaseUrlHelper(private val sessionPrefs: SessionPrefs) {
    val baseUrl: String get() = read("custom_base_url", "https://www.shop.example/")
    val apiUrl: String get() = read("custom_api_url", "https://api.shop.example/")
    val idUrl: String get() = read("custom_id_url", "https://identity.shop.example/")
    /** The reviews read service in use (custom_reviews_url while custom URLs are on). */
    val reviewsUrl: String get() = read("custom_reviews_url", "https://readservices-b2c.powerreviews.com/")

    /** Points a page URL of the production web host at the web host in use (custom_base_url). */
    fun prepareUrl(url: String): String = url.replaceFirst("https://www.shop.example/", baseUrl)

    /** The terms and conditions page on the web host in use (a checkout notice's first link). */
    fun primaryUrl(): String = prepareUrl(UrlBuilder(sessionPrefs, this).getTermsAndConditionsUrl())

    /** The customer service page on the web host in use (a checkout notice's last or only link). */
    fun secondaryUrl(): String = prepareUrl(UrlBuilder(sessionPrefs, this).getCustomerServiceUrl())

    private fun read(key: String, default: String): String {
        val prefs = sessionPrefs.prefs
        return if (prefs.getBoolean("custom_url_added", false)) prefs.getString(key, null) ?: default else default
    }
}
