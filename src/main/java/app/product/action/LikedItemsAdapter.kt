/*
 * Binds product cards for a feed list. The caller first stores the card items and regulation-price
 * texts through updateItems, which then submits the view model's data, and bindItem reads those
 * fields for every card. For each position it wraps the product in a ProductItem2 together with
 * all list identifiers, and sizes the card for some feed types. It then shows or hides the colour,
 * like, price, sold-out and action-button views by feed type and stock. Card, overlay and button
 * clicks go through ProductClickAction and ProductActionDispatcher, and like taps go through
 * LikeToggle.
 */
package app.product.action

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.compat.LikeToggle
import android.view.LayoutInflater
import app.databinding.ProductCardBinding
import app.feed.FeedSource
import app.flow.ProductDetailViewModel
import timber.log.Timber
import app.util3.underlineText as underline
import app.ui.base.BaseListAdapter
import app.util2.StreamUtils
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.diff.ProductDiffCallback
import com.lanvifen.androidapp.utils.widget.ProductColorView

class LikedItemsAdapter(
    val listType: FeedSource,
    val clickCallback: (ProductTypeItem) -> Unit
) : BaseListAdapter<Product>(ProductDiffCallback()) {

    /**
     * Replaced by updateItems; bindItem only reads the product identifiers of these items, so a
     * list of n items costs n mapped entries per bind.
     */
    var items =
        arrayListOf<ProductTypeItem>()

    /** Where ProductClickAction and ProductActionDispatcher send this list's card events. */
    @Suppress("UNCHECKED_CAST")
    val callback: (Any) -> Unit
        get() = clickCallback as (Any) -> Unit

    val feedSource: FeedSource
        get() = listType

    /** Identifiers whose like the card toggle (app.compat.LikeToggle) flipped in this list. */
    val likedIds = LinkedHashSet<String>()

    /** Identifiers of the cards the favourites screen hides (ListingVisibilityUpdater kind 1). */
    var hiddenIds: MutableList<String> = mutableListOf()

    /** Per-card notify-me state; the listing clears it on every set-up run. */
    var notifyMap: Map<String, Any?>? = null


    /**
     * Set by the caller before binding; soldOutText serves both the overlay and the action button
     * label when nothing is in stock.
     */
    var soldOutText: String = ""
    var comingSoonText: String = ""
    var discountText: String = ""

    /**
     * regulationText is a template whose "{0}" placeholder bindItem fills with the lowest and
     * regulated price lines; both fields are overwritten by updateItems.
     */
    var regulationText: String? = null
    var regulationLabel: String? = null

    /**
     * Action button label used when at least one variation has stock.
     */
    var soldOutButtonText:String?=null

    /**
     * The fields are stored before submitting, so cards bound from the new data see them; with a
     * null view model nothing is submitted.
     */
    suspend fun updateItems(viewModel: ProductDetailViewModel?, list: ArrayList<ProductTypeItem>, regulationPrice: String?, regLabelText: String?) {
        items = list
        regulationText = regulationPrice
        regulationLabel = regLabelText

        viewModel?.let {
            submitData(it)
        }
    }

    /**
     * Every view type inflates the same card layout, not attached to the parent, since the list
     * attaches it itself.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

      val binding =  DataBindingUtil.inflate<ProductCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product,
            parent,
            false
        )

        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // Any other binding type is left unbound.
        if (binding !is ProductCardBinding) return

        val product = getItemAt(position)
        val viewModel = ProductItem2(product, items.map { it.product.identifier })
        binding.setViewModel(viewModel)

        // Feed types with ordinals 2..5 get a fixed card width
        when (listType.ordinal) {

            2, 3, 4, 5 -> {

                val params = binding.infoLayout.layoutParams
                // 152 dp is converted to pixels for the device density; other feed types keep the
                // layout's own width.
                params.width = StreamUtils.dpToPx(152f, binding.infoLayout.context)
                binding.infoLayout.layoutParams = params

            }
            else -> {

                Timber.d(null as String?)
            }
        }

        binding.infoLayout.setOnSafeClickListener(
            action = { ProductClickAction(this,viewModel,position)() }

        )

        val colorList = viewModel.getSiblingColors()
        ProductColorView.setColorsWithDefaultSize(binding.colorPicker, colorList)

        // CART and LIKE hide swatches, like count and heart, while the rotating price shows only
        // on PLP and LIKE, so LIKE cards show price but no colours.
        val showColorText =
            listType === FeedSource.CART || listType === FeedSource.LIKE
        binding.colorPicker.visibility = if (showColorText) View.GONE else View.VISIBLE
        binding.textLikeCount.visibility = if (showColorText) View.GONE else View.VISIBLE
        binding.imgLikeHeart.visibility = if (showColorText) View.GONE else View.VISIBLE
        binding.animatedPrice.visibility =
            if (listType == FeedSource.PLP || listType == FeedSource.LIKE) View.VISIBLE else View.GONE
        binding.animatedPrice.startTextRotation(viewModel.getBadgeTitles())
        binding.textDiscountPercent.visibility =
            if (viewModel.getDiscountBadgeTitle().isEmpty()) View.GONE else View.VISIBLE

// 🔴 Sold out / coming soon overlay
        val isComingSoon = viewModel.product?.comingSoon == true

        // Coming soon wins over sold out for the text, and the overlay is active when either flag
        // is true.
        binding.soldOutView.setSoldOutInfo(
            if (isComingSoon) comingSoonText else soldOutText,
            discountText.underline(),
            isComingSoon || viewModel.product?.soldOut==true
        )

        binding.soldOutView.setOnSafeClickListener { ProductClickAction(viewModel,this,position)() }
        binding.likeButton.visibility = if (listType != FeedSource.LATEST_VISITED) View.VISIBLE else View.GONE
        // On LIKE every heart starts liked; other lists ask the view model.
        binding.likeButton.liked = listType == FeedSource.LIKE || viewModel.isLiked()
        binding.likeButton.likedClickListener = LikeToggle(this,viewModel,binding.likeButton,binding)



// --- Regulated pricing block (red) ---

        val showRedDiscount = viewModel.isShowingRedDiscount()

        // Needs a red discount, a template and a lowest recent price; otherwise the text goes
        // INVISIBLE, keeping its space. With formatted amounts A (lowest) and B (original),
        // currency C and label L, "{0}" becomes "A C", a line break, then "L B C".
        if (showRedDiscount && regulationText != null && viewModel.product?.lowestRecentPrice != null) {

            val regText = regulationText
            if (regText != null ) {

                val lowestPriceAmount = StreamUtils.formatNumber(viewModel.product?.lowestRecentPrice?.current)
                val lowestPriceCurrency = viewModel.product?.currency
                val regLabel = regulationLabel
                val regPrice = "${StreamUtils.formatNumber(viewModel.product?.bestPrice?.original)} ${viewModel.product?.currency}"

                val label = "$lowestPriceAmount $lowestPriceCurrency\n$regLabel $regPrice"
                val finalText = regText.replace("{0}", label)

                binding.textPriceRegulation.visibility = View.VISIBLE
                binding.textPriceRegulation.text = finalText



                binding.priceRegulationStar.visibility = View.GONE

            } else {

                binding.textPriceRegulation.visibility = View.INVISIBLE
                binding.priceRegulationStar.visibility = View.GONE
            }


            // The struck original shows only when the lowest recent price differs both from the
            // best current price and from its own original.
            if (viewModel.product?.lowestRecentPrice?.current != viewModel.product?.bestPrice?.current
                && viewModel.product?.lowestRecentPrice?.current != viewModel.product?.lowestRecentPrice?.original) {
                binding.textPriceOriginalRegulation.visibility = View.VISIBLE
                binding.priceRegulationStar.visibility = View.GONE
            } else {
                binding.textPriceOriginalRegulation.visibility =  View.INVISIBLE
                binding.priceRegulationStar.visibility = View.GONE
            }

            // With a null label the view keeps whatever text it held before.
            if (regulationLabel != null) {

                val value = StreamUtils.formatNumber(viewModel.product?.bestPrice?.original)
                binding.textPriceOriginalRegulation.text = "$regulationLabel: $value ${viewModel.product?.currency}"
            }
        } else {
            binding.textPriceRegulation.visibility = View.INVISIBLE
            binding.priceRegulationStar.visibility = View.GONE
        }


        // Red discount cards colour the like count red, others black.
        binding.likeCountText.setTextColor(
            ContextCompat.getColor(
                binding.likeCountText.context,
                if (viewModel.isShowingRedDiscount()) R.color.red_discount else R.color.black
            )
        )


// --- STOCK / FOOTER / BUTTON LOGIC ---
        val isAllSoldOut = viewModel.product?.variations?.find { it.stockLevel != "None" } == null

        // LATEST_VISITED cards drop the footer and like button and show only the name text.
        binding.bottomRoot.visibility =
            if (listType != FeedSource.LATEST_VISITED) View.VISIBLE else View.GONE

        binding.textProductNameLatestVisited.visibility =
            if (listType == FeedSource.LATEST_VISITED) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (
            listType == FeedSource.LIKE || listType === FeedSource.CART
        ) View.VISIBLE else View.GONE

        // All sold out means no variation has a stockLevel other than "None", which also holds for
        // a null product or empty variations; the button then reads soldOutText and is disabled
        // below.
        binding.actionButton.text = if (isAllSoldOut)
            soldOutText
        else
            soldOutButtonText
        // Kind 0 is passed to the dispatcher for the action button.
        binding.actionButton.setOnSafeClickListener(
            action = { ProductActionDispatcher(0,viewModel,this)() }
        )

        binding.actionButton.isEnabled = isAllSoldOut.not()

    }










}
