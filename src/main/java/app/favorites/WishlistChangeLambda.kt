/*
 * Reacts to the result of a wishlist add or remove request; the object is itself a one-argument
 * function, and the branch it runs is fixed by the constructor that built it. The constructor
 * taking callback first sets mode 0 (the add path) and stores its currency argument in the
 * productId slot. The constructor taking store first sets mode 1 (the removal path). Both paths
 * hand the AuthResult to the callback, update the shared BaseViewModel.productIds list, push the
 * list size to analyticsHelper and send a Klaviyo event. Only the add path also logs Firebase and
 * AppsFlyer events. The coroutines in this package wrap it in a LambdaDispatcher so that it
 * receives flow results.
 */
package app.favorites

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.auth.state.AuthResult
import app.core.ErrorReporter
import app.ui.base.BaseViewModel
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.LikeModel
import java.util.HashMap

/**
 * High-order Lambda implementation for wishlist-UI and analytics reactions.
 */
class WishlistChangeLambda private constructor(
    private val mode: Int,
    private val store: WishlistStore,
    private val productId: String,
    private val callback: (Any?) -> Unit,
    private val likeModel: LikeModel
) : (Any?) -> Unit {

    // Constructor variant 1: addToWishlist
    constructor(
        callback: (Any?) -> Unit,
        store: WishlistStore,
        likeModel: LikeModel,
        currency: String
    ) : this(0, store, currency, callback, likeModel)

    // Constructor variant 2: removeFromWishlist
    constructor(
        store: WishlistStore,
        productId: String,
        callback: (Any?) -> Unit,
        likeModel: LikeModel
    ) : this(1, store, productId, callback, likeModel)

    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                // A null or non-AuthResult param makes this cast throw, so neither the callback
                // nor any tracking runs.
                val remoteResult = param as AuthResult
                // On the add path the callback runs before productIds is updated, while the
                // removal path calls it after the removal.
                callback(remoteResult)

                try {
                    // The contains check keeps the shared list free of duplicates. For example, if
                    // productIds holds [a] and productIdList is [a, b], the list becomes [a, b]
                    // and the count below is "2".
                    likeModel.productIdList.forEach { id ->
                        if (!BaseViewModel.productIds.contains(id)) {
                            BaseViewModel.productIds.add(id)
                        }
                    }
                } catch (e: Exception) {
                    // An exception stops the copying of the remaining ids, but it is only
                    // reported, and the tracking below still runs.
                    ErrorReporter.report()
                }

                // The count is read after the additions, so it already includes the newly liked
                // ids, and it is sent as a string.
                val wishlistCount = BaseViewModel.productIds.size.toString()
                store.analyticsHelper.setLikeCountProperty(wishlistCount)

                val eventMetric = Event(EventMetric.CUSTOM("nakd_item_added_to_wishlist"))
                // When productIdList is empty, ProductID is set to null.
                eventMetric.setProperty(EventKey.CUSTOM("ProductID"), likeModel.productIdList.firstOrNull())
                eventMetric.setProperty(EventKey.CUSTOM("ProductName"), likeModel.productName)
                eventMetric.setProperty(EventKey.CUSTOM("taxonomy"), likeModel.taxonomy)
                eventMetric.setProperty(EventKey.CUSTOM("category"), likeModel.category)
                eventMetric.setProperty(EventKey.CUSTOM("Brand"), likeModel.brand)
                eventMetric.setProperty(
                    EventKey.CUSTOM("language"),
                    store.analyticsHelper.sharedHelper.selectedLanguageCode
                )
                eventMetric.setProperty(EventKey.CUSTOM("currency"), likeModel.currency)
                // Missing prices are sent as 0.0 rather than null.
                eventMetric.setProperty(EventKey.CUSTOM("Price"), likeModel.unit_price ?: 0.0)
                eventMetric.setProperty(EventKey.CUSTOM("unit_sale_price"), likeModel.unit_sale_price ?: 0.0)
                eventMetric.setProperty(EventKey.CUSTOM("color"), likeModel.color)
                eventMetric.setProperty(EventKey.CUSTOM("size"), likeModel.size)
                eventMetric.setProperty(EventKey.CUSTOM("ImageURL"), likeModel.product_image_url)
                eventMetric.setProperty(EventKey.CUSTOM("URL"), likeModel.url)

                Klaviyo.createEvent(eventMetric)

                val product = likeModel.product
                val lineItem = likeModel.cartItem

                val bundle = Bundle()
                // product takes precedence over cartItem. If both are null, the bundle stays empty
                // and is still logged below.
                if (product != null) {
                    val items = arrayOf(product.getFirebaseEventItem())
                    bundle.putParcelableArray("items", items)
                    bundle.putString("currency", product.currency)
                    // The product branch stores value and black_price as Float, while the
                    // line-item branch stores the same keys as Double.
                    val value = product.bestPrice?.current ?: 0F
                    bundle.putFloat("value", value)

                    // black_price
                    val black_price = product.bestPrice?.original ?: 0F
                    bundle.putFloat("black_price", black_price)
                    // price_type
                    val price_type = if (product.bestPrice?.discountPercentage == null) "black" else "red"
                    bundle.putString("price_type", price_type)

                    // discount
                    val black_price_ = product.bestPrice?.original ?: 0F
                    val current_ = product.bestPrice?.current ?: 0F
                    // The result of calculateDiscount is stored as a string under "discount".
                    val discountPercentage = AnalyticsTracker.calculateDiscount(black_price_, current_)
                    bundle.putString("discount", discountPercentage)

                    // model_size
                    bundle.putString("model_size", product.modelSize)
                    // outfits
                    val sold_out = if (product.soldOut == false) 1 else 0
                    bundle.putInt("outfits", sold_out)
                    val number_of_likes = product.numberOfLikes ?: 0L
                    bundle.putLong("number_of_likes", number_of_likes)
                    var product_tag: String? = null
                    product.badges?.let {
                        val badges = it
                        val tags = badges.map { it -> it.title }
                        // Badge titles are joined with "|": badges titled New and Sale give
                        // "New|Sale", an empty list gives "", and a null badges list leaves
                        // product_tag null.
                        product_tag = tags.joinToString("|")
                    }
                    bundle.putString("product_tag", product_tag)

                    val login_status = store.analyticsHelper.sharedHelper.loginStatus
                    bundle.putString("login_status", login_status)
                    val market = store.analyticsHelper.sharedHelper.selectedCountryCode
                    bundle.putString("market", market)
                    val language = store.analyticsHelper.sharedHelper.selectedLanguageCode
                    bundle.putString("language", language)
                } else if (lineItem != null) {
                    val items = arrayOf(lineItem.getFirebaseEventItem())
                    bundle.putParcelableArray("items", items)
                    // productId here holds the currency string given to the add constructor.
                    bundle.putString("currency", productId)
                    val value = lineItem.discountedPrice ?: 0.0
                    bundle.putDouble("value", value)
                    // black_price
                    val black_price = lineItem.totalPrice ?: 0.0
                    bundle.putDouble("black_price", black_price)
                    // price_type
                    val price_type = if (lineItem.discountedPrice == lineItem.totalPrice) "black" else "red"
                    bundle.putString("price_type", price_type)
                    // discount
                    val black_price_ = (lineItem.totalPrice ?: 0.0).toFloat()
                    val current_ = (lineItem.discountedPrice ?: 0.0).toFloat()
                    val discountPercentage = AnalyticsTracker.calculateDiscount(black_price_, current_)
                    bundle.putString("discount", discountPercentage)

                    // outfits
                    val sold_out = if (lineItem.error == "InsufficientStock") 0 else 1
                    bundle.putInt("outfits", sold_out)
                    val login_status = store.analyticsHelper.sharedHelper.loginStatus
                    bundle.putString("login_status", login_status)
                    val market = store.analyticsHelper.sharedHelper.selectedCountryCode
                    bundle.putString("market", market)
                    val language = store.analyticsHelper.sharedHelper.selectedLanguageCode
                    bundle.putString("language", language)
                }
                val firebaseAnalytics = store.analyticsHelper.firebaseAnalytics
                firebaseAnalytics.logEvent("add_to_wishlist", bundle)

                val paramHashMaps = HashMap<String, Any>()
                // Without a product (the line-item path or the empty path), both AppsFlyer values
                // are empty strings.
                paramHashMaps.put(
                    "af_content_id",
                    product?.articleNumber ?: ""
                )
                paramHashMaps.put(
                    "af_price",
                    product?.bestPrice?.current?.toString() ?: ""
                )
                val appsFlyer = store.analyticsHelper.appsFlyer
                appsFlyer.logEvent(store.analyticsHelper.app,"af_add_to_wishlist", paramHashMaps)

            }
            else -> {
                val wishlistResult = param as AuthResult
                try {
                    // The call removes one matching entry, or nothing if the id is absent. An
                    // exception is reported and the callback still runs.
                    BaseViewModel.productIds.remove(productId)
                } catch (e: Exception) {
                    ErrorReporter.report()
                }
                callback(wishlistResult)

                // Update analytics/tracking wishlist size
                val wishlistCount = BaseViewModel.productIds.size.toString()
                store.analyticsHelper.setLikeCountProperty(wishlistCount)

                val eventMetric = Event(EventMetric.CUSTOM("item_removed_from_wishlist"))
                eventMetric.setProperty(EventKey.CUSTOM("ProductID"), likeModel.productIdList.firstOrNull())
                eventMetric.setProperty(EventKey.CUSTOM("ProductName"), likeModel.productName)
                eventMetric.setProperty(
                    EventKey.CUSTOM("language"),
                    store.analyticsHelper.sharedHelper.selectedLanguageCode
                )
                eventMetric.setProperty(EventKey.CUSTOM("ImageURL"), likeModel.product_image_url)
                // URL is set only when it is non-null, whereas the add path sets it
                // unconditionally.
                likeModel.url?.let { eventMetric.setProperty(EventKey.CUSTOM("URL"), it) }
                Klaviyo.createEvent(eventMetric)
            }
        }
    }
}
