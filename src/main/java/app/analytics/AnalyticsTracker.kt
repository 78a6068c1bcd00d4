/*
 * Turns app actions into analytics calls. Most methods build a Bundle of event parameters and log
 * it to Firebase Analytics. The back-in-stock, profile and cart-removal calls send events and
 * profiles to Klaviyo, and add-to-cart also logs to AppsFlyer. Most Firebase events carry the
 * login status, market and language read from SessionPrefs at the moment of the call. The Klaviyo
 * profile updates read the tracking id and customer id that setTrackingId and setCustomerId store,
 * so those setters must run first for a profile to carry them. The companion's helpers use no
 * instance state and can be called without a tracker.
 */
package app.analytics

import android.os.Build
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.klaviyo.analytics.model.Profile
import com.klaviyo.analytics.model.ProfileKey
import android.app.Application
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.VariationModel
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Both constructor values stay public. The application is the context handed to Firebase and
 * AppsFlyer, and SessionPrefs is read for the shared event keys and the profile ids.
 */
class AnalyticsTracker(
    val app: Application,
    val sharedHelper: SessionPrefs
) {
    // The session preferences, as the product page's event code names them.
    val sessionPrefs: SessionPrefs get() = sharedHelper
    /**
     * A third name for the same object: sharedHelper, sessionPrefs and this all return one
     * instance, so a write through any of them is seen through the others.
     */
    val sharedPreferencesHelper: SessionPrefs get() = sharedHelper

    /**
     * Firebase hands back one shared instance per process, so every method here logs into the same
     * analytics stream.
     */
    val firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    val appsFlyer = AppsFlyerLib.getInstance()

    /** The Firebase instance under the name the search screen's tracking reads. */
    val analytics: FirebaseAnalytics get() = firebaseAnalytics

    // Generic Event Metadata Helper
    fun createBaseBundle(): Bundle {
        // Starts a fresh Bundle holding the three shared keys. Only the notify-me methods build on
        // it; the other methods write the same keys inline, so renaming a key means changing both
        // places.
        return Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
    }

    fun trackNotifyMeClick(skuNo: String, location: String) {
        val bundle = createBaseBundle().apply {
            putString("sku_no", skuNo)
            putString("notify_me_location", location)
        }
        firebaseAnalytics.logEvent("notify_me_click", bundle)
    }

    fun trackNotifyMeError(skuNo: String, location: String, error: String) {
        val bundle = createBaseBundle().apply {
            putString("sku_no", skuNo)
            putString("notify_me_location", location)
            putString("error_type", error)
        }
        firebaseAnalytics.logEvent("notify_me_error", bundle)
    }

    /**
     * With a null variation, sku_no and size are still written, as null entries rather than being
     * left out.
     */
    fun trackNotifyMeSubmit(variation: VariationModel?, location: String, type: String) {
        val bundle = createBaseBundle().apply {
            putString("sku_no", variation?.identifier)
            putString("notify_me_location", location)
            putString("type", type)
            putString("size", variation?.size)
        }
        firebaseAnalytics.logEvent("notify_me_submit", bundle)
    }

    fun viewPromotion(
        promotionId: String?,
        promotionName: String?,
        creativeSlot: String?,
        locationId: String?
    ) {
        // Nothing is logged when the id is null, empty or only whitespace such as "  ".
        // trackSelectPromotion below has no such check and logs whatever it is given.
        if (!promotionId.isNullOrBlank()) {
            val bundle = Bundle().apply {
                putString("promotion_id", promotionId)
                putString("promotion_name", promotionName)
                putString("creative_slot", creativeSlot)
                putString("location_id", locationId)
                putString("login_status", sharedHelper.loginStatus)
                putString("market", sharedHelper.selectedCountryCode)
                putString("language", sharedHelper.selectedLanguageCode)
            }
            firebaseAnalytics.logEvent("view_promotion", bundle)
        }
    }

    fun trackBackInStock(product: Product, size: String) {
        // The back-in-stock status property is always sent as true. The size comes from the
        // caller, not from the product.
        val event = Event(EventMetric.CUSTOM("back_in_stock")).apply {
            setProperty(EventKey.CUSTOM("short_pick_back_in_stock_status"), true)
            setProperty(EventKey.CUSTOM("language"), sharedHelper.selectedLanguageCode)
            setProperty(EventKey.CUSTOM("country"), sharedHelper.selectedCountryCode)
            setProperty(EventKey.CUSTOM("product_id"), product.identifier)
            setProperty(EventKey.CUSTOM("name"), product.name)
            // Taxonomy and category both take the title of the first category, and both are null
            // when the product has no categories.
            setProperty(
                EventKey.CUSTOM("taxonomy"),
                product.categories?.firstOrNull()?.title
            )
            setProperty(
                EventKey.CUSTOM("category"),
                product.categories?.firstOrNull()?.title
            )
            setProperty(EventKey.CUSTOM("currency"), product.currency)
            // Missing prices are sent as 0.0 rather than left out, so a product without bestPrice
            // reports unit_price 0.0.
            setProperty(
                EventKey.CUSTOM("unit_price"),
                product.bestPrice?.original?.toDouble() ?: 0.0
            )
            setProperty(
                EventKey.CUSTOM("unit_sale_price"),
                product.bestPrice?.current?.toDouble() ?: 0.0
            )
            setProperty(EventKey.CUSTOM("color"), product.color?.names?.firstOrNull())
            setProperty(EventKey.CUSTOM("size"), size)
            setProperty(EventKey.CUSTOM("product_image_url"), product.images?.firstOrNull())
            setProperty(EventKey.CUSTOM("url"), product.url)
        }
        Klaviyo.createEvent(event)
    }

    fun updateGuestProfile(customerId: String?) {
        // The profile is keyed by the id stored through setTrackingId, and that id is null if none
        // has been stored yet.
        val klaviyoId = sharedHelper.trackingId
        // Map values must be non-null Serializable, so a missing stored customer id is sent as an
        // empty string. The time zone, language and country come from the device at call time.
        val profileProperties: Map<ProfileKey, Serializable> = mapOf(
            ProfileKey.CUSTOM("nakd_app_version") to "1.20.9",
            ProfileKey.CUSTOM("os") to Build.VERSION.RELEASE,
            ProfileKey.CUSTOM("nakd_timezone") to Calendar.getInstance().timeZone.displayName,
            ProfileKey.CUSTOM("nakd_device_language") to Locale.getDefault().language,
            ProfileKey.CUSTOM("country") to Locale.getDefault().country,
            ProfileKey.CUSTOM("cust_id") to (sharedHelper.customerId ?: ""),
            ProfileKey.CUSTOM("nakd_device_type") to android.os.Build.MODEL
        )

        // Klaviyo's Profile takes external id, email, phone number and properties, in that order.
        // This guest profile sends no email or phone.
        val profile = Profile(klaviyoId, null, null, profileProperties)
        Klaviyo.setProfile(profile)
    }

    fun updateUserProfile(data: User) {
        val klaviyoId = sharedHelper.trackingId
        // Same device fields as the guest profile, plus the city from the shipping address and a
        // fixed platform value. A missing user id or city is sent as an empty string.
        val profileProperties: Map<ProfileKey, Serializable> = mapOf(
            ProfileKey.CUSTOM("nakd_app_version") to "1.20.9",
            ProfileKey.CUSTOM("os") to Build.VERSION.RELEASE,
            ProfileKey.CUSTOM("nakd_timezone") to Calendar.getInstance().timeZone.displayName,
            ProfileKey.CUSTOM("nakd_device_language") to Locale.getDefault().language,
            ProfileKey.CUSTOM("nakd_device_type") to android.os.Build.MODEL,
            ProfileKey.CUSTOM("country") to Locale.getDefault().country,
            ProfileKey.CUSTOM("cust_id") to (data.id ?: ""),
            ProfileKey.CUSTOM("city") to (data.shippingAddress?.city ?: ""),
            ProfileKey.CUSTOM("nakd_platform") to "android"
        )

        // Unlike the guest profile, this one carries the user's email and phone number next to the
        // tracking id.
        val profile = Profile(klaviyoId, data.email, data.phoneNumber, profileProperties)
        Klaviyo.setProfile(profile)
    }

    fun setLikeCountProperty(likeCount: String) {
        // A user property stays set on the Firebase user until it is changed, unlike event
        // parameters, which travel with a single event. The count is passed as text.
        firebaseAnalytics.setUserProperty("like_count", likeCount)
    }

    fun trackLogin(method: String?, source: String?) {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
            putString("method", method)
            putString("login_source", source)
        }
        firebaseAnalytics.logEvent("login", bundle)
    }

    fun trackLoginInfoEdit() {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
        firebaseAnalytics.logEvent("login_info_edit", bundle)
    }

    fun setLoginStatusProperty(status: String) {
        firebaseAnalytics.setUserProperty("login_status", status)
    }

    fun trackLoginStepSelected(isGuest: String) {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
            putString("is_guest", isGuest)
        }
        firebaseAnalytics.logEvent("login_step_selected", bundle)
    }

    /**
     * Unlike most events here, this one carries no login status, market or language.
     */
    fun trackMenuClicked(title: String?, nodeId: String?) {
        val bundle = Bundle().apply {
            putString("menu_item_name", title)
            putString("menu_item_id", nodeId)
        }
        firebaseAnalytics.logEvent("menu_clicked", bundle)
    }

    fun trackRemoveFromCart(
        currency: String?,
        value: Double?,
        blackPrice: Double?,
        priceType: String?,
        quantity: Int?,
        productId: String?,
    ) {
        // A missing value or black price is logged as 0.0 and a missing quantity as 1. The product
        // tag is always the literal "tag".
        val bundle = Bundle().apply {
            putString("item_id", productId)
            putString("currency", currency)
            putDouble("value", value ?: 0.0)
            putDouble("black_price", blackPrice ?: 0.0)
            putString("price_type", priceType)
            putString("product_tag", "tag")
            putInt("quantity", quantity ?: 1)
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
        firebaseAnalytics.logEvent("remove_from_cart", bundle)
    }

    /**
     * Logged as an ordinary event under the name screen_view, without the shared login, market and
     * language keys.
     */
    fun trackScreenView(screenName: String, screenClass: String) {
        val bundle = Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    fun trackSelectPromotion(
        promotionId: String?,
        promotionName: String?,
        creativeSlot: String?,
        locationId: String?
    ) {
        val bundle = Bundle().apply {
            putString("promotion_id", promotionId)
            putString("promotion_name", promotionName)
            putString("creative_slot", creativeSlot)
            putString("location_id", locationId)
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
        firebaseAnalytics.logEvent("select_promotion", bundle)
    }

    fun trackLanguageSelected(languageCode: String) {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
            putString("language_code", languageCode)
        }
        firebaseAnalytics.logEvent("language_selected", bundle)
    }

    fun trackSignUp(method: String?, registerSource: String?) {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
            putString("method", method)
            putString("register_source", registerSource)
        }
        firebaseAnalytics.logEvent("sign_up", bundle)
    }

    /** Keeps the signed-in customer's id for the profile and event calls that read it. */
    fun setCustomerId(id: String?) {
        sharedHelper.customerId = id
    }

    /** Keeps the customer's tracking id, the profile id the Klaviyo calls send. */
    fun setTrackingId(id: String?) {
        sharedHelper.trackingId = id
    }

    fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }

    fun trackAddToCart(
        currency: String?,
        value: Float?,
        blackPrice: Float?,
        priceType: String?,
        modelSize: String?,
        outfits: Int?,
        numberOfLikes: Long?,
        productTag: String?,
        product: Product?,
        shiptheLookFlag: Boolean,
        itemId: String?
    ) {

        // An explicit itemId wins, and the product's identifier is used only when it is null. For
        // example, itemId null and identifier "A1" give "A1".
        val resolvedItemId = itemId ?: product?.identifier

        val bundle = Bundle().apply {
            putString("currency", currency)
            putFloat("value", value ?: 0f)
            // The product is copied with the resolved id, so the single items entry carries that
            // id while the caller's product is left unchanged. With no product, items is omitted.
            product?.copy(identifier = resolvedItemId)?.let {
                putParcelableArray("items", arrayOf(it.getFirebaseEventItem()))
            }
            putFloat("black_price", blackPrice ?: 0f)
            putString("price_type", priceType)
            // Uses the same float prices as the value and black_price keys. See calculateDiscount
            // for the format.
            putString("discount", calculateDiscount(blackPrice, value))
            putString("model_size", modelSize)
            // outfits must not be null: the !! throws NullPointerException, and then neither
            // Firebase nor AppsFlyer receives the event.
            putInt("outfits", outfits!!)
            putLong("number_of_likes", numberOfLikes ?: 0L)
            putString("product_tag", productTag)
            // Each call counts as one unit added, whatever the caller passes.
            putInt("quantity", 1)

            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
            // The flag goes out as an int, 1 for true and 0 for false.
            putInt("shop_the_look_flag", if (shiptheLookFlag) 1 else 0)
        }
        firebaseAnalytics.logEvent("add_to_cart", bundle)

        // AppsFlyer gets only content and price. With no product the map stays empty, but
        // af_add_to_cart is still logged. The price is the current best price as text, or an empty
        // string.
        val params = HashMap<String, Any>()
        if (product != null) {
            params["af_content"] = product.articleNumber ?: ""
            params["af_price"] = product.bestPrice?.current?.toString() ?: ""
        }

        appsFlyer.logEvent(app, "af_add_to_cart", params)
    }

    fun trackColorOptionsClicked() {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
        firebaseAnalytics.logEvent("color_options_clicked", bundle)
    }

    fun trackEditCartClicked() {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
        firebaseAnalytics.logEvent("edit_cart_clicked", bundle)
    }

    fun trackEmptyCartClick() {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
        }
        firebaseAnalytics.logEvent("empty_cart_track_click", bundle)
    }

    fun trackSearch(
        success: Boolean,
        suggestionsListed: Boolean,
        suggestions: List<String>?,
        searchType: String,
        searchTerm: String?,
        resultsCount: Int
    ) {
        val bundle = Bundle().apply {
            putString("login_status", sharedHelper.loginStatus)
            putString("market", sharedHelper.selectedCountryCode)
            putString("language", sharedHelper.selectedLanguageCode)
            // Flags travel as the strings "1" and "0". Suggestions are joined by "|", so
            // ["dress","dresses"] becomes "dress|dresses", and null becomes an empty string.
            putString("search_success", if (success) "1" else "0")
            putString("suggestions_listed", if (suggestionsListed) "1" else "0")
            putString("suggestions", (suggestions ?: emptyList()).joinToString("|"))
            putString("search_type", searchType)
            putString("search_term", searchTerm)
            putString("search_results_count", resultsCount.toString())
        }
        firebaseAnalytics.logEvent("search", bundle)
    }

    companion object {

        /**
         * Gives the discount as a fraction with a percent sign appended. Black price 100 and value
         * 75 give 1 - 0.75 = 0.25, so "0.25%". A missing or zero black price returns "" before any
         * division. A missing value counts as 0 and gives "1.0%".
         */
        fun calculateDiscount(blackPrice: Float?, value: Float?): String {
            val black = blackPrice ?: 0f
            if (black == 0f) return ""
            val valueFloat = value ?: 0f
            val discount = 1 - (valueFloat / black)
            return "$discount%"
        }

        /**
         * Reads only its arguments and sends one Klaviyo event for the removed item. Taxonomy and
         * category are sent as empty strings, and missing prices or shipping as 0.0.
         */
        fun trackItemRemovedFromCart(cart: Cart, cartItem: CartItem) {
            val event = Event(EventMetric.CUSTOM("nakd_item_removed_from_cart")).apply {
                setProperty(EventKey.CUSTOM("ProductID"), cartItem.productIdentifier)
                setProperty(EventKey.CUSTOM("ProductName"), cartItem.name)
                setProperty(EventKey.CUSTOM("taxonomy"), "")
                setProperty(EventKey.CUSTOM("category"), "")
                setProperty(EventKey.CUSTOM("Brand"), cartItem.brandName)
                setProperty(EventKey.CUSTOM("currency"), cart.currencyCode)
                setProperty(EventKey.CUSTOM("Price"), cartItem.totalPrice ?: 0.0)
                setProperty(EventKey.CUSTOM("unit_sale_price"), cartItem.price ?: 0.0)
                setProperty(EventKey.CUSTOM("color"), cartItem.color)
                setProperty(EventKey.CUSTOM("size"), cartItem.size)
                setProperty(EventKey.CUSTOM("ImageURL"), cartItem.imageUrl)
                setProperty(EventKey.CUSTOM("shipping_cost"), cart.shippingTotal ?: 0.0)
                setProperty(EventKey.CUSTOM("URL"), cartItem.imageUrl)
            }
            Klaviyo.createEvent(event)
        }
    }

    /**
     * The product page calls it when another colour is chosen. The tracker keeps nothing per colour,
     * so this clears nothing: the device's analytics data and app instance id stay as they are.
     */
    fun reset() = Unit
}
