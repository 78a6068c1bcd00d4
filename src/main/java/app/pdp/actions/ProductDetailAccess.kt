package app.pdp.actions

import app.databinding.ProductDetailBinding2
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModel
import cart.callbacks.CartViewModel
import app.product.action.ProductAdapter
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import app.livedata.TranslationRepository
import com.lanvifen.androidapp.data.model.OutfitItemVariantSizes
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import app.analytics.AnalyticsTracker
import app.analytics.model.RecentlyViewedEntity
import app.db.dao.FormBuilder
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.utils.widget.WidgetBundleShop
import listing.ProductListingAdapter
import app.ui.adapters.MultiTypeAdapter
import app.databinding.ImageBinding

// Names the product detail code reads that the classes hold under Java or other names.

/** The view model bound to the product detail layout (the binding's mViewModel variable). */
val ProductDetailBinding2.viewModel: ProductDetailViewModel? get() = mViewModel

/** The screen's view model, as the Java-style getter calls name it. */
fun BaseFragment2<*, *>.getViewModel(): BaseViewModel = viewModel

var OutfitItemVariants.addedToBag: Boolean
    get() = isAddedToBag
    set(value) { isAddedToBag = value }

var OutfitItemVariantSizes.addedToBag: Boolean
    get() = isAddedToBag
    set(value) { isAddedToBag = value }

/** A translation by its key (TranslationRepository.getTranslation). */
fun TranslationRepository.getString(id: String): String = getTranslation(id)

fun ProductDetailFragment.getCartViewModel(): CartViewModel = cartViewModel

fun ProductDetailFragment.getProductDetailViewModel(): ProductDetailViewModel = productDetailViewModel

/** A translation by its key (TranslationRepository.getTranslation). */
fun TranslationRepository.localize(id: String): String = getTranslation(id)

/** The product detail results' handler, as the flow collectors name it (kind = which result). */
typealias StateSink = RecommendationResultHandler

/** Sets the sold-out, coming-soon and notify texts of a product carousel (the Java-static form the stock updates call). */
fun updateSoldOutTexts(adapter: ProductAdapter, soldOut: String, comingSoon: String, notify: String) =
    adapter.updateSoldOutTexts(soldOut, comingSoon, notify)

/** The "Latest" heading of the empty page's suggestion rows: the text of the reviews container (reviews_text). */
val ProductDetailBinding2.latestText get() = reviewsText

/** The notify-me button of the coming-soon form (checkout_button, the button the email check enables). */
val ProductDetailBinding2.buttonCta get() = checkoutButton

/** Shows a message in the screen's status banner for 3 seconds (see [ProductDetailFragment.showSizeError]). */
fun ProductDetailFragment.showErrorOrSuccess(message: String, onComplete: () -> Unit) = showSizeError(message, onComplete)

/** The notify-me submit event, as the back-in-stock result names it (location and type of the request). */
fun AnalyticsTracker.trackVariationEvent(variation: VariationModel?, location: String, type: String) =
    trackNotifyMeSubmit(variation, location, type)

/** Records the product [identifier] as recently viewed: a row that holds only the identifier. */
fun FormBuilder.insert(identifier: String) {
    database.assertNotMainThread()
    database.runInTransaction {
        inserter.insert(RecentlyViewedEntity(0, identifier, null, null, null, null, null, null, null, null, null, null, null))
    }
}

/** The bundle shop's events together with the widget they came from. */
fun WidgetBundleShop.setListener(listener: (WidgetBundleShop, BaseEvent) -> Unit) =
    setListener(ProductListingAdapter { listener(this, it) })

/** An event of the bundle shop list goes to the screen's event handling. */
fun ProductDetailFragment.onBundleShopChecked(event: BaseEvent) = handleViewEvent(event)

/** The product page's promotion code callbacks ([CheckoutFormTextWatcher] kind 15 copies the code). */
typealias FragmentCallback = CheckoutFormTextWatcher

/** Rebinds every row (a selection is not part of the rows' diff). */
fun MultiTypeAdapter.refreshItems() = notifyDataSetChanged()

/** The USP rows under the usps header (statusText): the tag list's adapter, made with the screen's lists. */
val ProductDetailFragment.uspsAdapter: MultiTypeAdapter get() = colorAdapter

/** The image of a picture page: a tap opens the full-screen pictures at this position. */
val ImageBinding.close get() = imageView
