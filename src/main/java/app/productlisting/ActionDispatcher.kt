/*
 * Carries a numeric action code and two captured values, target and argument, and when invoked
 * with one input it runs the branch that matches the code. The branches cover several screens:
 * listing navigation, posting API results into view models, product-image paging, outfit and
 * analytics work on product detail, cart quantity choice, the checkout country picker, purchase
 * tracking with currency conversion, a collab email sign-up event, facet clicks and feature-flag
 * decisions. Each handled branch casts input, target and argument to the types it expects, so all
 * three must match the code; mismatched types fail with ClassCastException. Results travel through
 * LiveData posts, listeners or analytics calls rather than the return value.
 */
package app.productlisting

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.bridge.EventDispatchAdapter
import cart.callbacks.CartAdapterCallbackLambda
import cart.callbacks.CartItemQuantityEvent
import app.alsavia.SignUpViewModel
import androidx.preference.PreferenceManager
import app.databinding.CheckoutBinding
import app.databinding.FilterFacetItemBinding
import app.databinding.ProductDetailBinding2
import app.analytics.AnalyticsUtils
import app.filter.callbacks.FacetEvent
import timber.log.Timber
import app.pdp.actions.ProductDetailViewModel
import app.product.action.ProductClickEvent
import app.promotion.PromotionCodeAdapter
import app.receipt.PurchaseConfirmedData
import app.receipt.ReceiptViewModel
import app.ui.ColorResolver
import app.ui.adapter2.FacetAdapter
import com.lanvifen.androidapp.core.BaseEvent as BindingListAdapterEvent
import ui.cart.quantity.CartQuantityBottomSheet
import cartevents.CartSizeSheetEvent as QuantitySelectedEvent
import app.ui.listeners.CheckoutFormField
import app.ui.notification.NotificationViewModel
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.klaviyo.analytics.model.ProfileKey
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.ExchangeRate
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.OutfitItem
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import com.lanvifen.androidapp.ui.cart.quantityBottomSheet.CartQuantityBottomSheetState
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.utils.widget.CheckoutFormView
import com.optimizely.ab.OptimizelyUserContext
import java.util.UUID
import com.lanvifen.androidapp.R

/**
 * Implements Function1 so an instance can be passed wherever a one-argument lambda is expected;
 * target and argument are fixed at construction and reused on every call.
 */
