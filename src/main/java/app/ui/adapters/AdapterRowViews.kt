/*
 * Gives the list adapters' row code its own names for views and row holders on generated
 * data-binding classes. Each property reads straight through to a field of the binding or holder,
 * so nothing is inflated or looked up per call. The var properties write the binding's variable
 * field directly, except FacetItemBinding's, whose setter goes through setViewModel. The
 * state-holder properties cast a holder's state to ObservableField<Any?>, so callers can read and
 * set it without knowing its element type.
 */
package app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentViewModel
import app.databinding.AvatarItemBinding
import app.databinding.CaptionBinding
import app.databinding.CartItemBinding2
import app.databinding.ColorItemBindingBase
import app.databinding.ContentBinding
import app.databinding.FacetItemBinding
import app.databinding.FacetRowBinding
import app.databinding.FeedItemTextBinding
import app.databinding.IconTextBinding
import app.databinding.IconTextBinding2
import app.databinding.ImageCardBinding
import app.databinding.ImageLabelBinding
import app.databinding.ListHeaderBinding2
import app.databinding.PagerItemBinding
import app.databinding.ProductVariantBinding
import app.databinding.RecyclerListBinding
import app.databinding.RowLayoutBaseBinding
import app.databinding.SectionBindingBase
import app.databinding.SortItemBinding
import app.databinding.TextPairBinding
import app.databinding.TitleBinding2
import app.databinding.VideoPlayerBinding
import app.list.ListViewModel
import app.navargs.colorsheet.ProductColorViewModel
import app.ui.adapter2.FacetViewModel
import app.ui.adapter2.FacetViewModel2
import app.ui.adapter2.SortViewModel
import app.ui.adapters2.ObservableStateHolderD
import app.ui.adapters2.ObservableStateHolderH
import app.ui.adapters2.ObservableStateHolderI
import avatar.AvatarViewModel
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.utils.widget.ProductColorView
import pl.droidsonroids.gif.GifImageView
import settings.SettingsItemViewModel

// The list adapters' row views and row holders under the names it uses, on the binding classes
// that DataBinderMapperImpl builds for its row layouts.

internal val ViewDataBinding.rootView: View get() = root

/**
 * The same short names (textTitle, label, textName, textDescription, viewModel) are declared on
 * several binding types, each mapping to a differently named field, so which view a name returns
 * depends on the receiver's binding class.
 */
internal val TitleBinding2.textTitle: TextView get() = textView

internal val CaptionBinding.textCategory: TextView get() = textView

internal val RowLayoutBaseBinding.textQuery: TextView get() = labelText

internal val CartItemBinding2.label: TextView get() = titleView

internal val ListHeaderBinding2.label: TextView get() = titleText

/**
 * Reads and writes mModel as a plain field, typed as the same ObservableStateHolderI whose state
 * the observable property further down exposes.
 */
internal var ListHeaderBinding2.viewModel: ObservableStateHolderI?
    get() = mModel
    set(value) { mModel = value }

internal val RecyclerListBinding.textCountry: TextView get() = titleText

internal val RecyclerListBinding.textDescription: TextView get() = subtitleText

internal val RecyclerListBinding.listSuppliers: RecyclerView get() = itemList

internal var RecyclerListBinding.viewModel: ListViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }

internal val ImageCardBinding.textName: TextView get() = captionView

internal val ImageCardBinding.listFactories: RecyclerView get() = itemList

/**
 * rootLayout returns the card view, while rootView above returns the binding's root for any
 * binding; the two can be different views.
 */
internal val ImageCardBinding.rootLayout: View get() = cardView

internal val ColorItemBindingBase.textColorName: TextView get() = labelView

internal val ColorItemBindingBase.imgTick: ImageView get() = imageView

/**
 * On this binding the variable field is colorItem rather than mViewModel, so the shared viewModel
 * name hides a different field per binding.
 */
internal var ColorItemBindingBase.viewModel: ProductColorViewModel?
    get() = colorItem
    set(value) { colorItem = value }

internal val ContentBinding.label: TextView get() = titleText

internal var ContentBinding.viewModel: ContentViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }

internal val TextPairBinding.textTitle: TextView get() = titleText

internal val TextPairBinding.textDescription: TextView get() = subtitleText

internal val TextPairBinding.textDate: TextView get() = valueText

internal val TextPairBinding.imgNotification: ImageView get() = icon

internal val IconTextBinding2.textNumber: TextView get() = labelText

internal val IconTextBinding2.check: ImageView get() = iconImage

internal val AvatarItemBinding.textName: TextView get() = titleText

internal val AvatarItemBinding.textDescription: TextView get() = subtitleText

