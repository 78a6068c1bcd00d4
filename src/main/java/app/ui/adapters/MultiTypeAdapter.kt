/*
 * A RecyclerView list adapter that can render any one of twenty row layouts, but each instance
 * uses only the one picked by its viewType, which the secondary constructors choose together with
 * a matching diff callback. createItemBinding inflates that layout, gives it a fresh view model
 * and, for some types, a click listener that holds the binding. bindItem then casts the item at
 * the position to the model for that type and fills the views. The mutable extra field is shared
 * between these steps: it holds the listener, the article number template for type 12, or the
 * nested adapter that types 5 and 6 create while binding. Types 12 and 16 cast extra when they
 * bind, so it must be set before the first list is submitted.
 */
package app.ui.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.analytics.model.RecentSearchEntity

import app.bridge.ActionCallback
import app.bridge.DeferredAction
import app.bridge.EventDispatchAdapter as EventCallback
import app.bridge.ViewActionListener

import app.checkout.options.DispatchAction

import app.databinding.FacetRowBinding as BrandFacetItemBinding
import app.databinding.CaptionBinding as CategoryItemBinding
import app.databinding.CategoryTreeHeaderBinding
import app.databinding.PagerItemBinding as CategoryTreeItemBinding
import app.databinding.ProductVariantBinding as ColorFacetItemBinding
import app.databinding.FacetItemBinding
import app.databinding.AvatarItemBinding as MaterialItemBinding
import app.databinding.TextPairBinding as NotificationItemBinding
import app.databinding.IconTextBinding2 as NumberItemBinding
import app.databinding.FeedItemTextBinding as OrderLineItemBinding
import app.databinding.RecyclerListBinding as ProductLocationItemBinding
import app.databinding.ImageCardBinding as ProductSupplierItemBinding
import app.databinding.RowLayoutBaseBinding as RecentSearchItemBinding
import app.databinding.ColorItemBindingBase as SiblingColorItemBinding
import app.databinding.CartItemBinding2 as SiblingTextItemBinding
import app.databinding.ImageLabelBinding as SizeListItemBinding
import app.databinding.SortItemBinding
import app.databinding.TitleBinding2 as TitleItemBinding
import app.databinding.ListHeaderBinding2 as UspItemBinding
import app.databinding.ContentBinding as UspLinkItemBinding

import app.diff.DiffItemCallback

import app.feed.ItemDiffCallback

import app.localization.SubCategoryAdapter

import app.product.ProductClickHandler
import app.product.action.ProductActionDispatcher

import app.ui.adapter2.BrandFacetViewModel
import app.ui.adapter2.CategoryTreeViewModel
import app.ui.adapter2.ColorFacetViewModel
import app.ui.adapter2.FacetViewModel2 as FacetViewModel
import app.ui.adapter2.SortViewModel
import app.ui.adapters2.SiblingItemViewModel
import app.ui.adapters2.StringAdapter
import app.ui.adapters2.UspItemViewModel
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import app.ui.click.ClickDispatcher
import app.ui.material.MaterialViewModel
import app.ui.order.OrderLineViewModel
import app.ui.renvorio.ProductLocationViewModel
import app.ui.renvorio.ProductSupplierViewModel
import app.ui.sibling.SiblingColorViewModel
import app.ui.sizelist.SizeListViewModel
import app.ui.usp.UspLinkViewModel

import app.util.DateParser
import app.util.colorOf
import app.util.drawableOf
import app.util.inflaterOf
import app.util.image.loadImage
import app.util.list.RecyclerListHelper
import app.util.price.format
import app.util.strings.concatThree
import compat.util.linkifyText
import app.util.view.inflater
import app.util.view.setOnClickAction
import app.util.view.setOnDelayedClickListener
import app.util.view.setOnSafeClickListener
import app.util.view.setTextViewFont

import cart.callbacks.EventDispatchFunction

import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.ColorModel
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.RenvoRioLocations
import com.lanvifen.androidapp.data.model.RenvoRioSuppliers
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.SortItem
import com.lanvifen.androidapp.data.model.UspsItem
import com.lanvifen.androidapp.data.model.diff.CategoryDiffCallback
import com.lanvifen.androidapp.data.model.diff.CategoryTreeDiffCallback
import com.lanvifen.androidapp.data.model.diff.FacetItemDiffCallback
import com.lanvifen.androidapp.data.model.diff.MaterialsDiffCallback
import com.lanvifen.androidapp.data.model.diff.RenvoRioFactoriesDiffCallback
import com.lanvifen.androidapp.data.model.diff.RenvoRioSuppliersDiffCallback
import com.lanvifen.androidapp.data.model.diff.SiblingDiffCallback
import com.lanvifen.androidapp.data.model.diff.SizeListCallback
import com.lanvifen.androidapp.data.model.diff.SortDiffCallback
import com.lanvifen.androidapp.data.model.diff.StringDiffCallback
import com.lanvifen.androidapp.ui.account.notification.NotificationItem
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO
import com.lanvifen.androidapp.utils.widget.ProductColorView

