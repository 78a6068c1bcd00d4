/*
 * Drives five list layouts from one adapter class: each constructor fixes a diff callback, a
 * listener object and a layout code, and both row creation and binding switch on that stored code,
 * so an instance uses one layout for all its rows. The shared query string takes a different role
 * per layout: match text to embolden in suggestions, button text on bundle-shop products,
 * article-number template on order lines, subtitle on size variations and quantity label on cart
 * items. Click handlers are attached either when a row is created or at every bind, and receive
 * this adapter together with the binding or the item.
 */
package search

import app.bridge.DeferredAction
import app.bridge.EventDispatchAdapter as EventCallback
import app.cart.callbacks.CartQuantityCallback
import app.checkout.options.DispatchAction
import app.data.flow.ResultObserver
import app.product.ProductSelectionAction
import app.product.action.ProductItem2
import app.orderdetail.OrderDetailState2
import app.items.PairViewModel
import app.ui.base.BindingListAdapter
import app.util.AppHelpers
import app.util2.PriceFormatter
import app.util3.AppUtils
import app.support2.PaymentViewUtils
import app.feed.ItemDiffCallback
import app.util2.ColorResolver as ColorResolverHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.load
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.diff.CartItemDiffCallback
import com.lanvifen.androidapp.data.model.diff.OrderLineItemDiffCallback
import com.lanvifen.androidapp.data.model.diff.SearchAutoCompleteResponseDiffCallback
import com.lanvifen.androidapp.data.model.diff.VariationModelDiffCallback
import app.databinding.DetailBinding2
import app.databinding.ItemIconTextBaseBinding
import app.databinding.ViewTextBinding
import app.databinding.PairIconBinding as ProductListItemBinding
import app.databinding.ButtonCardBindingBase
import images.loadFromUrl
import com.lanvifen.androidapp.R

/**
 * A list adapter that binds one of several item layouts, chosen by the constructor used,
 * and passes user interactions to [listener].
 */
class SearchResultsAdapter : BindingListAdapter {

    /**
     * Layout code from the constructor: 0 suggestions, 1 bundle-shop products, 2 order lines, 3
     * size variations, and any other value cart items.
     */
    val viewType: Int

    /**
     * Typed Any because the constructors take unrelated callback types; reading it requires a cast
     * that matches viewType.
     */
    val listener: Any
    /**
     * Starts empty, so rows bound before a setter call get empty text; a cart row with quantity 2
     * would read ": 2".
     */
    var query = ""

    /** Sets the article-number label template, for callers that call the setter by name. */
    @JvmName("applyQuery")
    fun setQuery(text: String) { query = text }

    /** The button text of the bundle shop's rows (viewType 1), as the related-products collector names it. */
    var buttonText: String
        get() = query
        set(value) { query = value }

    /**
     * Keys come from position, not item content: the row at position 3 is keyed "3" whichever item
     * it holds.
     */
    override fun itemKey(position: Int): String = position.toString()

    constructor(listener: EventCallback) : super(SearchAutoCompleteResponseDiffCallback(), 0) {
        this.viewType = 0
        this.listener = listener
    }

    constructor(eventListener: CartQuantityCallback) : super(VariationModelDiffCallback(), 0) {
        this.viewType = 3
        this.listener = eventListener
    }

    constructor(eventListener: ResultObserver) : super(ItemDiffCallback(8), 0) {
        this.viewType = 1
        this.listener = eventListener
    }

    /**
     * The Byte parameter separates this overload from the CartQuantityCallback one above and
     * selects cart-item rows instead of size variations.
     */
    constructor(listener: CartQuantityCallback, flag: Byte) : super(CartItemDiffCallback(), 0) {
        this.viewType = 4
        this.listener = listener
    }


    constructor(listener: (OrderLineItems) -> Unit) : super(OrderLineItemDiffCallback(), 0) {
        this.viewType = 2
        this.listener = listener
    }


