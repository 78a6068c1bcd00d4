/*
 * Adapts one list of product-page items into rows in one of three modes, fixed by the constructor
 * used: sibling colours, outfit item variants or size variations. createItemBinding inflates the
 * mode's layout, attaches its model and click handlers and, in modes 0 and 2, copies the three
 * label fields into the row once. bindItem then casts the item to the mode's type and fills in
 * per-item text, prices, images and stock state. So the label fields should be set before rows are
 * created, and the submitted list may hold only the mode's item type.
 */
package app.pdp.giftcard

import com.lanvifen.androidapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.bridge.EventDispatchAdapter
import app.checkout.options.DispatchAction
import app.common.EmptyAction
import app.databinding.CheckoutButtonBinding
import app.databinding.DetailGridBinding
import app.databinding.TextStackBindingBase
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener
import app.feed.ItemDiffCallback
import app.util2.PriceFormatter
import app.pdp.outfit.CheckoutButtonViewModel
import app.pdp.outfit.OutfitItemAction
import app.pdp.variation.PriceState
import app.product.action.ProductActionDispatcher
import app.res.ColorResolver
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import app.util.AppHelpers
import app.util3.AppUtils
import cart.callbacks.EventDispatchFunction
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.diff.SiblingDiffCallback
import com.lanvifen.androidapp.data.model.diff.VariationDiffCallback
import kotlin.jvm.internal.FunctionReferenceImpl
import com.lanvifen.androidapp.core.BaseEvent
import androidx.core.content.ContextCompat

/**
 * Adapter for three item kinds, chosen by the constructor:
 * sibling colours, outfit item variants and variations.
 */
class GiftCardAdapter : BindingListAdapter<Any?, ViewDataBinding> {

    /**
     * Mode set by the constructor: 0 for SiblingModel items, 1 for OutfitItemVariants, 2 for
     * VariationModel. It picks both the layout inflated and the casts made in bindItem.
     */
    private val variant: Int
    val listener: (BaseEvent) -> Any?

    /** The sibling colours' click listener (variant 0), as the row actions name it. */
    val onSiblingClick: (BaseEvent) -> Any? get() = listener

    // For outfit items these hold the selected label, the unselected label and the image base URL.
    var fewLeftText = ""
    var soldOutTitle = ""
    var soldOutDescription = ""

    /**
     * Sibling-colour mode, with items compared by SiblingDiffCallback.
     */
    constructor(listener: EventDispatchAdapter) : super(SiblingDiffCallback(), 0) {
        variant = 0
        this.listener = listener
    }

    /**
     * Outfit-item mode, with items compared by ItemDiffCallback(14).
     */
    constructor(listener: EventDispatchFunction) : super(ItemDiffCallback(14), 0) {
        variant = 1
        this.listener = listener
    }

    /**
     * Variation mode; the Byte parameter only separates this overload from the outfit one, which
     * takes the same listener type.
     */
    constructor(listener: EventDispatchFunction, variationFlag: Byte) : super(VariationDiffCallback(), 0) {
        variant = 2
        this.listener = listener
    }

