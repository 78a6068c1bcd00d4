/*
 * Binds a list of Product entries into ProductCardBinding cards whose layout depends on the
 * FeedSource given at construction. setData stores the liked ids and two price-label templates,
 * then submits the list. updateSoldOutTexts stores the overlay strings. Both force a full rebind,
 * so those fields must be set before the cards that read them are bound. For each row, bindItem
 * wraps the product in a ProductItem2, which supplies colors, badges, like state and discount
 * flags, and then shows or hides widgets per source. The info area, the sold-out overlay, the like
 * button and the action button all report the card's product through the single callback.
 */
package app.product.action

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ProductCardBinding
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as onSafeClick
import app.feed.FeedSource
import timber.log.Timber
import app.util3.underlineText
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import app.util2.StreamUtils
import android.view.LayoutInflater.from as layoutInflaterOf
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.diff.ProductDiffCallback

/**
 * The callback takes a nullable Product because getItem's product may be null; only the action
 * button filters out null before invoking it.
 */
class ProductAdapter(val type: FeedSource, private val callback: (Product?) -> Unit) : BindingListAdapter<Product, ViewDataBinding>(
    ProductDiffCallback(), 0
) {

    /**
     * The caller's list is held by reference, so changes the caller makes to it show up on the
     * next bind; each ProductItem2 matches its product identifier against it.
     */
    private var likeList: ArrayList<String?> = ArrayList()
    /**
     * Template whose "{0}" placeholder is replaced by the formatted lowest recent price and
     * currency; while it is null, the regulation price rows stay hidden.
     */
    private var regulationPriceLabel: String? = null
    /**
     * Prefix for the lowest recent original price, rendered as "label: price currency".
     */
    private var originalPriceLabel: String? = null
    /**
     * Text for actionButton; updateSoldOutTexts sets it back to null, which leaves the button
     * without text on the next bind.
     */
    var buttonText: String? = null
    var soldOutTitle: String = ""
    var comingSoonText: String = ""
    var soldOutDescription: String = ""

    /**
     * bindItem reads these strings per card instead of caching them, so every row is rebound to
     * show the new texts.
     */
    fun updateSoldOutTexts(titleTextSoldOut: String, titleComingSoonText: String, descriptionTextSoldOut: String) {
        soldOutTitle = titleTextSoldOut
        comingSoonText = titleComingSoonText
        soldOutDescription = descriptionTextSoldOut
        buttonText = null
        notifyDataSetChanged()
    }

    /**
     * notifyDataSetChanged rebinds every row, so rows whose product did not change still pick up
     * the new likeList and labels.
     */
    fun setData(products: List<Product>?, likeList: ArrayList<String?>, regulationPriceLabel: String?, originalPriceLabel: String?) {
        this.likeList = likeList
        this.regulationPriceLabel = regulationPriceLabel
        this.originalPriceLabel = originalPriceLabel
        submitList(products)
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored, so every row gets the same card layout.
     */
    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val itemBinding = ProductCardBinding.inflate(layoutInflaterOf(parent.context), parent, false)
        return itemBinding
    }

    /**
     * Bindings of any other type are skipped. A fresh ProductItem2 is built on each bind, so its
     * like state reflects likeList at that moment.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val itemBinding = binding as? ProductCardBinding ?: return
        val card = ProductItem2(getItem(position), likeList)
        itemBinding.setViewModel(card)
        val isRecentlyViewedList = type == FeedSource.LATEST_VISITED
        val isCartType = type == FeedSource.CART
        val isLikeList = type == FeedSource.LIKE
        // Only these four sources force a width (152dp or 172dp); every other source keeps the
        // width from the inflated layout.
        when (type) {
            FeedSource.LATEST_VISITED, FeedSource.LIKE -> itemBinding.infoLayout.layoutParams.apply {
                width = StreamUtils.dpToPx(152f, itemBinding.infoLayout.context)
                // Assigning the params back makes the view request a layout with the new width.
                itemBinding.infoLayout.layoutParams = this
            }

            FeedSource.CATEGORIE, FeedSource.PLP -> itemBinding.infoLayout.layoutParams.apply {
                width = StreamUtils.dpToPx(172f, itemBinding.infoLayout.context)
                itemBinding.infoLayout.layoutParams = this
            }

            else -> Timber.d("ProductAdapter bindItem else")
        }
        itemBinding.infoLayout.onSafeClick { callback.invoke(card.product) }

        // The current product's color comes first, followed by the sibling colors; the picker is
        // hidden in the cart and like lists.
        val colorTour = card.getSiblingColors()
        itemBinding.colorPicker.apply {
            setColorsWithDefaultSize(colorTour)
            visibility = if (!isCartType && !isLikeList) View.VISIBLE else View.GONE
        }
        itemBinding.textLikeCount.visibility = if (!isCartType && !isLikeList) View.VISIBLE else View.GONE
        itemBinding.imgLikeHeart.visibility = if (!isCartType && !isLikeList) View.VISIBLE else View.GONE
        itemBinding.animatedPrice.apply {
            visibility = if (type == FeedSource.PLP || isLikeList) View.VISIBLE else View.GONE
            // Rotation starts with every badge title even where the view is GONE, which happens on
            // all sources except PLP and like lists.
            startTextRotation(card.getBadgeTitles())
        }
        // The discount badge is the first badge title containing "%"; it is never shown on
        // recently viewed cards.
        itemBinding.textDiscountPercent.visibility = if (card.getDiscountBadgeTitle().isNotEmpty() && !isRecentlyViewedList) View.VISIBLE else View.GONE
        val isComingSoon = card.product?.comingSoon == true
        val isSoldOut = card.product?.soldOut == true

        Timber.d("isComingSoon:${isComingSoon} isSoldOut:$isSoldOut ${card.product?.name}")

        // Coming soon takes precedence for the title: with both flags true, comingSoonText is
        // shown. The overlay is active when either flag is true.
        itemBinding.soldOutView.setSoldOutInfo(if (isComingSoon) comingSoonText else soldOutTitle, soldOutDescription.underlineText(), isComingSoon || isSoldOut)
        // Clicks go to the sold-out widget's inner root view
        itemBinding.soldOutView.binding.rootView.onSafeClick { callback.invoke(card.product) }


        itemBinding.likeButton.apply {
            visibility = if (isRecentlyViewedList) View.GONE else View.VISIBLE
            // In the like list every card shows as liked without consulting likedIds; elsewhere
            // isLiked() also writes the product's isLiked field.
            liked = isLikeList || card.isLiked()
            likedClickListener = app.ui.listeners.ViewVisibilityListener {
                callback.invoke(card.product)
            }
        }
        // The regulation rows appear only for a red discount with a template and a known lowest
        // recent price. INVISIBLE rather than GONE keeps the space these rows take.
        val isRedPrice = card.isShowingRedDiscount()
        if (!isRedPrice || regulationPriceLabel == null || card.product?.lowestRecentPrice == null) {
            itemBinding.textPriceRegulation.visibility = View.INVISIBLE
            itemBinding.priceRegulationStar.visibility = View.GONE
            itemBinding.textPriceOriginalRegulation.visibility = View.INVISIBLE
        } else {
            regulationPriceLabel?.let {
                val formattedPrice = StreamUtils.formatNumber(card.product?.lowestRecentPrice?.current)
                val tableRowData = "$formattedPrice ${card.product?.currency}"
                itemBinding.textPriceRegulation.apply {
                    visibility = View.VISIBLE
                    // Example: template "Lowest: {0}", lowest current 1299 and currency EUR give
                    // "Lowest: " + formatNumber(1299) + " EUR".
                    text = it.replace("{0}", tableRowData)
                }
                itemBinding.priceRegulationStar.visibility = View.GONE
            } ?: run {
                itemBinding.priceRegulationStar.visibility = View.GONE
                itemBinding.textPriceRegulation.visibility = View.INVISIBLE
            }
            // Shown only when the lowest recent price differs from the best current price and was
            // itself discounted. Example: best current 80, lowest 90/120 → "label: 120 EUR".
            if (card.product?.bestPrice?.current != card.product?.lowestRecentPrice?.current && card.product?.lowestRecentPrice?.current != card.product?.lowestRecentPrice?.original) {
                originalPriceLabel?.let { label ->
                    val formattedOriginalPrice = StreamUtils.formatNumber(card.product?.lowestRecentPrice?.original)
                    val originalPriceWithCurrency = "$formattedOriginalPrice ${card.product?.currency}"
                    itemBinding.textPriceOriginalRegulation.apply {
                        visibility = View.VISIBLE
                        text = "$label: $originalPriceWithCurrency"
                    }
                }
            } else itemBinding.textPriceOriginalRegulation.visibility = View.INVISIBLE
        }

        // likeCountText turns red whenever the red discount applies, whatever the source.
        itemBinding.likeCountText.setTextColor(ContextCompat.getColor(itemBinding.likeCountText.context, if (isRedPrice) R.color.text_red else R.color.txt_Black))
        // Recently viewed cards drop the bottom area and show the name-only row instead.
        itemBinding.bottomRoot.visibility = if (isRecentlyViewedList) View.GONE else View.VISIBLE
        itemBinding.textProductNameLatestVisited.visibility = if (isRecentlyViewedList) View.VISIBLE else View.GONE
        itemBinding.actionButton.apply {
            visibility = if (isLikeList || isCartType) View.VISIBLE else View.GONE
            text = buttonText
        }
        // Unlike the other click targets, this one skips the callback when the product is null.
        itemBinding.actionButton.onSafeClick {
            card.product?.let { pdp ->
                callback.invoke(pdp)
            }
        }
    }

    /** A card click as its event (ProductClickAction2); the callback takes the event's product. */
    fun onProductClick(event: ProductTypeItem) = callback.invoke(event.product)

    /**
     * Forwards directly, so it also clears buttonText and rebinds every row.
     */
    companion object {
        /** The static form the home screen's stock-text coroutines (Java) call. */
        @JvmStatic
        fun updateSoldOutTexts(adapter: ProductAdapter, titleTextSoldOut: String, titleComingSoonText: String, descriptionTextSoldOut: String) =
            adapter.updateSoldOutTexts(titleTextSoldOut, titleComingSoonText, descriptionTextSoldOut)
    }
}
