/*
 * Wraps one nullable Product and the liked-id list to answer display questions for a product card:
 * badge texts, ordered sibling colors, discount state, image URL, like count and price strings.
 * Each getter reads product at call time. Several getters fall back to an empty string, an empty
 * list or false when the product or the fields they need are null. isLiked is the only method that
 * changes state: it writes the product's isLiked flag as it answers.
 */
package app.product.action

import images.buildCdnImageUrl
import app.ui.CompactNumberFormatter
import app.ui.base.BaseViewModel
import app.util.AppHelpers
import app.util2.StreamUtils
import com.lanvifen.androidapp.data.model.ColorModel
import com.lanvifen.androidapp.data.model.Product

/**
 * product is a public mutable field, so reassigning it changes every later answer. When likedIds
 * is null, isLiked returns false.
 */
class ProductItem2(@JvmField var product: Product?, private val likedIds: List<String?>?) : BaseViewModel() {

    /**
     * Null titles become empty strings, so the list keeps one entry per badge, in badge order.
     */
    fun getBadgeTitles(): ArrayList<String> {
        return ArrayList<String>().apply {
            product?.badges?.forEach {
                add(it.title.orEmpty())
            }
        }
    }

    /**
     * Siblings without hex codes are skipped. Example: siblings A(red), B(current, blue), C(no
     * hex) → [blue, red].
     */
    fun getSiblingColors(): ArrayList<ColorModel> {
        val colors = ArrayList<ColorModel>()

        // Add current product color
        product?.let { cu ->
            cu.siblings?.find { it.identifier == cu.identifier }?.let {
                if (it.color?.hexCodes?.isNotEmpty() == true) {
                    colors.add(0, it.color!!)
                }
            }
        }

        // Add other sibling colors
        product?.let { cu ->
            cu.siblings?.forEach {
                if (it.color?.hexCodes?.isNotEmpty() == true && it.identifier != cu.identifier) {
                    it.color?.let { clr -> colors.add(clr) }
                }
            }
        }
        return colors
    }

    /**
     * A null product gives false; when both current and original are null, they are equal, so
     * there is no discount.
     */
    fun hasPriceDiscount(): Boolean {
        product?.let {
            // If best price and original price are different => Price is discounted
            if (it.bestPrice?.current != it.bestPrice?.original) {
                return true
            }
        }
        return false
    }

    /**
     * When several badges carry a percent sign, the first one wins.
     */
    fun getDiscountBadgeTitle(): String {
        product?.let {
            // If there is discount badge => like [ %50 ]
            it.badges?.find { ib -> ib.title?.contains("%") == true }?.let { b ->
                return b.title.orEmpty()
            } ?: run {
                return ""
            }
        } ?: run {
            return ""
        }
    }

    /**
     * With no images, an empty path is passed to buildCdnImageUrl.
     */
    fun getImageUrl(): String {
        var basePathImage = ""
        product?.let {
            basePathImage = if (it.images!=null && it.images?.isNotEmpty() == true) {
                 it.images?.get(0).toString()
            } else {
                ""
            }
        }
        return buildCdnImageUrl(640, basePathImage)
    }

    /**
     * A null product or a null like count is formatted as 0.
     */
    fun getLikesCountText(): String {
        val count = product?.numberOfLikes ?: 0L
        return CompactNumberFormatter.formatCompact(count)
    }

    /**
     * Undiscounted best price → best original. Discounted best price whose lowest recent price was
     * itself discounted and differs from best current → best original. Otherwise → lowest recent
     * current, or "" when that is null. Example: best 80/100, lowest 90/120 → 100.
     */
    fun getPriceText(): String {
        val lastPrice = product?.lowestRecentPrice
        val bestPrice = product?.bestPrice

        if (lastPrice != null && bestPrice != null && bestPrice.current != bestPrice.original) {
            if (lastPrice.current != bestPrice.current && lastPrice.original != null
                && lastPrice.current != null && lastPrice.current != lastPrice.original) {
                val formattedOriginal = product?.bestPrice?.original?.let { StreamUtils.formatNumber(it) }
                return AppHelpers.concatThree(formattedOriginal, " ", product?.currency)
            }
            return if (lastPrice.current != null) {
                val formattedCurrent = product?.lowestRecentPrice?.current?.let { StreamUtils.formatNumber(it) }
                AppHelpers.concatThree(formattedCurrent, " ", product?.currency)
            } else ""
        } else {
            val formattedOriginal = product?.bestPrice?.original?.let { StreamUtils.formatNumber(it) }
            return AppHelpers.concatThree(formattedOriginal, " ", product?.currency)
        }
    }

    /**
     * With showRedPrice false and a discounted best price, returns the lowest recent current when
     * it qualifies as in getPriceText (80/100, 90/120 → 90), else the best original, else "". In
     * every other case it returns the best current price.
     */
    fun getRedPriceText(): String {
        val bestPrice = product?.bestPrice
        return if (product?.showRedPrice == false && bestPrice != null && bestPrice.current != bestPrice.original) {
            val lastPrice = product?.lowestRecentPrice
            if (lastPrice != null && lastPrice.current != bestPrice.current && lastPrice.original != null
                && lastPrice.current != null && lastPrice.current != lastPrice.original) {
                val formattedCurrent = StreamUtils.formatNumber(lastPrice.current)
                AppHelpers.concatThree(formattedCurrent, " ", product?.currency)
            } else if (bestPrice.original != null) {
                val formattedOriginal = StreamUtils.formatNumber(bestPrice.original)
                AppHelpers.concatThree(formattedOriginal, " ", product?.currency)
            } else ""
        } else {
            val formattedCurrent = bestPrice?.current?.let { StreamUtils.formatNumber(it) }
            AppHelpers.concatThree(formattedCurrent, " ", product?.currency)
        }
    }

    fun isShowingRedDiscount(): Boolean {
        // If the product is in discounted categories and has discount  => Show red price
        return product?.isInDiscountCategory == true && product?.showRedPrice == true
    }

    /**
     * The result is also written to product.isLiked, so a bind updates the Product object that the
     * adapter's list holds.
     */
    fun isLiked(): Boolean =
        likedIds?.find { it == product?.identifier }?.let {
            product?.isLiked = true
            true
        } ?: run {
            product?.isLiked = false
            false
        }
}
