/*
 * Bottom sheet that shows where a product comes from. It opens fully expanded and flattens the
 * origin data from its navigation state into rows for a list adapter. It then hands the state to a
 * view model that binds the translated header texts.
 */
package com.lanvifen.androidapp.ui.pdp.origin

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.RenvoRioFactories
import com.lanvifen.androidapp.ui.pdp.origin.adapter.ProductDetailOriginAdapter
import com.lanvifen.androidapp.ui.pdp.origin.adapter.ProductDetailOriginDTO
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomSheetBindingBase as FragmentProductOriginBottomSheetBinding
import app.feed.ItemDiffCallback
import kotlinx.coroutines.launch
import app.coroutine.asLaunchBlock
import app.ui.product.ProductOriginBindCoroutine
import app.ui.product.ProductDetailOriginBottomSheetArgs
import app.ui.product.LocalizationViewModel as ProductDetailOriginBottomSheetFragmentViewModel

@AndroidEntryPoint
class ProductDetailOriginBottomSheetFragment :
    BaseBottomSheet<FragmentProductOriginBottomSheetBinding, ProductDetailOriginBottomSheetFragmentViewModel>(
        ProductDetailOriginBottomSheetFragmentViewModel::class.java
    ) {

    /**
     * The state carries the toolbar title and the origin data that fill the sheet.
     */
    val args: ProductDetailOriginBottomSheetArgs by navArgs()

    override val layoutId: Int get() = R.layout.fragment_product_detail_origin_bottom_sheet

    /**
     * When shown, the sheet is forced to the expanded state, so it does not first appear at its
     * collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun setupViews() {
        binding?.recyclerView?.adapter = ProductDetailOriginAdapter(ItemDiffCallback(12))
        binding?.toolbar?.apply {
            // The title comes from the arguments, and the close action navigates up out of the
            // sheet.
            setTitle(args.state.toolbarTitle)
            setCloseCallback {
                findNavController().navigateUp()
            }
        }
        // A missing ingress leaves the subtitle empty.
        binding?.subtitleText?.text = args.state.data?.locationData?.ingress
        // Each location gives one row per factory across all its suppliers, e.g. two suppliers
        // with one factory each give two rows with the same country.
        val list = mutableListOf<ProductDetailOriginDTO>()
        args.state.data?.locationData?.locations?.forEach {
            val factoryList = mutableListOf<RenvoRioFactories>()
            it.suppliers?.forEach { supplier ->
                supplier.factories?.forEach { factory ->
                    factoryList.add(factory)
                }
            }
            // A location without factories still gets one entry with only its country
            if (factoryList.isEmpty()) {
                list.add(
                    ProductDetailOriginDTO(
                        countryName = it.country
                    )
                )
            } else {
                factoryList.forEach { factory ->
                    list.add(
                        ProductDetailOriginDTO(
                            countryName = it.country, renvoRioFactories = factory
                        )
                    )
                }
            }

        }
        (binding?.recyclerView?.adapter as ProductDetailOriginAdapter).submitList(list)
        // The state and the translation binding only start when the binding holds a view model.
        binding?.viewModel?.let { viewModel ->
            viewModel.viewModelScope.launch {
                viewModel.setState(args.state)
            }
            // The header, and the title with its learn-more link, are set from the translations.
            viewModel.viewModelScope.launch(block = ProductOriginBindCoroutine(this, null).asLaunchBlock())
        }

    }
}
