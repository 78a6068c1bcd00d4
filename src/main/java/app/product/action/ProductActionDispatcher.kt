/*
 * Packs many different click and selection handlers into one zero-argument function. The integer
 * tag picks the branch, and that branch casts the untyped source and target to the types it
 * expects. Most branches read the item bound to a view binding and wrap it in an event for an
 * adapter or listener. Others start navigation from a fragment or run an ActionRunner through
 * BaseFragment2.runSafely. A tag paired with the wrong kinds of objects fails with
 * ClassCastException when invoked.
 */
package app.product.action

import app.databinding.DetailGridBinding
import app.databinding.ImageActionBinding
import app.databinding.ImageLabelBinding
import app.databinding.RecyclerTextBinding
import app.databinding.ImageTextBinding
import app.databinding.ProductVariantBinding
import app.databinding.RecyclerLayoutBinding
import app.databinding.RelativeListBinding

import app.favorites.ActionFavoritesToProductDetailSizeBottomSheet
import app.filter.callbacks.CategoryToggleEvent
import app.filter.callbacks.FacetItemSelectEvent
import app.localization.CountryItem
import app.localization.LanguageRowItem
import app.localization.LocalizationAdapter
import app.pdp.actions.SizeListItem
import app.pdp.actions.VariationItem
import app.pdp.giftcard.GiftCardAdapter
import app.productlisting.ActionRunner
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.SelectableItemAdapter
import app.ui.base.BaseFragment2

import androidx.core.os.bundleOf

import androidx.navigation.fragment.NavHostFragment

import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO

// Runs one of several click and selection actions, chosen by tag.
class ProductActionDispatcher(private val tag: Int, private val source: Any?, private val target: Any?) :
    Function0<Any?> {

    /**
     * Builds tag 1, with the holder as source and the component as target.
     */
    constructor(component: AppComponent, holder: ProductItem2) : this(1, holder, component)

    /**
     * Returns Unit for every tag except 6, which returns a map instead.
     */
    override fun invoke(): Any {

        when (this.tag) {
            0 -> {
                // These bare casts smart-cast source and target for the rest of the branch.
                this.source as ProductItem2
                this.target as CallbackHost
                // A holder without a product sends nothing.
                source.product?.let { product ->
                    target.callback(ProductItem(product))
                }
            }

            1 -> {
                this.target as AppComponent
                this.source as ProductItem2
                // Unlike tag 0, this branch expects the holder's product to be set.
                target.callback(
                    ProductItem(
                        source.product!!
                    )
                )
            }

            2 -> {
                this.source as DetailGridBinding
                (source.priceState?.item?.get() as VariationModel?)?.let {
                    // A variation whose stockLevel is "None" is not forwarded, so that click does
                    // nothing.
                    if (it.stockLevel != "None") {
                        (target as GiftCardAdapter).listener.invoke(VariationItem(it))
                    }
                }
            }

            3 -> {
                // Here and in tag 4, a binding with no bound item sends nothing.
                this.source as ImageActionBinding
                (source.viewModel?.item?.get() as Country?)?.let {
                    (target as LocalizationAdapter)
                        .callback(
                            CountryItem(it)
                        )
                }
            }

            4 -> {
                this.source as ImageTextBinding

                (source.choiceState
                    ?.item
                    ?.get() as Language?)
                    ?.let {
                        (target as LocalizationAdapter)
                            .callback(
                                LanguageRowItem(it)
                            )
                    }
            }


            5 -> {
                this.source as ConversionChartBottomSheetFragment
                this.target as RecyclerLayoutBinding
                // The label is read from the binding's title at click time, so it reflects the
                // current text.
                val label = target.titleText.text.toString()
                BaseFragment2.runSafely(
                    source,
                    ActionRunner(
                        source,
                        label,
                        source.state,
                        12
                    )
                )
            }

            6 -> {
                // The only branch with a return value: it is a one-entry map from source to
                // target.
                return mapOf(source to target)
            }

            7 -> {
                // Opens the size bottom sheet through generated navigation directions, carrying
                // the product's variations.
                this.source as Product
                this.target as FavoritesFragment
                (ActionFavoritesToProductDetailSizeBottomSheet(
                    ProductDetailSizeBottomSheetState(
                        source.variations
                    )
                )
                        ).let { destination ->
                        NavHostFragment.findNavController(target)
                            .navigate(
                                destination
                            )
                    }
            }

            8 -> {
                this.source as ProductTypeItem
                this.target as FavoritesFragment

                // Navigates by destination id and puts ProductDetailState under the "state" key,
                // with no navigation options or extras.
                NavHostFragment.findNavController(target).navigate(
                    R.id.productDetailFragment,
                    bundleOf(
                        "state" to ProductDetailState(
                            source.product,
                            source.selected
                        )
                    ),
                    null,
                    null
                )
            }

            9 -> {
                // Works the same way as tag 5, but uses the measurements fragment, a
                // RecyclerTextBinding label and 15.
                val label = (this.target as RecyclerTextBinding).textView.text.toString()
                BaseFragment2.runSafely(
                    this.source as MeasurementsBottomSheetFragment,
                    ActionRunner(
                        source,
                        label,
                        source.state,
                        15
                    )
                )
            }

            10 -> {
                // Facet clicks become FacetItemSelectEvent through the adapter's onEvent.
                this.source as ProductVariantBinding
                (source.viewModel?.item?.get() as FacetItem?)?.let { facetItem ->
                    (target as MultiTypeAdapter).onEvent.invoke(
                        FacetItemSelectEvent(facetItem)
                    )
                }
            }

            11 -> {

                (source as SelectableItemAdapter)
                    .listener
                    .invoke(
                        CategoryToggleEvent(
                            target as CategoryTreeItem,
                            (source as SelectableItemAdapter).query == (target as CategoryTreeItem).identifier
                        )
                    )
            }

            else -> {
                // Any tag above 11 or below 0 ends up here.
                this.source as ImageLabelBinding
                (source.viewModel?.item?.get() as SizeListAdapterDTO?)?.let {
                    (target as MultiTypeAdapter)
                        .onEvent
                        .invoke(
                            SizeListItem(
                                it
                            )
                        )
                }
            }
        }
        return Unit
    }

}
