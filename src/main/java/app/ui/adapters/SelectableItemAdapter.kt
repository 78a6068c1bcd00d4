/*
 * Binds four kinds of selectable rows with one adapter: promotion codes, brands, product
 * variations and category tree items. The kind is fixed by viewType, which the chosen constructor
 * sets. createItemBinding inflates the layout for that kind, and bindItem fills it from getItem2,
 * so both switch on the same viewType. The two strings query and pattern change meaning with the
 * kind. They are the use-code and copy texts for promotions, the search text and count pattern for
 * brands, the low and no-stock labels for variations, and the selected identifier and title
 * pattern for categories.
 */
package app.ui.adapters

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bridge.ActionCallback
import app.bridge.DeferredAction
import app.bridge.EventDispatchAdapter
import app.bridge.ViewActionListener
import app.databinding.PromotionCodeBinding
import app.databinding.SectionBindingBase
import app.databinding.SimpleTextBindingBase
import app.databinding.TextPairBinding2
import app.extensions.ContextUtils
import app.product.action.ProductActionDispatcher
import app.productlisting.ActionDispatcher
import app.support2.PaymentViewUtils
import app.ui.adapters2.ObservableStateHolderH
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import app.util2.ColorResolver
import app.util3.AppUtils
import cart.callbacks.EventDispatchFunction
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.diff.BrandDiffCallback
import com.lanvifen.androidapp.data.model.diff.CategoryTreeDiffCallback
import com.lanvifen.androidapp.data.model.diff.PromotionCodeMainBodyDiffCallback
import com.lanvifen.androidapp.data.model.diff.VariationDiffCallback
import kotlin.jvm.internal.FunctionReferenceImpl

class SelectableItemAdapter : BindingListAdapter<Any, ViewDataBinding> {

    /**
     * Its meaning depends on viewType; stockLevelLowText reads and writes this same field.
     */
    var query = ""
    var pattern = ""
    /** The stock labels of the variations (viewType 2) under the product page's names. */
    var stockLevelLowText: String
        get() = query
        set(value) { query = value }

    /**
     * Alias of pattern, which is shown on variations whose stock level is "None".
     */
    var stockLevelNoneText: String
        get() = pattern
        set(value) { pattern = value }

    /** The product page's sizes. */
    fun setItems(items: List<Any?>) = submitList(items)

    // 0: promotion codes, 1: brands, 2: variations, otherwise category tree items
    val viewType: Int
    /**
     * Each constructor stores its callback argument here.
     */
    val listener: FunctionReferenceImpl

    /** Stock label text size from the layout, in pixels, captured when a row is created. */
    private var announcementTextSize = 0f

    /**
     * The Char here, like the Byte below, is never read and only selects the overload; this one
     * builds a variation adapter.
     */
    constructor(listener: EventDispatchAdapter, c: Char): super(VariationDiffCallback(), 0) {
        viewType = 2
        this.listener = listener
    }

    /**
     * The unmarked overload, which the lambda constructor below also reaches, builds a
     * promotion-code adapter.
     */
    constructor(listener: EventDispatchAdapter): super(PromotionCodeMainBodyDiffCallback(), 0) {
        viewType = 0
        this.listener = listener
    }


    /**
     * Category tree adapter; viewType 3 falls into the else branch of both bindItem and
     * createItemBinding.
     */
    constructor(listener: EventDispatchFunction): super(CategoryTreeDiffCallback(), 0) {
        viewType = 3
        this.listener = listener
    }

    /**
     * Brand adapter, selected by the Byte overload.
     */
    constructor(listener: EventDispatchAdapter, b: Byte): super(BrandDiffCallback(), 0) {
        viewType = 1
        this.listener = listener
    }

