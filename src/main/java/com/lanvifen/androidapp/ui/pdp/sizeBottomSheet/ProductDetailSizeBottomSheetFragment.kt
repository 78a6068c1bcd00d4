/*
 * Shows a bottom sheet listing the sizes that are in stock, plus an optional product header, all
 * read from the state in the navigation args. setupViews builds the list adapter, sets up the
 * header and the close icon, and launches coroutines on the view lifecycle. Those coroutines send
 * the data as events to dispatch, which passes sizes to the adapter and product info to the
 * header. The adapter field must be set before a sizes event arrives, since dispatch drops that
 * event while the field is null.
 */
package com.lanvifen.androidapp.ui.pdp.sizeBottomSheet

import app.pdp.giftcard.GiftCardAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import cart.callbacks.AddedToCartDialogViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductInfoSheetBinding
import kotlinx.coroutines.launch
import cart.callbacks.EventDispatchFunction
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.VariationModel
import recycler.EdgeFactory
import sizelist.ObserveProductInfo
import sizelist.ObserveVariations
import app.pdp.actions.ProductDetailSizeBottomSheetFragmentArgs as ProductDetailSizeBottomSheetViewModel
import app.pdp.tracking.ProductTrackingViewModel as ProductInfoViewModel

@AndroidEntryPoint
class ProductDetailSizeBottomSheetFragment : BaseBottomSheet<ProductInfoSheetBinding, ProductInfoViewModel>(ProductInfoViewModel::class.java) {
    val args: ProductDetailSizeBottomSheetViewModel by navArgs()
    private val sharedViewModel: AddedToCartDialogViewModel by activityViewModels()
    /**
     * Null until setupViews runs; dispatch reaches the list only through this field.
     */
    private var adapter: GiftCardAdapter? = null
    override val layoutId: Int get() = R.layout.fragment_product_detail_size_bottom_sheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun setupViews() {
        (binding as ProductInfoSheetBinding?)?.viewModel?.analytics?.trackScreenView("ProductSizeListController", "ProductSizeListController")
        viewLifecycleOwner.lifecycleScope.launch {
            // The sizes go out once the adapter below is set (the launch runs at once otherwise).
            kotlinx.coroutines.yield()
            // Drops sizes whose stock level is "None" in any letter case, so the levels "High",
            // "none" and "Low" list two sizes. A null list sends no event, while an all-sold-out
            // list sends an empty one and the list shows nothing.
            args.state.variations
                ?.filter { it.isAvailable == true }
                ?.let { variations -> dispatch(ObserveVariations(variations)) }
        }
        adapter = GiftCardAdapter(EventDispatchFunction(1, this, ProductDetailSizeBottomSheetFragment::class.java, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 9), 0)
        (binding as ProductInfoSheetBinding?)?.list?.apply {
            adapter = this@ProductDetailSizeBottomSheetFragment.adapter
            edgeEffectFactory = EdgeFactory()
        }
        // Show the product info header only when the state carries one
        args.state.productInfo?.let { info ->
            (binding as ProductInfoSheetBinding?)?.productInfo?.apply {
                visibility = View.VISIBLE
                setState(info)
            }
        } ?: run {
            (binding as ProductInfoSheetBinding?)?.productInfo?.visibility = View.GONE
        }
        // Runs at once on the main thread, so the header receives the same state a second time,
        // this time through dispatch.
        viewLifecycleOwner.lifecycleScope.launch {
            args.state.productInfo?.let {
                dispatch(ObserveProductInfo(it))
            }
        }
        (binding as ProductInfoSheetBinding?)?.icon?.setOnClickListener {
            dismiss()
        }
    }

    /** The sheet's own events: the sizes to list and the product for the header. */
    fun dispatch(event: BaseEvent) {
        // Other event types have no effect, as the when has no else branch.
        when (event) {
            is ObserveVariations -> adapter?.submitList(event.variations)
            is ObserveProductInfo -> (binding as ProductInfoSheetBinding?)?.productInfo?.setState(event.productInfo)
        }
    }

    /** A size can be picked unless its stock level is "None". */
    private val VariationModel.isAvailable: Boolean
        get() = !stockLevel.equals("None", ignoreCase = true)
}