import java.util.Locale
import ui.support.SwitchComparator

import kotlin.collections.getOrNull
import kotlin.collections.sortedWith
import kotlin.text.trim
import com.lanvifen.androidapp.R

/**
 * The primary constructor casts a callback typed for one model to the Any-typed list, so the
 * submitted items must be of the type that callback compares; viewType fixes the single layout
 * used by every row of this instance.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeAdapter(callback: DiffItemCallback<out Any>, val viewType: Int) : BindingListAdapter<Any, ViewDataBinding>(callback as DiffItemCallback<Any>, 0) {

    // Listener, article number template or nested adapter, depending on the view type
    var extra: Any? = null

    /** The row listener held in [extra], as the row actions call it with their events. */
    @Suppress("UNCHECKED_CAST")
    val onEvent: (Any) -> Any? get() = extra as (Any) -> Any?

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // The switch is on the adapter's own viewType, not on the item, so all rows take the same
        // branch. Each number here must match the same number in createItemBinding, because each
        // wire method casts the binding to that layout. Types 0, 1, 7, 9, 10, 11 and 16 and the
        // default branch use a safe cast and skip a binding of the wrong class; the others throw.
        when (viewType) {
            0 -> wireTitle(binding, position)
            1 -> wireSingleText(binding, position)
            2 -> wireRecentSearch(binding, position)
            3 -> wireColor(binding, position)
            4 -> wireUspItem(binding, position)
            5 -> wireCategoryItem(binding, position)
            6 -> wireCustomItem(binding, position)
            7 -> wireProductColor(binding, position)
            8 -> wireContentText(binding, position)
            9 -> wireNotificationItem(binding, position)
            10 -> wireItem(binding, position)
            11 -> wireColorInfo(binding, position)
            12 -> wireOrderItem(binding, position)
            13 -> wireCategoryTree(binding, position)
            14 -> wireCategoryChild(binding, position)
            15 -> wireFacetItem(binding, position)
            16 -> wireFacetRow(binding, position)
            17 -> wireFacetList(binding, position)
            18 -> wireSortItem(binding, position)
            else -> wireSizeItem(binding, position)
        }
    }

    /**
     * The viewType argument from RecyclerView is ignored in favour of this.viewType, so all rows
     * share one holder pool. Any value outside 0 to 18 inflates the size selector, which matches
     * the default branch in bindItem.
     */
    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = when (this.viewType) {
        0 -> makeTitle(parent)
        1 -> makeCategory(parent)
        2 -> makeRecentSearch(parent)
        3 -> makeSiblingText(parent)
        4 -> makeUspItem(parent)
        5 -> makeProductLocation(parent)
        6 -> makeProductSupplier(parent)
        7 -> makeSiblingColor(parent)
        8 -> makeUspLink(parent)
        9 -> makeNotification(parent)
        10 -> makeNumberItem(parent)
        11 -> makeMaterialItem(parent)
        12 -> makeOrderItem(parent)
        13 -> makeCategoryTree(parent)
        14 -> makeColorFacet(parent)
        15 -> makeBrandFacet(parent)
        16 -> makeCategoryTreeHeader(parent)
        17 -> makeFacetItem(parent)
        18 -> makeSortItem(parent)
        else -> makeSizeSelector(parent)
    }

    private fun wireTitle(binding: ViewDataBinding, position: Int) {
        val b = binding as? TitleItemBinding ?: return
        // The item must be a CharSequence; any other model makes this cast throw.
        b.textTitle.text = getItem(position) as CharSequence
        // The listener is rebuilt on every bind, so the position it captures is the one the row
        // currently shows.
        b.root.setOnSafeClickListener(DeferredAction(position, 1, this@MultiTypeAdapter))
    }

    private fun wireSingleText(binding: ViewDataBinding, position: Int) {
        val b = binding as? CategoryItemBinding ?: return
        // A null category name is shown as an empty string.
        val item = getItem(position) as Category
        val name = item.name ?: ""
        val textCategory = b.textCategory
        textCategory.text = name
        val root = b.root
        root.setOnSafeClickListener(DeferredAction(position, 4, this@MultiTypeAdapter))
        // Both branches set the left padding because holders are recycled. A row first bound at
        // position 0 with space_16 would keep that inset at other positions if only one case set
        // it. The top, right and bottom padding are kept as they are.
        if (position == 0) {
            val padding = root.context.resources.getDimensionPixelSize(R.dimen.space_16)
            textCategory.setPadding(padding, textCategory.paddingTop, textCategory.paddingRight, textCategory.paddingBottom)
        } else {
            val padding = root.context.resources.getDimensionPixelSize(R.dimen.space_24)
            textCategory.setPadding(padding, textCategory.paddingTop, textCategory.paddingRight, textCategory.paddingBottom)
        }
    }

    private fun wireRecentSearch(binding: ViewDataBinding, position: Int) {
        // This hard cast throws if the binding is not the recent search layout.
        val b = binding as RecentSearchItemBinding
        val item = getItem(position) as RecentSearchEntity
        b.textQuery.text = item.searchQuery
        // The click hands the whole entity to the callback, so the search can be run again from
        // its stored query.
        b.rootView.setOnClickAction(ActionCallback(11, this@MultiTypeAdapter, item))
        // Forces the data binding expressions to apply now rather than on the next frame, so the
        // row is complete before it is measured.
        b.executePendingBindings()
    }

    private fun wireColor(binding: ViewDataBinding, position: Int) {
        val b = binding as SiblingTextItemBinding
        val item = getItem(position) as SiblingModel
        // The view model is created in makeSiblingText; the safe calls make this a no-op if it was
        // never set.
        b.viewModel?.observable?.set(item)

        val white = ContextCompat.getColor(b.label.context, R.color.white)
        val darkColor = ContextCompat.getColor(b.label.context, R.color.black_neon)
        // Shows the first colour name, or nothing when the colour, its name list or the first
        // entry is missing.
        b.label.text = item.color?.names?.getOrNull(0)

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // selected look from its previous item.
        if (item.isSelected) {
            b.rootLayout.setBackgroundColor(darkColor)
            b.label.setTextColor(white)
        } else {
            b.rootLayout.setBackgroundResource(R.drawable.bg_white_row)
            b.label.setTextColor(darkColor)
        }
        b.executePendingBindings()
    }

    private fun wireUspItem(binding: ViewDataBinding, position: Int) {
        val b = binding as UspItemBinding
        val item = getItem(position) as UspsItem
        b.viewModel?.observable?.set(item)
        // A missing link text leaves a trailing space that trim removes. For example, usp "Free
        // returns" with no link becomes "Free returns".
        val text = "${item.usp} ${item.linkText.orEmpty()}".trim()
        b.label.text = text
        // Only the link text part of the label becomes clickable, and only when the link text is
        // present.
        item.linkText?.let {
            b.label.linkifyText(it to ViewActionListener(10, this@MultiTypeAdapter, item))
        }
        b.executePendingBindings()
    }

    private fun wireCategoryItem(binding: ViewDataBinding, position: Int) {
        val b = binding as ProductLocationItemBinding
        val item = getItem(position) as RenvoRioLocations
        b.viewModel?.observable?.set(item)
        b.textCountry.text = item.country
        b.textDescription.text = item.description
        // A new supplier adapter of type 6 is built on each bind and stored in extra, replacing
        // whatever extra held before. No listener is given to it.
        if (!item.suppliers.isNullOrEmpty()) {
            val supplierAdapter = MultiTypeAdapter(RenvoRioSuppliersDiffCallback(), 6)
            extra = supplierAdapter
            b.listSuppliers.adapter = supplierAdapter
            RecyclerListHelper.setPadding(b.listSuppliers, R.dimen.space_16)
            (extra as MultiTypeAdapter).submitList(item.suppliers)
        } else {
            // Clearing the adapter keeps a recycled row from showing the suppliers of the item it
            // showed before.
            b.listSuppliers.adapter = null
        }
    }

    private fun wireCustomItem(binding: ViewDataBinding, position: Int) {
        val b = binding as ProductSupplierItemBinding
        val item = getItem(position) as RenvoRioSuppliers
        b.viewModel?.observable?.set(item)
        b.textName.text = item.name
        // Same pattern as the supplier list one level up: a new adapter of factory names per bind,
        // stored in extra.
        if (!item.factories.isNullOrEmpty()) {
            val factoriesAdapter = StringAdapter(RenvoRioFactoriesDiffCallback(), 1)
            extra = factoriesAdapter
            b.listFactories.adapter = factoriesAdapter
            RecyclerListHelper.setPadding(b.listFactories, R.dimen.space_16)
            (extra as StringAdapter).submitList(item.factories)
        } else {
            // Detaching the adapter keeps a recycled row from showing another supplier's
            // factories.
            b.listFactories.adapter = null
        }
    }

    private fun wireProductColor(binding: ViewDataBinding, position: Int) {
        val b = binding as? SiblingColorItemBinding ?: return
        val item = getItem(position) as SiblingModel
        b.viewModel?.observable?.set(item)
        b.textColorName.text = item.color?.names?.getOrNull(0)
        // The colour view receives a list of zero or one colour, empty when the item has no
        // colour.
        ProductColorView.setColorsWithDefaultSize(b.colorView, ArrayList<ColorModel>().apply {
            item.color?.let { add(it) }
        })
        // The tick is shown or hidden on every bind, so recycled rows stay correct.
        b.imgTick.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    private fun wireFacetItem(binding: ViewDataBinding, position: Int) {
        val b = binding as BrandFacetItemBinding
        val item = getItem(position) as FacetItem
        b.viewModel?.observable?.set(item)
        // Selection drives both the check mark and the bold font of the brand name.
        b.checkMark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        val font = if (item.isSelected) R.font.roboto_condensed_bold else R.font.roboto_condensed_regular
        b.brandName.setTextViewFont(font)
        b.executePendingBindings()
    }

    private fun wireContentText(binding: ViewDataBinding, position: Int) {
        val b = binding as UspLinkItemBinding
        val item = getItem(position) as UspsItem
        b.viewModel?.observable?.set(item)
        // A missing link text becomes empty, which skips both the capitalising step and the link.
        var content = item.linkText.orEmpty()
        if (content.isNotEmpty()) {
            content = StringBuilder().apply {
                // Only the first character is changed; the rest is appended unchanged. For
                // example, "learn more" becomes "Learn more".
                val firstChar = content[0]
                append(
                    if (firstChar.isLowerCase()) {
                        val upper = firstChar.toString().uppercase(Locale.getDefault())
                        // A lower-case letter whose default-locale upper case has several
                        // characters keeps the first one upper case and the rest lower case, so
                        // 'ß' gives "SS" and then "Ss". The one exception listed here keeps its
                        // full upper-case form.
                        if (upper.length > 1) {
                            if (firstChar != 'ŉ') upper[0] + upper.substring(1).lowercase() else upper
                        } else if (upper == firstChar.toString().uppercase()) {
                            firstChar.titlecaseChar().toString()
                        } else upper
                    } else firstChar.toString()
                )
                append(content.substring(1))
            }.toString()
        }
        // The label is built from the capitalised content, so linkifyText below can find that
        // exact text inside it.
        val text = "${item.usp} $content".trim()
        b.label.text = text
        if (content.isNotEmpty()) {
            b.label.linkifyText(content to ViewActionListener(14, this@MultiTypeAdapter, item))
        }
        b.executePendingBindings()
    }

    private fun wireNotificationItem(binding: ViewDataBinding, position: Int) {
        val b = binding as? NotificationItemBinding ?: return
        val item = getItem(position) as NotificationItem
        // The tap carries the whole notification item, fixed when the row is bound.
        b.root.setOnSafeClickListener(DispatchAction(5, this@MultiTypeAdapter, item))
        b.textTitle.text = item.title.orEmpty()
        b.textDescription.text = item.description.orEmpty()
        // The date is parsed and then formatted as day/month/year. A missing or unparseable date
        // shows an empty string.
        b.textDate.text = item.date?.let { d -> DateParser.parse(d)?.let { DateParser.format(it, "dd/MM/yyyy") } }.orEmpty()
        val img = item.imgUrl
        // Both branches set the scale type because recycled holders move between items with and
        // without an image: photos are cropped to fill the view, while the bell icon is fitted
        // inside it.
        if (img != null) {
            b.imgNotification.scaleType = ImageView.ScaleType.CENTER_CROP
            b.imgNotification.loadImage(img)
        } else {
            b.imgNotification.scaleType = ImageView.ScaleType.FIT_CENTER
            b.imgNotification.setImageResource(R.drawable.ic_notification_bell)
        }
    }

    private fun wireItem(binding: ViewDataBinding, position: Int) {
        val b = binding as? NumberItemBinding ?: return
        // The item must be a Pair of a Number and a Boolean. For example, Pair(3, true) shows "3"
        // with the check visible.
        val pair = getItem(position) as Pair<*, *>
        // toInt drops any fraction, so 2.7 would show as "2".
        b.textNumber.text = (pair.first as Number).toInt().toString()
        b.check.visibility = if (pair.second as Boolean) View.VISIBLE else View.GONE
        // The listener carries the pair itself, so the receiver gets both the quantity and whether
        // it is already chosen.
        b.root.setOnSafeClickListener(DispatchAction(16, this@MultiTypeAdapter, pair))
    }

    private fun wireColorInfo(binding: ViewDataBinding, position: Int) {
        val b = binding as? MaterialItemBinding ?: return
        val item = getItem(position) as MaterialInformationModels?
        b.viewModel?.observable?.set(item)
        // The first character is title-cased in the default locale, so "cotton" shows as "Cotton".
        val name = item?.name.toString().replaceFirstChar { it.titlecase(Locale.getDefault()) }
        b.textName.text = name
        b.textDescription.text = item?.description
        // Only the type "Conventional" hides the icon; any other type, including a missing one,
        // shows it.
        if (item?.type != "Conventional") {
            b.imgItemViewMaterialIcon.visibility = View.VISIBLE
            // A null or empty logo URL is passed on as an empty string.
            val url = if (!item?.logoImageUrl.isNullOrEmpty()) item?.logoImageUrl else ""
            b.imgItemViewMaterialIcon.loadImage(url)
        } else {
            b.imgItemViewMaterialIcon.visibility = View.GONE
        }
    }

    private fun wireOrderItem(binding: ViewDataBinding, position: Int) {
        val b = binding as OrderLineItemBinding
        val item = getItem(position) as OrderLineItems
        b.viewModel?.observable?.set(item)
        b.productImage.loadImage(item.imageUrl)
        b.textBrand.text = item.brandName
        b.textName.text = item.name
        // When the two prices differ, the discounted price is shown in red and the total price is
        // shown struck through next to it. When they match, only the discounted price is shown, in
        // black, and the old price view is hidden.
        if (item.totalPrice != item.discountedPrice) {
            b.textPrice.text = "${item.discountedPrice?.format()} ${item.currencyCode}"
            b.textOldPrice.text = item.totalPrice?.format().concatThree(" ", item.currencyCode)
            b.textOldPrice.visibility = View.VISIBLE
            // The strike-through flag is added with a bitwise or, so the other paint flags of the
            // view are kept.
            b.textOldPrice.paintFlags = b.textOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            b.textPrice.setTextColor(b.textPrice.context.colorOf(R.color.red_error))
        } else {
            b.textPrice.text = "${item.discountedPrice?.format()} ${item.currencyCode}"
            b.textPrice.setTextColor(b.textPrice.context.colorOf(R.color.black_neon))
            b.textOldPrice.visibility = View.GONE
        }
        b.textQuantity.text = item.quantity?.toString()
        b.textColor.text = item.color
        b.textSize.text = item.size
        // extra must hold a String template containing "{0}". For example, "Art. no. {0}" with
        // article number 12345 gives "Art. no. 12345". A missing article number leaves the text
        // with nothing after the label.
        b.textArticleNumber.text = (extra as String).replace("{0}", item.articleNumber.orEmpty())
        b.executePendingBindings()
    }

    private fun wireCategoryTree(binding: ViewDataBinding, position: Int) {
        val b = binding as CategoryTreeItemBinding
        val item = getItem(position) as CategoryTreeItem
        b.viewModel?.observable?.set(item)
        // Only the check mark depends on the item here; the rest of the row is filled from the
        // view model through data binding.
        b.checkMark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        b.executePendingBindings()
    }

    private fun wireCategoryChild(binding: ViewDataBinding, position: Int) {
        val b = binding as ColorFacetItemBinding
        val item = getItem(position) as FacetItem
        b.viewModel?.observable?.set(item)
        // Selection sets the font, the check mark and the swatch size together.
        val font = if (item.isSelected) R.font.roboto_condensed_bold else R.font.roboto_condensed_regular
        b.colorName.setTextViewFont(font)
        b.checkMark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        val lst: ArrayList<ColorModel> = ArrayList()
        item.color?.let { lst.add(it) }
        // A selected colour draws a smaller swatch (space_24) than an unselected one (space_32),
        // which leaves room for the check mark.
        if (item.isSelected) {
            b.colorView.setColors(lst, R.dimen.space_24, R.dimen.space_24)
        } else {
            b.colorView.setColors(lst, R.dimen.space_32, R.dimen.space_32)
        }
        b.executePendingBindings()
    }

    private fun wireFacetRow(binding: ViewDataBinding, position: Int) {
        // Type 16 is a header whose sub-categories are shown in a nested list.
        val b = binding as? CategoryTreeHeaderBinding ?: return
        b.textHeader.visibility = View.VISIBLE
        b.textHeader.text = (getItem(position) as CategoryTreeItem).title.orEmpty()
        // extra must hold an EventDispatchFunction, which is handed to the nested adapter. A new
        // nested adapter is built on each bind.
        val subCategoryAdapter = SubCategoryAdapter(2, extra as EventDispatchFunction)
        // The sub-categories are sorted before they are shown. A null list submits null, which
        // leaves the nested list empty.
        subCategoryAdapter.submitList((getItem(position) as CategoryTreeItem).subCategories?.sortedWith(SwitchComparator(24)))
        b.listSubCategories.adapter = subCategoryAdapter
    }

    private fun wireFacetList(binding: ViewDataBinding, position: Int) {
        val b = binding as FacetItemBinding
        val item = getItem(position) as FacetItem
        b.viewModel?.observable?.set(item)
        // Same selected look as the brand facet row: bold name and visible check mark.
        val font = if (item.isSelected) R.font.roboto_condensed_bold else R.font.roboto_condensed_regular
        b.name.setTextViewFont(font)
        b.checkMark.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        b.executePendingBindings()
    }

    private fun wireSortItem(binding: ViewDataBinding, position: Int) {
        val b = binding as SortItemBinding
        val item = getItem(position) as SortItem
        b.viewModel?.observable?.set(item)
        // Both branches set the background and the typeface, so recycled rows lose the selected
        // style.
        if (item.isSelected) {
            b.rootLayout.background = b.rootLayout.context.drawableOf(R.drawable.bg_sort_selected)
            b.textSort.setTypeface(null, Typeface.BOLD)
        } else {
            b.rootLayout.background = b.rootLayout.context.drawableOf(R.drawable.bg_sort_unselected)
            b.textSort.setTypeface(null, Typeface.NORMAL)
        }
        // The listener is built at bind time with the item and its position, unlike the facet
        // rows, whose listeners are set once with the binding.
        b.rootLayout.setOnClickListener(ViewActionListener(item, this@MultiTypeAdapter, position))
        b.executePendingBindings()
    }

    private fun wireSizeItem(binding: ViewDataBinding, position: Int) {
        val b = binding as? SizeListItemBinding ?: return
        val item = getItem(position) as SizeListAdapterDTO
        b.viewModel?.observable?.set(item)
        b.textSize.text = item.sizeName
        // Here the plus icon marks the selected size.
        b.imgPlus.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

    private fun makeTitle(parent: ViewGroup): ViewDataBinding {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // holder views itself. Rows of type 0 get their click listener when they are bound.
        val b: TitleItemBinding = DataBindingUtil.inflate(parent.context.inflaterOf(), R.layout.item_suggestion, parent, false)
        return b
    }

    private fun makeCategory(parent: ViewGroup): ViewDataBinding {
        // No view model is set for type 1; wireSingleText writes the views directly.
        val b: CategoryItemBinding = DataBindingUtil.inflate(parent.context.inflaterOf(), R.layout.item_category_small, parent, false)
        return b
    }

    private fun makeRecentSearch(parent: ViewGroup): ViewDataBinding {
        // The recent search row is filled directly in wireRecentSearch; no view model is attached.
        val b: RecentSearchItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_recent_search, parent, false)
        return b
    }

    private fun makeSiblingText(parent: ViewGroup): ViewDataBinding {
        // Each holder gets its own view model, which wireColor updates through its observable on
        // every bind.
        val holder = SiblingItemViewModel()
        val b: SiblingTextItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_detail_gift_card, parent, false)
        b.viewModel = holder
        // The listener holds the binding rather than a position or an item, so it is set once per
        // holder and survives recycling.
        b.rootLayout.setOnClickListener(ViewActionListener(8, b, this@MultiTypeAdapter))
        return b
    }

    private fun makeUspItem(parent: ViewGroup): ViewDataBinding {
        // The view model is filled on each bind; the clickable link is added in wireUspItem.
        val holder = UspItemViewModel()
        val b: UspItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_detail_usps, parent, false)
        b.viewModel = holder
        return b
    }

    private fun makeProductLocation(parent: ViewGroup): ViewDataBinding {
        // This row contains a nested supplier list, set up in wireCategoryItem.
        val holder = ProductLocationViewModel()
        val b: ProductLocationItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_background_location, parent, false)
        b.viewModel = holder
        return b
    }

    private fun makeProductSupplier(parent: ViewGroup): ViewDataBinding {
        // The supplier row also contains a nested list, of factory names, set up in
        // wireCustomItem.
        val holder = ProductSupplierViewModel()
        val b: ProductSupplierItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_background_supplier, parent, false)
        b.viewModel = holder
        // This dispatcher takes the binding only and, unlike the other listeners here, is not
        // given the adapter.
        b.rootLayout.setOnClickListener(ClickDispatcher(b, 20))
        return b
    }

    private fun makeSiblingColor(parent: ViewGroup): ViewDataBinding {
        // The colour row is clicked through a listener built once with the binding.
        val holder = SiblingColorViewModel()
        return DataBindingUtil.inflate<SiblingColorItemBinding>(parent.inflater(), R.layout.item_product_detail_color_sheet_color, parent, false).apply {
            viewModel = holder
            // Inside apply, this is the binding; the adapter is passed through its qualified this.
            root.setOnSafeClickListener(DispatchAction(2, this, this@MultiTypeAdapter))
        }
    }

    private fun makeUspLink(parent: ViewGroup): ViewDataBinding {
        // The link text is capitalised and made clickable in wireContentText.
        val holder = UspLinkViewModel()
        val b: UspLinkItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_ups_list, parent, false)
        b.viewModel = holder
        return b
    }

    private fun makeNotification(parent: ViewGroup): ViewDataBinding {
        // The notification row gets its click listener when bound, because that listener carries
        // the item.
        val b: NotificationItemBinding = DataBindingUtil.inflate(parent.inflater(), R.layout.item_notification, parent, false)
        return b
    }

    private fun makeNumberItem(parent: ViewGroup): ViewDataBinding {
        // The quantity row's listener is also attached when bound, because it carries the pair.
        val b: NumberItemBinding = DataBindingUtil.inflate(parent.inflater(), R.layout.item_cart_quantity, parent, false)
        return b
    }

    private fun makeMaterialItem(parent: ViewGroup): ViewDataBinding {
        // The material row's click listener is built once here with the binding.
        val holder = MaterialViewModel()
        return DataBindingUtil.inflate<MaterialItemBinding>(parent.inflater(), R.layout.item_materials_card, parent, false).apply {
            viewModel = holder
            rootView.setOnSafeClickListener(DispatchAction(18, this, this@MultiTypeAdapter))
        }
    }

    private fun makeOrderItem(parent: ViewGroup): ViewDataBinding {
        // The order row has no click handling; its article number text depends on extra holding a
        // String.
        val holder = OrderLineViewModel()
        val b: OrderLineItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_receipt_product, parent, false)
        b.viewModel = holder
        return b
    }

    private fun makeCategoryTree(parent: ViewGroup): ViewDataBinding {
        // The category tree row's click goes through the binding, and wireCategoryTree only
        // toggles the check mark.
        val holder = CategoryTreeViewModel()
        val b: CategoryTreeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_category_tree, parent, false)
        b.viewModel = holder
        b.rowLayout.setOnClickListener(ViewActionListener(16, b, this@MultiTypeAdapter))
        return b
    }

    private fun makeColorFacet(parent: ViewGroup): ViewDataBinding {
        // The colour facet uses a delayed click listener with 1000L as its first argument instead
        // of a plain one.
        val holder = ColorFacetViewModel()
        val b: ColorFacetItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_color, parent, false)
        b.viewModel = holder
        b.rootView.setOnDelayedClickListener(1000L, ProductActionDispatcher(10, b, this@MultiTypeAdapter))
        return b
    }

    private fun makeBrandFacet(parent: ViewGroup): ViewDataBinding {
        // The brand facet row is clicked through a listener that holds the binding.
        val holder = BrandFacetViewModel()
        val b: BrandFacetItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_brand, parent, false)
        b.viewModel = holder
        b.rowLayout.setOnClickListener(ViewActionListener(18, b, this@MultiTypeAdapter))
        return b
    }

    private fun makeCategoryTreeHeader(parent: ViewGroup): ViewDataBinding {
        // The header has no view model; its nested list is built entirely in wireFacetRow.
        val b: CategoryTreeHeaderBinding = DataBindingUtil.inflate(parent.context.inflaterOf(), R.layout.item_filter_sticky_brand, parent, false)
        return b
    }

    private fun makeFacetItem(parent: ViewGroup): ViewDataBinding {
        // The size value row works the same way as the brand row, with its own view model and a
        // listener that holds the binding.
        val holder = FacetViewModel()
        val b: FacetItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_size_sub, parent, false)
        b.viewModel = holder
        b.rowLayout.setOnClickListener(ViewActionListener(19, b, this@MultiTypeAdapter))
        return b
    }

    private fun makeSortItem(parent: ViewGroup): ViewDataBinding {
        // The sort row gets its click listener at bind time, in wireSortItem.
        val holder = SortViewModel()
        val b: SortItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_sort, parent, false)
        b.viewModel = holder
        return b
    }

    private fun makeSizeSelector(parent: ViewGroup): ViewDataBinding {
        // The size row is the fallback for any view type without its own branch, including the 19
        // that the Byte, Byte constructor passes.
        val holder = SizeListViewModel()
        return DataBindingUtil.inflate<SizeListItemBinding>(parent.inflater(), R.layout.item_size_guide_sizes, parent, false).apply {
            viewModel = holder
            rootView.setOnSafeClickListener(ProductActionDispatcher(12, this, this@MultiTypeAdapter))
        }
    }

    /**
     * Each secondary constructor pairs a diff callback with a view type and stores the given
     * listener in extra. The extra Byte, Char, Short, Int, Boolean or Unit parameters are never
     * read; they only keep the overloads apart. This one sets up type 0, the title rows.
     */
    constructor(listener: EventCallback) : this(StringDiffCallback(), 0) {
        extra = listener
    }

    // unused only keeps its JVM signature apart from the (BaseEvent) -> Unit constructor's (both take a Function1).
    constructor(listener: ProductClickHandler) : this(ItemDiffCallback(11), 10) {
        extra = listener
    }

    /**
     * Size rows: 19 has no branch of its own, so it reaches the default size selector.
     */
    constructor(listener: EventDispatchFunction, dummy: Byte, dummy2: Byte) : this(SizeListCallback(), 19) {
        extra = listener
    }

    /**
     * Type 16, the sub-category header, whose bind casts extra to EventDispatchFunction.
     */
    constructor(listener: EventDispatchFunction, dummy: Int) : this(CategoryTreeDiffCallback(), 16) {
        extra = listener
    }

    /**
     * Type 9, notifications.
     */
    constructor(listener: EventCallback, dummy: Byte, dummy2: Char) : this(ItemDiffCallback(10), 9) {
        extra = listener
    }

    /**
     * Type 11, material cards.
     */
    constructor(listener: EventCallback, dummy: Byte, dummy2: Int) : this(MaterialsDiffCallback(), 11) {
        extra = listener
    }

    /**
     * Type 7, the sibling colour rows.
     */
    constructor(listener: EventCallback, dummy: Byte, dummy2: Boolean) : this(SiblingDiffCallback(), 7) {
        extra = listener
    }

    /**
     * Type 1, the small category rows.
     */
    constructor(listener: EventCallback, dummy: Byte) : this(CategoryDiffCallback(), 1) {
        extra = listener
    }

    /**
     * Type 8, the rows with a capitalised link.
     */
    constructor(listener: EventCallback, dummy: Byte, dummy2: Byte) : this(ItemDiffCallback(9), 8) {
        extra = listener
    }

    /**
     * Type 2, recent searches.
     */
    constructor(listener: EventCallback, dummy: Char) : this(ItemDiffCallback(6), 2) {
        extra = listener
    }

    /**
     * Type 13, category tree rows.
     */
    constructor(listener: EventDispatchFunction) : this(CategoryTreeDiffCallback(), 13) {
        extra = listener
    }

    /**
     * Type 3, the sibling text rows.
     */
    constructor(listener: EventCallback, dummy: Int) : this(SiblingDiffCallback(), 3) {
        extra = listener
    }

    /**
     * Type 4, the usp rows.
     */
    constructor(listener: EventCallback, dummy: Short) : this(ItemDiffCallback(7), 4) {
        extra = listener
    }

    /**
     * Type 18, sort options.
     */
    constructor(listener: EventDispatchFunction, dummy: Byte, dummy2: Boolean) : this(SortDiffCallback(), 18) {
        extra = listener
    }

    /**
     * Type 15, brand facets.
     */
    constructor(listener: EventDispatchFunction, dummy: Char) : this(FacetItemDiffCallback(), 15) {
        extra = listener
    }

    /**
     * Type 17, the size facet values.
     */
    constructor(listener: EventDispatchFunction, dummy: Short) : this(FacetItemDiffCallback(), 17) {
        extra = listener
    }

    /**
     * Type 14, colour facets.
     */
    constructor(listener: EventDispatchFunction, dummy: Byte) : this(FacetItemDiffCallback(), 14) {
        extra = listener
    }

    // The filter sheets pass their dispatch(BaseEvent) reference: alone for the category tree, with
    // an Int for the product groups, a Byte for the colour facets, a Short for the facet values.
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit, dummy: Unit = Unit) : this(CategoryTreeDiffCallback(), 13) { extra = listener }
    /**
     * These overloads store the plain function reference in extra as it is, without wrapping it.
     */
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit, dummy: Int) : this(CategoryTreeDiffCallback(), 16) { extra = listener }
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit, dummy: Byte) : this(FacetItemDiffCallback(), 14) { extra = listener }
    // The size sheet's values: its bound dispatch as the EventDispatchFunction (default kind) the row taps call.
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit, dummy: Short) : this(FacetItemDiffCallback(), 17) {
        // The listener must be a bound callable reference, such as a view model's dispatch method,
        // or this cast throws. Its receiver is wrapped in a new EventDispatchFunction that points
        // at that receiver's dispatch(BaseEvent) method.
        extra = (listener as kotlin.jvm.internal.CallableReference).boundReceiver.let {
            EventDispatchFunction(1, it, it.javaClass, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 21)
        }
    }
    // The colour sheet passes its dispatch(BaseEvent) reference with a Byte and a Boolean: the sibling colours.
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit, dummy: Byte, dummy2: Boolean) : this(SiblingDiffCallback(), 7) { extra = listener }
    /**
     * Type 11, material cards, taking a plain function reference.
     */
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit, dummy: Byte, dummy2: Int) : this(MaterialsDiffCallback(), 11) { extra = listener }

    /** The filter sheets' list update (product groups): the rows are rebound, as selection is not part of the diff. */
    fun setData(items: List<Any>?) { submitList(items); notifyDataSetChanged() }

    /** The colour sheet's selection: a facet row is selected when a selected facet has its value. */
    fun setSelection(selected: List<com.lanvifen.androidapp.data.model.FacetItem>?) {
        // Selection is decided by value: with selected values ["red"], a red row becomes selected
        // and a blue row does not. A null list clears every selection. Items that are not
        // FacetItem are left as they are.
        for (item in currentList) if (item is com.lanvifen.androidapp.data.model.FacetItem) item.isSelected = selected.orEmpty().any { it.value == item.value }
        // The items are changed in place, so the list diff sees no change; the full refresh is
        // what redraws the check marks.
        notifyDataSetChanged()
    }
}
