/*
 * Shows a product's material and location details from the navigation argument's state, and passes
 * that state to the view model's load. Material rows go through a list adapter, while every
 * location's country is joined into one bulleted text. Tapping the footer opens a dialog with the
 * same data, and tapping the image goes back. The previous back-stack entry can also close this
 * screen through a saved-state flag.
 */
package com.lanvifen.androidapp.ui.pdp.background

import com.lanvifen.androidapp.R
import app.product.adapter.ProductMaterialAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.renvorio.nav.RenvoRioFragmentArgs
import background.ProductBackgroundFragmentDirections
import app.renvorio.nav.LocalizedViewModel as ProductBackgroundViewModel
import app.bridge.HiltFragmentBase
import com.lanvifen.androidapp.data.model.diff.RenvoRioMaterialsDiffCallback
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CartItemBinding
import images.loadFromUrl as loadImage
import kotlinx.coroutines.launch
import recycler.addSpacesDecoration

@AndroidEntryPoint
class RenvoRioFragment : HiltFragmentBase<CartItemBinding, ProductBackgroundViewModel>(3) {

    lateinit var materialsAdapter: ProductMaterialAdapter

    private val args: RenvoRioFragmentArgs by navArgs()

    override fun initViews(savedInstanceState: Bundle?) {
        // Without data nothing below can be filled in, so the screen pops itself; the let block is
        // then skipped, but loading and the badge image still run.
        if (args.state.data == null) {
            findNavController().popBackStack()
        }

        viewModel.viewModelScope.launch {
            viewModel.load(args.state)
        }

        args.state.data?.let { data ->
            materialsAdapter = ProductMaterialAdapter(RenvoRioMaterialsDiffCallback()).apply {
                this.selectedPosition = -1
            }

            binding?.itemList?.apply {
                adapter = materialsAdapter
                addSpacesDecoration(R.dimen.space_8)
            }

            binding?.discountText?.text = data.productName
            binding?.totalText?.text = data.ingress
            val materials = data.materialData
            val materialString = materials?.materialString

            // The size line shows only for a non-empty material string, with a bullet in front;
            // otherwise it takes no space.
            if (materials != null && !materialString.isNullOrEmpty()) {
                binding?.sizeText?.text = "• ${materials.materialString}"
                binding?.sizeText?.visibility = View.VISIBLE
            } else {
                binding?.sizeText?.visibility = View.GONE
            }

            binding?.colorText?.text = materials?.description

            // If either materialData or materials is null, null is submitted.
            materialsAdapter.submitList(data.materialData?.materials?.toList())

            binding?.priceText?.text = data.locationData?.ingress

            // Countries are joined one per line: locations in A and B give "• A", then "• A", a
            // newline and "• B"; with no locations the text stays empty.
            var availableBrands = ""
            data.locationData?.locations?.forEach { entry ->
                availableBrands = if (availableBrands.isEmpty()) {
                    "• ${entry.country}"
                } else {
                    "$availableBrands\n• ${entry.country}"
                }
            }

            // An empty joined text hides the brand line rather than showing a blank.
            if (availableBrands.isEmpty()) {
                binding?.brandText?.visibility = View.GONE
            } else {
                binding?.brandText?.text = availableBrands
                binding?.brandText?.visibility = View.VISIBLE
            }

            binding?.nameText?.text = data.locationData?.description

            // Footer and location ingress appear only when at least one location exists.
            binding?.footerText?.visibility = if (data.locationData?.locations.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.priceText?.visibility = if (data.locationData?.locations.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding?.footerText?.setOnClickListener {
                findNavController().navigate(ProductBackgroundFragmentDirections.backgroundToDialog(data))
            }

            binding?.imageView?.setOnClickListener { findNavController().popBackStack() }
        }
        binding?.badgeImage?.loadImage(args.state.productImage)

        // The previous screen can ask this one to close through its saved state
        val previousEntry = findNavController().previousBackStackEntry
        val savedStateHandle = previousEntry?.savedStateHandle

        // The screen that opened this one can set this flag to true in its own saved state to
        // close this one; false or null keep it open.
        savedStateHandle?.getLiveData<Boolean>("key_product_background_close")?.observe(viewLifecycleOwner) { dismissModal ->
            if (dismissModal == true) {
                findNavController().popBackStack()
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_background
    }

}
