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
