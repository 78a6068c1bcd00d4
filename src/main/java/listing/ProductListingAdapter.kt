package listing

import com.lanvifen.androidapp.core.BaseEvent

/**
 * Told the events of a bundle-shop product list (WidgetBundleShop): a product's card or its action
 * button was tapped (ResultObserver kind 11 hands them on).
 */
fun interface ProductListingAdapter {
    fun onEvent(event: BaseEvent)
}