    override fun bindItem(binding: ViewDataBinding, idx: Int) {
        when (viewType) {
            0 -> {
                // A binding of another type leaves the row unbound instead of throwing.
                val b = binding as? ViewTextBinding ?: return
                b.labelView.text = AppUtils.boldHighlightMatch((getItem(idx) as SearchAutoCompleteResponse).text, query)
                // A new listener is set on every bind, carrying the row's position at that bind.
                PaymentViewUtils.setOnThrottledClickListener(b.root, DeferredAction(idx, 5, this))
            }
            1 -> {
                val binding = binding as ButtonCardBindingBase
                // A new ProductItem2 is built on each bind, with an empty second list.
                binding.model = ProductItem2(getItem(idx) as Product, emptyList())
                val price = binding.model?.getRedPriceText()
                val isDiscounted = binding.model?.hasPriceDiscount() == true
                val textColor = if (isDiscounted)
                    ContextCompat.getColor(binding.captionView.context, R.color.red_sale)
                else
                    ContextCompat.getColor(binding.captionView.context, R.color.black_neon)
                binding.iconView.load(binding.model?.getImageUrl())
                binding.titleView.text = binding.model?.let { it.product?.getName().orEmpty() }
                binding.captionView.text = price
                binding.captionView.setTextColor(textColor)
                binding.subtitleView.text = binding.model?.getPriceText()
                // The regular price line and the divider appear only when the product has a price
                // discount.
                binding.subtitleView.visibility = if (binding.model?.hasPriceDiscount() == true) View.VISIBLE else View.GONE
                binding.divider.visibility = if (binding.model?.hasPriceDiscount() == true) View.VISIBLE else View.GONE
                binding.actionButton.text = query
                binding.executePendingBindings()
            }
            2 -> {
                val binding = binding as DetailBinding2
                val item = getItem(idx) as OrderLineItems

                binding.model?.item?.set(item)
                // Red only when the prices differ: discounted 80 against total 100 shows red with
                // the divider; two equal or two null prices stay black.
                val priceColor = if (item.getDiscountedPrice() != item.getTotalPrice()) R.color.red_error else R.color.black_neon
                binding.iconView.loadFromUrl(item.getImageUrl())
                binding.titleView.text = item.getBrandName()
                binding.captionView.text = item.getName()
                binding.container.text = AppHelpers.concatThree(item.getDiscountedPrice()?.let { PriceFormatter.format(it) }, " ", item.getCurrencyCode())
                binding.container.setTextColor(ContextCompat.getColor(binding.container.context, priceColor))
                binding.subtitleView.text = AppHelpers.concatThree(item.getTotalPrice()?.let { PriceFormatter.format(it) }, " ", item.getCurrencyCode())
                binding.divider.visibility = if (item.getDiscountedPrice() != item.getTotalPrice()) View.VISIBLE else View.GONE
                binding.quantityText.text = item.getQuantity().toString()
                binding.colorText.text = item.getColor()
                binding.sizeText.text = item.getSize()
                // With query "Art. {0}" and article 123 the label reads "Art. 123"; a null article
                // number replaces the placeholder with nothing.
                binding.articleNumberText.text = query.replace("{0}", item.getArticleNumber().orEmpty())
            }
            3 -> {
                val b = binding as? ItemIconTextBaseBinding ?: return

                val item = getItem(idx) as VariationModel

                b.titleView.text = item.getSize().orEmpty()
                b.subtitleView.text = query
                // The subtitle, which shows the query text, appears only when the stock level is
                // exactly "Low".
                b.subtitleView.visibility = if (item.getStockLevel() == "Low") View.VISIBLE else View.GONE
                b.iconView.visibility = if (item.isSelected()) View.VISIBLE else View.GONE
                // The click handler receives the variation itself rather than its position.
                PaymentViewUtils.setOnThrottledClickListener(b.root, DispatchAction(17, this, item))

            }
            else -> {
                val b = binding as? ProductListItemBinding ?: return

                val item = getItem(idx) as CartItem

                b.viewModel?.quantityLabel = query

                b.viewModel?.item?.set(getItem(idx) as CartItem)

                b.imgProduct.loadFromUrl(item.getImageUrl())
                b.sizeText.text = item.getSize() ?: ""
                // With query "Qty" and quantity 2 this reads "Qty: 2"; a null quantity reads "Qty:
                // 0".
                b.quantityText.text = query + ": " + (item.getQuantity()?.toInt() ?: 0)
                // Reads the item back through the view model just set; with no view model the
                // marker stays hidden.
                b.imgInsufficientStock.visibility = if (b.viewModel?.item?.get()?.getError() == "InsufficientStock") View.VISIBLE else View.GONE


            }
        }

    }

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {

        // Switches on the stored code, not the viewType argument, since one instance shows a
        // single layout.
        return when (this.viewType) {
            0 -> {
                // No click handler here; suggestion rows get theirs in bindItem with the bound
                // position.
                val b = DataBindingUtil.inflate<ViewTextBinding>(LayoutInflater.from(parent.context), R.layout.item_search_text, parent, false, null)
                b
            }

            1 -> {
                val b = DataBindingUtil.inflate<ButtonCardBindingBase>(LayoutInflater.from(parent.context), R.layout.item_bundle_shop, parent, false)
                // Container and action button get separate handlers, told apart by their last
                // argument.
                PaymentViewUtils.setOnSafeClickListener(b.container, ProductSelectionAction(b, this, 0))
                PaymentViewUtils.setOnSafeClickListener(b.actionButton, ProductSelectionAction(b, this, 1))
                b
            }
            2 -> {
                // Each row owns its OrderDetailState2; bindItem stores the row's item in it.
                val item = OrderDetailState2()
                val binding = DataBindingUtil.inflate<DetailBinding2>(LayoutInflater.from(parent.context), R.layout.item_order_product, parent, false)
                binding.setModel(item)
                PaymentViewUtils.setOnThrottledClickListener(binding.rootView, DispatchAction(8, binding, this))
                binding

            }
            3 -> {
                val b = DataBindingUtil.inflate<ItemIconTextBaseBinding>(PaymentViewUtils.layoutInflater(parent), R.layout.item_cart_size, parent, false, null)
                b
            }
            else -> {
                // Each row owns its PairViewModel, which bindItem fills with the label and the
                // cart item.
                val model = PairViewModel()
                val binding = DataBindingUtil.inflate<ProductListItemBinding>(PaymentViewUtils.layoutInflater(parent), R.layout.item_checkout_cart, parent, false)
                binding.viewModel = model
                PaymentViewUtils.setOnThrottledClickListener(binding.root, DispatchAction(25, binding, this))
                binding
            }
        }


    }

    /** Rebinds the rows on screen, so a new [query] restyles them. */
    fun refresh() = notifyDataSetChanged()
}