internal val AvatarItemBinding.imgItemViewMaterialIcon: ImageView get() = iconImage

internal var AvatarItemBinding.viewModel: AvatarViewModel?
    get() = mViewModel
    set(value) { mViewModel = value }

internal val FeedItemTextBinding.productImage: ImageView get() = iconImage

internal val FeedItemTextBinding.textBrand: TextView get() = headerText

internal val FeedItemTextBinding.textName: TextView get() = subtitleText

internal val FeedItemTextBinding.textPrice: TextView get() = captionText

internal val FeedItemTextBinding.textOldPrice: TextView get() = footerText

internal val FeedItemTextBinding.textQuantity: TextView get() = dateText

internal val FeedItemTextBinding.textColor: TextView get() = timeText

internal val FeedItemTextBinding.textSize: TextView get() = statusText

internal val FeedItemTextBinding.textArticleNumber: TextView get() = actionText

/**
 * Here viewModel maps to mItem and is typed SettingsItemViewModel, even though the binding's views
 * carry product-row names.
 */
internal var FeedItemTextBinding.viewModel: SettingsItemViewModel?
    get() = mItem
    set(value) { mItem = value }

internal val PagerItemBinding.checkMark: ImageView get() = iconView

internal val ProductVariantBinding.colorName: TextView get() = titleText

internal val ProductVariantBinding.checkMark: ImageView get() = iconImage

/**
 * Returns the custom colour picker widget rather than an ImageView, so callers get
 * ProductColorView's own API.
 */
internal val ProductVariantBinding.colorView: ProductColorView get() = colorPicker

internal val FacetRowBinding.checkMark: ImageView get() = iconView

internal val FacetRowBinding.brandName: TextView get() = titleView

internal val FacetItemBinding.name: TextView get() = titleView

internal val FacetItemBinding.checkMark: ImageView get() = imageView

internal val FacetItemBinding.rowLayout: View get() = rootLayout

/**
 * Unlike the other var properties here, the setter calls setViewModel instead of assigning the
 * field, while the getter reads item.
 */
internal var FacetItemBinding.viewModel: FacetViewModel2?
    get() = item
    set(value) { setViewModel(value) }

internal val SortItemBinding.textSort: TextView get() = textView

internal val ImageLabelBinding.textSize: TextView get() = labelView

internal val ImageLabelBinding.imgPlus: ImageView get() = iconView

/**
 * The cast checks only that state is an ObservableField, because its type argument is erased at
 * runtime. A value of the wrong type therefore fails only where a reader later casts what it gets
 * back.
 */
@Suppress("UNCHECKED_CAST")
internal val ObservableStateHolderD.observable: ObservableField<Any?> get() = state as ObservableField<Any?>

@Suppress("UNCHECKED_CAST")
internal val ObservableStateHolderI.observable: ObservableField<Any?> get() = state as ObservableField<Any?>

/**
 * These three return the holders' typed fields unchanged (ObservableField<FacetItem> for the facet
 * holders and ObservableField<SortItem> for sort), giving each row holder the one name observable
 * for its item.
 */
internal val FacetViewModel.observable get() = facetItem

internal val FacetViewModel2.observable get() = itemHolder

internal val SortViewModel.observable get() = itemHolder

// MainBodyAdapter's views of the feed body row (VideoPlayerBinding).

internal val VideoPlayerBinding.textRoot: LinearLayout get() = infoLayout

internal val VideoPlayerBinding.playIcon: ImageView get() = playButton

internal val VideoPlayerBinding.videoThumbnailImg: ImageView get() = thumbnail

/**
 * The banner GIF and still-image views are separate views; callers pick the one for the banner's
 * media.
 */
internal val VideoPlayerBinding.bannerGif: GifImageView get() = gifView

internal val VideoPlayerBinding.bannerImg: ImageView get() = imageView

// SelectableItemAdapter's size row (item_product_detail_size: VariationBinding) and brand rows.

internal val SectionBindingBase.sizeAnnouncement: TextView get() = titleView

/**
 * Uses the same unchecked cast as the other holders, so the variation's value type is checked only
 * by whoever reads it.
 */
@Suppress("UNCHECKED_CAST")
internal val ObservableStateHolderH.variation: ObservableField<Any?> get() = state as ObservableField<Any?>

internal val Brand.name: String? get() = getName()

/**
 * Nullable as returned by getProductCount, with no default applied, so callers must handle a
 * missing count.
 */
internal val Brand.productCount: Int? get() = getProductCount()

// FilterAdapter's active-filter row (IconTextBinding).

internal val IconTextBinding.imgCancel: ImageView get() = iconImage