    override fun createItemBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Each branch inflates its own binding type, and bindItem casts back to that same type, so
        // the two when blocks must stay in step.
        when (variant) {
            0 -> {
                val model = TextStackModel()
                val actionView = TextStackBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                actionView.model = model
                actionView.rootView.setOnSafeClickListener(DispatchAction(6, actionView, this))
                // The labels are written here at creation and not in bindItem, so changing the
                // fields later leaves rows that already exist unchanged.
                actionView.titleView.text = fewLeftText
                actionView.footerView.text = soldOutTitle
                actionView.actionView.text = AppUtils.underlineText(soldOutDescription)
                return actionView
            }
            1 -> {
                val model = CheckoutButtonViewModel()
                val inflater = ColorResolver.layoutInflater(parent.context)
                val outfitBinding = CheckoutButtonBinding.inflate(inflater, parent, false)
                outfitBinding.model = model
                // The whole row and its action button get separate OutfitItemAction handlers, told
                // apart by the last argument, 0 or 1.
                outfitBinding.rootView.setOnSafeClickListener(OutfitItemAction(outfitBinding, this, 0))
                outfitBinding.action.setOnSafeClickListener(OutfitItemAction(outfitBinding, this, 1))
                return outfitBinding
            }
            else -> {
                val model = PriceState()
                val variationBinding = DetailGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                variationBinding.model = model
                // Each click builds a new ProductActionDispatcher with code 2 for this row's
                // binding and invokes it at once.
                variationBinding.rootView.setOnSafeClickListener { ProductActionDispatcher(2, variationBinding, this)() }
                variationBinding.soldOutRoot.setOnSafeClickListener(EmptyAction(8))
                // The few-left and both sold-out views get their labels once here; bindItem only
                // toggles their visibility per stock level.
                variationBinding.fewLeft.text = fewLeftText
                variationBinding.soldOutText.text = soldOutTitle
                variationBinding.soldOutText2.text = soldOutTitle
                variationBinding.notifyText.text = AppUtils.underlineText(soldOutDescription)
                return variationBinding
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when (variant) {
            0 -> {
                val actionView = binding as TextStackBindingBase
                val item = getItem(position) as SiblingModel
                actionView.model?.item?.set(item)
                // Shows the colour's first name; a missing colour, a missing names list or an
                // empty list gives null, which clears the subtitle.
                actionView.subtitleView.text = item.color?.names?.getOrNull(0)
            }
            1 -> {
                // Safe cast, unlike the other modes: a binding of another type is skipped, though
                // its pending bindings are still executed below.
                val outfitBinding = binding as? CheckoutButtonBinding
                if (outfitBinding != null) {
                    val variants = getItem(position) as OutfitItemVariants
                    outfitBinding.model?.item?.set(variants)

                    val imgProduct = outfitBinding.imgProduct
                    // In this mode soldOutDescription holds the image base URL; Coil queues the
                    // request and loads the image into imgProduct asynchronously.
                    val imageUrl = AppHelpers.buildImageUrl(soldOutDescription, variants.imageUrl)
                    val imageLoader = coil.Coil.imageLoader(imgProduct.context)
                    val requestBuilder = coil.request.ImageRequest.Builder(imgProduct.context)
                    requestBuilder.data(imageUrl)
                    requestBuilder.target(imgProduct)
                    val request = requestBuilder.build()
                    imageLoader.enqueue(request)

                    outfitBinding.textName.text = variants.displayName
                    val currentPrice = variants.price?.currentPrice?.let { PriceFormatter.format(it.toDouble()) }
                    // Formats currentPrice as a Double and appends the currency after one space;
                    // trim drops that space when one side renders as empty.
                    outfitBinding.textPrice.text = "$currentPrice ${variants.price?.currency}".trim()

                    // The old price and its strike line appear only when the prices differ, e.g.
                    // current 80 and original 100; equal prices, or both null, hide them. Both
                    // branches set visibility, so a rebound row never keeps the earlier state.
                    if (variants.price?.currentPrice != variants.price?.originalPrice) {
                        val textPriceOld = outfitBinding.textPriceOld
                        textPriceOld.visibility = View.VISIBLE
                        outfitBinding.linePriceOld.visibility = View.VISIBLE
                        val originalPrice = variants.price?.originalPrice?.let { PriceFormatter.format(it.toDouble()) }
                        textPriceOld.text = "$originalPrice ${variants.price?.currency}".trim()
                    } else {
                        outfitBinding.textPriceOld.visibility = View.GONE
                        outfitBinding.linePriceOld.visibility = View.GONE
                    }

                    val action = outfitBinding.action
                    // Selected items show fewLeftText on black_neon with white text; others show
                    // soldOutTitle with the colours swapped. These labels are read on every bind,
                    // so unlike in the other modes they follow later field changes.
                    if (variants.isSelected) {
                        action.text = fewLeftText
                        action.setBackgroundColor(ColorResolver.getColor(action.context, R.color.black_neon))
                        action.setTextColor(ColorResolver.getColor(action.context, R.color.white))
                    } else {
                        action.text = soldOutTitle
                        action.setBackgroundColor(ColorResolver.getColor(action.context, R.color.white))
                        action.setTextColor(ColorResolver.getColor(action.context, R.color.black_neon))
                    }
                }
                // Applies the model change to the views right away instead of on the next frame.
                binding.executePendingBindings()
            }
            else -> {
                val variationBinding = binding as DetailGridBinding
                val item = getItem(position) as VariationModel
                variationBinding.model?.item?.set(item)
                variationBinding.textSize.text = item.size
                // Stock level picks the label: "Low" shows fewLeft, "None" shows soldOutText2 and
                // greys the size, and any other value or null hides both. Every branch sets both
                // views and the colour, so a binding bound again for another item drops its old
                // state.
                when (item.stockLevel) {
                    "Low" -> {
                        variationBinding.fewLeft.visibility = View.VISIBLE
                        variationBinding.soldOutText2.visibility = View.GONE
                        variationBinding.textSize.setTextColor(
                            ContextCompat.getColor(variationBinding.soldOutText.context, R.color.black_neon)
                        )
                    }
                    "None" -> {
                        variationBinding.fewLeft.visibility = View.GONE
                        variationBinding.soldOutText2.visibility = View.VISIBLE
                        variationBinding.textSize.setTextColor(
                            ContextCompat.getColor(variationBinding.soldOutText.context, R.color.black_sold_out)
                        )
                    }
                    else -> {
                        variationBinding.soldOutText2.visibility = View.GONE
                        variationBinding.fewLeft.visibility = View.GONE
                        variationBinding.textSize.setTextColor(
                            ContextCompat.getColor(variationBinding.soldOutText.context, R.color.black_neon)
                        )
                    }
                }
                binding.executePendingBindings()
            }
        }
    }
}