    /**
     * Dispatches on viewType, not on the binding's class. Kinds 0, 1 and 3 skip a binding of
     * another class through as?, while kind 2 casts directly and throws on a mismatch.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {

        when (viewType) {
            0 -> {
                (binding as? PromotionCodeBinding)?.let { t ->
                    val item = getItem2(position) as PromotionCodeMainBody
                    // For promotions, query is the use-code label and pattern is the copy-button
                    // label.
                    val d1 = query
                    t.promotionView.apply {
                        useCodeText = d1
                        copyButtonText = pattern
                        mainBody = item
                        // Each bind wires a click handler that carries this adapter and the
                        // current item, so a recycled row acts on its newly bound promotion.
                        val v = ActionDispatcher(2, this@SelectableItemAdapter, item)
                        val y = this.binding.rootView
                        PaymentViewUtils.setOnSafeClickListener2(y, ActionCallback(23, this, v))
                    }
                }
            }
            1 -> {
                (binding as? TextPairBinding2)?.let { t ->
                    val item = getItem2(position) as Brand
                    val g = AppUtils.boldHighlightMatch(item.name, query)
                    t.titleView.text = g
                    val n2 = pattern
                    val n3 = (getItem2(position) as Brand).productCount
                    // Fills {0} with the brand's product count, using 0 when it is null. For
                    // example, "{0} products" with a count of 7 gives "7 products".
                    val s = n2.replace("{0}", (n3?: 0).toString())
                    t.valueView.text = s
                    // This handler captures the bind-time position rather than the Brand itself.
                    PaymentViewUtils.setOnSafeClickListener2(t.root, DeferredAction(position, 3, this))
                }
            }
            2 -> {
                val t = binding as SectionBindingBase
                val item = getItem2(position) as VariationModel
                // Pushes the variation into the state holder attached in createItemBinding; the
                // safe calls skip this when no holder is set.
                t.item?.variation?.set(item)
                val d8 = ColorResolver.getColor(t.subtitleView.context, R.color.primary_black)
                val d9 = ColorResolver.getColor(t.subtitleView.context, R.color.textview_color)

                // Stock level is matched as an exact string. "Low" shows query, "None" shows
                // pattern, and anything else hides the label while keeping its space (INVISIBLE,
                // not GONE).
                if (item.stockLevel == "Low") {
                    t.sizeAnnouncement
                        .apply {
                            visibility = View.VISIBLE
                            text = query
                        }
                } else if (item.stockLevel == "None") {
                    t.sizeAnnouncement
                        .apply {
                            visibility = View.VISIBLE
                            text = pattern
                        }
                } else {
                    t.sizeAnnouncement.visibility = View.INVISIBLE
                }

                // Selected and unselected rows swap colours. Selected rows get a textview_color
                // background with primary_black text, and unselected rows get the variation
                // drawable with textview_color text.
                if (item.isSelected) {
                    t.container.setBackgroundColor(d9)
                    t.subtitleView.setTextColor(d8)
                    if(item.stockLevel =="Low"){
                        t.sizeAnnouncement
                         .apply {
                             visibility = View.VISIBLE
                        }
                    }

                } else {
                    t.container.setBackgroundResource(R.drawable.item_variation_layout)
                    t.subtitleView.setTextColor(d9)
                    if(item.stockLevel =="Low"){
                        t.sizeAnnouncement.apply {
                            visibility = View.VISIBLE
                        }
                    }

                }

                // Labels longer than 25 characters shrink to 5 sp, since the one-argument setter
                // uses scaled pixels. Shorter labels get back the pixel size captured at creation.
                // This restore matters because recycled rows keep any earlier shrink: a
                // 30-character label ends at 5 sp, while a 10-character one returns to
                // announcementTextSize px.
                if(t.sizeAnnouncement.visibility == View.VISIBLE) {
                    if (t.sizeAnnouncement.text.length > 25) {
                        t.sizeAnnouncement.textSize = 5.0f
                    } else {
                        t.sizeAnnouncement.setTextSize(TypedValue.COMPLEX_UNIT_PX, announcementTextSize)
                    }
                }

                // Set on every bind, whatever item.isSelected is.
                t.subtitleView.isSelected = true
                // Applies pending data-binding changes right away, so the row shows the new
                // variation before it is laid out.
                binding.executePendingBindings()
            }
            else -> {
                (binding as? SimpleTextBindingBase)?.let { t ->
                    val item = getItem2(position) as CategoryTreeItem
                    // The category whose identifier equals query shows its title inside pattern's
                    // {0}. Others show title plus count, for example "Shoes (12)", and a null
                    // title becomes an empty string.
                    val b = item.identifier == query
                    if (b) {
                        val c = pattern
                        val d = item.title?: ""
                        val e = c.replace("{0}", d)
                        t.textView.text = e
                    } else {
                        val s = (item.title ?: "") + " (" + item.productCount + ")"
                        t.textView.text = s
                    }

                    // Selection switches both the background drawable and the bold or normal
                    // weight, so every bind must set both for recycled rows.
                    if (item.isSelected) {
                        t.container.background = ContextUtils.getDrawableCompat(t.container.context, R.drawable.item_category_background_selected)
                        t.textView.setTypeface(null, Typeface.BOLD)
                    } else {
                        t.container.background = ContextUtils.getDrawableCompat(t.container.context, R.drawable.item_category_background)
                        t.textView.setTypeface(null, Typeface.NORMAL)
                    }

                    // The click handler carries this adapter and the bound CategoryTreeItem.
                    PaymentViewUtils.setOnSafeClickListener2(t.root, ProductActionDispatcher(11, this, item))
                }
            }
        }
    }

    /**
     * The layout comes only from viewType; the position argument plays no part in the choice.
     */
    override fun createItemBinding(group: ViewGroup, position: Int): ViewDataBinding {

        when (viewType) {
            0 -> {
                return DataBindingUtil.inflate<ViewDataBinding>(PaymentViewUtils.getLayoutInflater(group), R.layout.item_plp_promotion, group, false, null) as PromotionCodeBinding
            }
            1 -> {
                return DataBindingUtil.inflate<ViewDataBinding>(ContextUtils.getLayoutInflater(group.context),
                    R.layout.item_search_brand, group, false, null)as TextPairBinding2

            }
            2 -> {
                // Each variation row gets its own state holder, which bindItem later fills through
                // t.item.
                val satin = ObservableStateHolderH()
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(group.context), R.layout.item_product_detail_size, group, false, null) as SectionBindingBase
                binding.setItem(satin)
                // Saves the layout's label size in pixels so bindItem can restore it after
                // shrinking. Each newly created row overwrites it with the same layout value.
                announcementTextSize = binding.sizeAnnouncement.textSize
                // The container's click listener is set once per created row with its binding and
                // this adapter, so binding does not set it again.
                val f1 = ViewActionListener(9, binding, this)
                binding.container.setOnClickListener(f1)
                return binding
            }
            else -> {
                return DataBindingUtil.inflate<ViewDataBinding>(ContextUtils.getLayoutInflater(group.context), R.layout.item_filter_typeof, group, false, null) as SimpleTextBindingBase
            }
        }
    }

    /** The listing screen's bound `::dispatch`: its promotion-code rows (PRODUCT_LISTING kind). */
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit) : this(
        EventDispatchAdapter(
            (listener as kotlin.jvm.internal.CallableReference).boundReceiver,
            EventDispatchAdapter.PRODUCT_LISTING,
        ),
    )
}
