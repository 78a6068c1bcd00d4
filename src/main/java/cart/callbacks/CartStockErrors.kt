package cart.callbacks

import app.analytics.SessionPrefs
import app.util.ContextUtils
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.Cart

/** Cart.getFirstOutOfStockErrorAndPosition() as the checkout button reads it. */
val Cart.firstOutOfStockErrorAndPosition: Pair<Int?, String?> get() = getFirstOutOfStockErrorAndPosition()

/** Replaces the first element equal to [old] with [new] (ContextUtils.replaceItem as an extension). */
internal fun <T> MutableList<T>.replaceItem(old: T, new: T) = ContextUtils.replaceItem(this, old, new)

/** The selected language code, as the cart's Klaviyo events report it. */
internal fun SessionPrefs.language() = selectedLanguageCode

internal fun Product.setLiked(liked: Boolean) {
    isLiked = liked
}