class ActionDispatcher(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * Runs the branch for action against the given input; codes 0 to 13 have their own branches,
     * and any other code falls through to the feature-flag branch.
     */
    override fun invoke(input: Any?): Any? {
        when (action) {
            // Navigation branch: the input must be an Exception or the cast throws, and the value
            // is not used afterwards.
            0 -> {
                input as Exception
                val fragment = target as ProductListingFragment
                val destination = NavHostFragment.findNavController(fragment).currentDestination
                // Navigates only while the listing screen is still current, so a later delivery
                // after the user has moved on does not fire the listing-to-detail action from the
                // wrong destination, which the navigation library rejects.
                if (destination != null && destination.id == R.id.productListingFragment) {
                    val clickEvent = argument as ProductClickEvent
                    // The detail screen receives the clicked product and its highlighted flag
                    // wrapped in one ProductDetailState under the bundle key state.
                    val state = ProductDetailState(clickEvent.product, clickEvent.highlighted)
                    val arguments = bundleOf(Pair("state", state))
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_productListingFragment_to_productDetailFragment, arguments, null, null)
                }
            }
            // Result branch for the listing screen: loading is cleared first for every outcome,
            // and only a SuccessState posts data.
            1 -> {
                val result = input as AuthResult
                val viewModel = target as ProductListingViewModel
                viewModel.loading.postValue(false)
                when (result) {
                    LoadingState -> Timber.d(null as String?)
                    is ErrorState -> {
                        result.response.error
                        Timber.d(null as String?)
                    }
                    EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        // Success data must be a Content; it is paired with the
                        // ProductListingState captured as argument, so the observer gets both in
                        // one post.
                        val content = result.data as Content
                        val state = argument as ProductListingState
                        val pair = Pair(content, state)
                        viewModel.content.postValue(pair)
                    }
                }
            }
            // Promotion code branch: the body captured as argument, not the input, is wrapped in
            // the event; a null argument throws at the non-null assertion, and the adapter's
            // listener must be an EventDispatchAdapter.
            2 -> {
                input as PromotionCodeMainBody
                val adapter = target as PromotionCodeAdapter
                val body = argument as PromotionCodeMainBody?
                (adapter.listener as EventDispatchAdapter).invoke(PromotionCodeEvent(body!!))
            }
            // Stores the new pager position on the fragment before reloading images, so
            // loadModelImages and imagePosition agree on the index.
            3 -> {
                val position = input as Int
                val fragment = target as ProductDetailFragment
                fragment.imagePosition = position
                val product = argument as Product
                fragment.loadModelImages(product, position)
            }
            // Restores an image position saved under product_detail_image_position; a null input
            // is ignored.
            4 -> {
                val position = input as Int?
                if (position != null) {
                    val fragment = target as ProductDetailFragment
                    fragment.imagePosition = position
                    // The binding may be null when the view is gone, in which case only
                    // imagePosition changes; the saved key is then set to null, and because a null
                    // position is skipped above, each saved value is applied once.
                    val binding = fragment.binding as ProductDetailBinding2?
                    binding?.imagePager?.setCurrentItem(position, false)
                    (argument as SavedStateHandle).set<Any>("product_detail_image_position", null)
                }
            }
            // Outfit branch for product detail: only SuccessState does work, posting the first
            // outfit item, logging view-item analytics and setting variant flags before posting
            // the variants.
            5 -> {
                val result = input as AuthResult
                when (result) {
                    LoadingState -> Timber.d(null as String?)
                    is ErrorState -> Timber.d(null as String?)
                    EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        // The data must be a list; an empty list gives a null item, which sets
                        // shop_the_look_flag to 0, skips all variant handling and still posts null
                        // variants.
                        val item = (result.data as List<*>).firstOrNull() as OutfitItem?
                        val viewModel = target as ProductDetailViewModel
                        viewModel.outfitItem.postValue(item)
                        val shopTheLookFlag = if (item != null) 1 else 0
                        val productData = viewModel.product
                        val product = productData.value as Product?
                        val analytics = viewModel.analytics
                        // Parameters for the view_item event; a null product gives a null
                        // currency, 0.0 for both prices and 0 likes.
                        val bundle = Bundle()
                        bundle.putString("currency", product?.currency)
                        bundle.putFloat("value", product?.bestPrice?.current ?: 0.0f)
                        bundle.putFloat("black_price", product?.bestPrice?.original ?: 0.0f)
                        val discountPercentage = product?.bestPrice?.discountPercentage
                        // Any non-null discountPercentage, even 0, marks the price as red; only a
                        // missing one gives black.
                        val priceType = if (discountPercentage == null) "black" else "red"
                        bundle.putString("price_type", priceType)
                        val originalPrice = product?.bestPrice?.original ?: 0.0f
                        val currentPrice = product?.bestPrice?.current ?: 0.0f
                        val discount = AnalyticsTracker.calculateDiscount(originalPrice, currentPrice)
                        bundle.putString("discount", discount)
                        val modelSize = product?.modelSize
                        bundle.putString("model_size", modelSize)
                        // outfits is 1 only when soldOut is exactly false; a sold-out product or a
                        // null product gives 0.
                        val available = product?.soldOut == false
                        val outfits = if (available) 1 else 0
                        bundle.putInt("outfits", outfits)
                        val numberOfLikes = product?.numberOfLikes ?: 0L
                        bundle.putLong("number_of_likes", numberOfLikes)
                        // Badge titles are joined with a pipe, so titles New and Sale give
                        // New|Sale; a null product or null badges give null.
                        val productTag = product?.badges?.map { it.title }?.joinToString("|")
                        bundle.putString("product_tag", productTag)
                        val eventItems = arrayOf(product?.firebaseEventItem)
                        bundle.putParcelableArray("items", eventItems)
                        val sessionPrefs = analytics.sharedHelper
                        // Base bundle entries are added after the product keys, so a base key with
                        // the same name overwrites the value put above; shop_the_look_flag is put
                        // last and is never overwritten.
                        bundle.putAll(analytics.createBaseBundle())
                        bundle.putInt("shop_the_look_flag", shopTheLookFlag)
                        val firebaseAnalytics = analytics.firebaseAnalytics
                        val eventName = "view_item"
                        firebaseAnalytics.logEvent(eventName, bundle)
                        // The product is read again from the LiveData for the content-view event;
                        // a missing article number or price is sent as an empty string.
                        val currentProduct = productData.value as Product?
                        val appsFlyer = analytics.appsFlyer
                        val appContext = analytics.context
                        val eventValues = HashMap<String, Any>()
                        val articleNumber = currentProduct?.articleNumber ?: ""
                        eventValues.put("af_content_id", articleNumber)
                        val price = currentProduct?.bestPrice?.current?.toString() ?: ""
                        eventValues.put("af_price", price)
                        appsFlyer.logEvent(appContext, "af_content_view", eventValues)
                        val variants = item?.variants
                        if (variants != null) {
                            // Every variant is marked selected and each of its replacements
                            // unselected; sizes lacking a promotion image take the owner's image,
                            // and all sizes take the owner's brand and display name.
                            for (variant in variants) {
                                variant.setSelected(true)
                                val replacements = variant.replacements
                                if (replacements != null) {
                                    for (replacement in replacements) {
                                        replacement.setSelected(false)
                                        val replacementSizes = replacement.sizes
                                        if (replacementSizes != null) {
                                            for (size in replacementSizes) {
                                                // An existing promotion image URL is kept, while
                                                // brand and product name are overwritten
                                                // unconditionally.
                                                if (size.promotionImageUrl == null) {
                                                    size.setPromotionImageUrl(replacement.imageUrl)
                                                }
                                                size.setBrandName(replacement.brand)
                                                size.setProductName(replacement.displayName)
                                            }
                                        }
                                    }
                                }
                                val sizes = variant.sizes
                                if (sizes != null) {
                                    for (size in sizes) {
                                        if (size.promotionImageUrl == null) {
                                            size.setPromotionImageUrl(variant.imageUrl)
                                        }
                                        size.setBrandName(variant.brand)
                                        size.setProductName(variant.displayName)
                                    }
                                }
                                // Mark variants and replacements that are already in the cart
                                val cart = argument as Cart
                                val cartItems = cart.items
                                if (cartItems != null) {
                                    for (cartItem in cartItems) {
                                        // A cart item matching the variant code marks that variant
                                        // added and raises addedToBagCount on every other variant
                                        // by one; with variants A, B and C and A in the cart, B
                                        // and C each go up by one, and two cart items for A raise
                                        // them twice.
                                        if (cartItem.productIdentifier == variant.code) {
                                            variant.setAddedToBag(true)
                                            for (other in variants) {
                                                if (other.code != variant.code) {
                                                    val count = other.addedToBagCount
                                                    other.setAddedToBagCount(count + 1)
                                                }
                                            }
                                            // continue skips the replacement check for this cart
                                            // item, since it already matched the variant itself.
                                            continue
                                        }
                                        val cartReplacements = variant.replacements
                                        if (cartReplacements != null) {
                                            for (replacement in cartReplacements) {
                                                // Matching replacements are only flagged as added;
                                                // no counts change for them.
                                                if (cartItem.productIdentifier == replacement.code) {
                                                    replacement.setAddedToBag(true)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Posted after all flags are set, so observers see the finished list, or
                        // null when there was no item or it had no variants.
                        viewModel.outfitVariants.postValue(variants)
                    }
                }
            }
            // Same shape as the listing result branch, but success pairs the Content with the
            // title string captured as argument.
            6 -> {
                val result = input as AuthResult
                val viewModel = target as NotificationViewModel
                viewModel.loading.postValue(false)
                when (result) {
                    LoadingState -> Timber.d(null as String?)
                    is ErrorState -> {
                        result.response.error
                        Timber.d(null as String?)
                    }
                    EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        val content = result.data as Content
                        val title = argument as String
                        val pair = Pair(content, title)
                        viewModel.content.postValue(pair)
                    }
                }
            }
            // Quantity sheet branch: other event types are ignored and leave the sheet open.
            7 -> {
                val event = input as BindingListAdapterEvent
                if (event is QuantitySelectedEvent) {
                    val cartItem = (target as CartQuantityBottomSheetState).cartItem
                    val sheet = argument as CartQuantityBottomSheet
                    if (cartItem != null) {
                        val listener = sheet.listener
                        // The selected position is passed on as the quantity unchanged.
                        val quantity = event.position
                        val quantityEvent = CartItemQuantityEvent(cartItem, quantity)
                        listener?.invoke(quantityEvent)
                    }
                    // The sheet closes on any quantity selection, even when there is no cart item
                    // and no event is sent.
                    sheet.dismiss()
                }
            }
            // Country picker branch: does nothing if the checkout binding, its view model or the
            // country list is null.
            8 -> {
                val field = input as CheckoutFormField
                val fragment = target as CheckoutFragment
                val binding = fragment.binding as CheckoutBinding?
                val viewModel = binding?.viewModel
                val countriesLiveData = viewModel?.countries
                val countries = countriesLiveData?.value as List<Country>?
                if (countries != null) {
                    // Countries with a null name are left out of the picker labels.
                    val names = ArrayList<String>()
                    for (country in countries) {
                        val name = country.name
                        if (name != null) {
                            names.add(name)
                        }
                    }
                    val nameArray = names.toTypedArray()
                    // The picker opens only when at least one name exists; the callback gets the
                    // full country list, the form view and the field, with 2 as its own action
                    // code.
                    if (nameArray.isNotEmpty()) {
                        val context = fragment.requireContext()
                        val formView = argument as CheckoutFormView
                        ColorResolver.showPicker(context, nameArray, CartAdapterCallbackLambda(countries, formView, field, 2))
                    }
                }
            }
            // Purchase tracking branch: builds event properties from stored preferences, device
            // data and the captured PurchaseConfirmedData, then sends them through the user
            // context.
            9 -> {
                val userContext = input as OptimizelyUserContext?
                val fragment = target as ReceiptFragment
                val context = fragment.requireContext()
                val preferences = PreferenceManager.getDefaultSharedPreferences(context)
                val properties = HashMap<String, Any?>()
                val countryCode = preferences.getString("selectedCountryCode", "")
                // Missing country or language codes are sent as empty strings, and IsLoggedIn
                // defaults to false.
                properties.put("CountryCode", countryCode ?: "")
                val languageCode = preferences.getString("selectedLanguageCode", "")
                properties.put("LanguageCode", languageCode ?: "")
                val isLoggedIn = preferences.getBoolean("isLoggedIn", false)
                properties.put("IsLoggedIn", isLoggedIn)
                properties.put("AppVersion", "1.20.9")
                val osVersion = Build.VERSION.RELEASE
                properties.put("OsVersion", osVersion)
                val deviceModel = AnalyticsUtils.deviceModel()
                properties.put("DeviceModel", deviceModel)
                val uuidKey = "user_uuid"
                val uuidPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                // The user id is stored in the default preferences on first use as a random UUID
                // written with apply, and later calls reuse the stored value.
                var userId = uuidPreferences.getString(uuidKey, null)
                if (userId == null) {
                    userId = UUID.randomUUID().toString()
                    uuidPreferences.edit().putString(uuidKey, userId).apply()
                }
                properties.put("userId", userId)
                val purchaseData = argument as PurchaseConfirmedData
                // All three amounts are sent as strings built with toString.
                properties.put("purchasePrice", purchaseData.purchasePrice.toString())
                properties.put("revenue", purchaseData.revenue.toString())
                properties.put("value", purchaseData.value.toString())
                // With a null user context nothing is tracked, though the user id is still created
                // and stored.
                userContext?.trackEvent("purchase_confirmed", properties)
            }
            // Receipt branch: converts the order total to a USD amount and posts it as
            // PurchaseConfirmedData; the exchange-rate list is read only for non-USD orders.
            10 -> {
                val result = input as AuthResult
                when (result) {
                    LoadingState -> Timber.d(null as String?)
                    is ErrorState -> {
                        result.response.error
                        Timber.d(null as String?)
                    }
                    EmptyState -> Timber.d(null as String?)
                    is SuccessState -> {
                        val order = target as Order
                        val isUsd = order.currencyCode == "USD"
                        var usdTotal = 0.0
                        if (isUsd == false) {
                            // Convert the order total into USD through the average exchange rates
                            val rates = result.data as List<ExchangeRate>
                            val orderCurrency = order.currencyCode
                            // lastOrNull means the last matching rate wins when a currency appears
                            // more than once.
                            val orderRate = rates.lastOrNull { it.currencyCode == orderCurrency }
                            // The total is divided by the order currency's average rate; with no
                            // rate for that currency the total is used as is, while a rate with a
                            // null average gives a null base. Example: 100.0 at a rate of 0.9
                            // gives about 111.11.
                            val baseTotal = (if (orderRate == null) order.totalPrice else (orderRate.averageExchangeRate?.toDouble())?.let { order.totalPrice?.div(it) })
                            val usdRate = rates.lastOrNull { it.currencyCode == "USD" }
                            val usdExchangeRate = usdRate?.averageExchangeRate?.toDouble()
                            // The base is then multiplied by the USD average rate, so 111.11 times
                            // 1.1 gives about 122.22; a missing USD rate or a null base yields
                            // 0.0.
                            usdTotal = usdExchangeRate?.let { baseTotal?.times(it) } ?: 0.0
                        } else {
                            val totalPrice = order.totalPrice
                            // USD orders use the total unchanged, or 0.0 when it is null.
                            usdTotal = totalPrice ?: 0.0
                        }
                        val viewModel = argument as ReceiptViewModel
                        val itemQuantity = order.itemQuantity
                        // The second value is the USD total times 100, so 122.22 becomes about
                        // 12222.0.
                        val purchaseData = PurchaseConfirmedData(usdTotal, usdTotal * 100, itemQuantity)
                        viewModel.purchaseData.postValue(purchaseData)
                    }
                }
            }
            // Sign-up branch: the input must be an AuthResult, and the event is sent whatever the
            // result holds.
            11 -> {
                input as AuthResult
                val viewModel = target as SignUpViewModel
                val analytics = viewModel.analyticsHelper
                // The collab name is the view model's title value turned into a string with
                // toString.
                val collabName = viewModel.title.get().toString()
                val metric = EventMetric.CUSTOM("collab_email_sign_up")
                val event = Event(metric)
                val listSourceKey = EventKey.CUSTOM("collab_list_src")
                event.setProperty(listSourceKey, collabName)
                val emailKey = EventKey.CUSTOM("email")
                val email = argument as String
                event.setProperty(emailKey, email)
                // email_optin is always sent as true.
                val optIn = true
                val optInKey = EventKey.CUSTOM("email_optin")
                event.setProperty(optInKey, optIn)
                val languageKey = EventKey.CUSTOM("language")
                val sessionPrefs = analytics.sharedHelper
                // Language and country come from the session preferences held by the analytics
                // helper.
                val language = sessionPrefs.selectedLanguageCode
                event.setProperty(languageKey, language)
                val countryKey = EventKey.CUSTOM("country")
                val country = sessionPrefs.selectedCountryCode
                event.setProperty(countryKey, country)
                val klaviyo = Klaviyo
                // The event is created before the profile attributes are set; the collab and promo
                // opt-in attributes are both set to the string true in one chained call.
                klaviyo.createEvent(event)
                val attributeValue = "true"
                val collabOptInKey = ProfileKey.CUSTOM("collab_email_optin")
                val promoOptInKey = ProfileKey.CUSTOM("promo_email_optin")
                klaviyo.setProfileAttribute(collabOptInKey, attributeValue)
                    .setProfileAttribute(promoOptInKey, attributeValue)
            }
            // Action 12 has no behaviour here, and any call with it throws
            // UnsupportedOperationException.
            12 -> throw UnsupportedOperationException("kind $action: library internals, left out (ActionDispatcherLibraryRoles.kt)")
            // Facet click branch: the clicked view is only cast; the facet comes from the item's
            // view model, and nothing is sent when the view model or its facet is null.
            13 -> {
                input as View
                val binding = target as FilterFacetItemBinding
                val viewState = binding.mItemViewModel
                val facetField = viewState?.facet
                val facet = facetField?.get() as Facet?
                if (facet != null) {
                    val adapter = argument as FacetAdapter
                    val onFacetClick = adapter.listener
                    val facetEvent = FacetEvent(facet)
                    // The adapter's listener receives the facet wrapped in a FacetEvent.
                    onFacetClick.invoke(facetEvent)
                }
            }
            else -> {
                // Feature-flag branch for every other action code: target holds the flag keys, and
                // argument is the list that collects one decision item per key, in key order.
                val userContext = input as OptimizelyUserContext?
                for (flagKey in target as Array<String>) {
                    val decision = userContext?.decide(flagKey)
                    // A flag counts as enabled only when a decision exists, its variation key is
                    // on and it reports enabled; a null user context gives a null decision and
                    // false for every key.
                    val enabled = decision != null && decision.variationKey == "on" && decision.enabled
                    val decisionItem = OptimizelyDecisionItem(flagKey, enabled, decision)
                    // The list is appended to and never cleared here, so repeated calls or
                    // duplicate keys add further items.
                    val decisionItems = argument as ArrayList<OptimizelyDecisionItem>
                    decisionItems.add(decisionItem)
                    Timber.d(null as String?)
                }
            }
        }
        // Every handled branch ends here, so the caller always receives Unit.
        return Unit
    }
}
