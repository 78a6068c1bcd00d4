package cookies

import okhttp3.Cookie

/**
 * Builds a shop cookie for the web views (CustomWebView): name and value, the shop's domain and
 * the root path by default, optionally secure. kind is the caller's cookie set (8: web view).
 */
class CookieBuilder(val kind: Int) {
    var name: String? = null
    var value: String? = null
    var domain: String? = null
    var path: String? = null
    var secure = false

    fun setDefaultDomain() {
        domain = DEFAULT_DOMAIN
    }

    fun setDefaultPath() {
        path = "/"
    }

    fun name(name: String) {
        this.name = name
    }

    fun value(value: String) {
        this.value = value
    }

    fun build(): Cookie {
        val builder = Cookie.Builder()
            .name(requireNotNull(name) { "cookie name not set" })
            .value(requireNotNull(value) { "cookie value not set" })
            .domain(domain ?: DEFAULT_DOMAIN)
            .path(path ?: "/")
        if (secure) builder.secure()
        return builder.build()
    }

    companion object {
        const val DEFAULT_DOMAIN = "shop.example"
    }
}
