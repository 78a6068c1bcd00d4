/*
 * Shows a product's materials and care in a bottom sheet that opens collapsed, and shares state
 * with the rest of the page through an activity-scoped ViewModel. setupViews subscribes two
 * SharedStateObserver instances to that ViewModel's loading and result data. Item events reach
 * dispatch through the event adapter or handleEvent. dispatch opens the materials or certificates
 * detail and then posts the current pager positions back to the shared result.
 */
package com.lanvifen.androidapp.ui.pdp.pribefen.fragments

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.adapters.MultiTypeAdapter
import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.CompositionsDiffCallback
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet.MaterialsDetailBottomSheetState
import ui.product.materials.MaterialCompositionsAdapter
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.base.SizeFilterViewModel as SharedViewModel
import app.databinding.ProductCareSheetBaseBinding
import app.pdp.actions.MaterialCertificateItem
import app.pdp.actions.MaterialInfoItem
import app.ui.base.BaseBottomSheet
import pribefen.observers.MaterialsCareViewModel
import pribefen.observers.SharedStateObserver

class ProductDetailPribeFenBottomSheetFragment : BaseBottomSheet<ProductCareSheetBaseBinding, MaterialsCareViewModel>(MaterialsCareViewModel::class.java) {

    override val layoutId: Int get() = R.layout.fragment_product_detail_materials_and_care

    /**
     * Each time the dialog is shown, the Material sheet container, if found, is put in the
     * collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            theme
        ).apply {
            setOnShowListener { dialog ->
                val parentLayout =
                    (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                parentLayout?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    override fun setupViews() {
        // The product detail page's state fills the toolbar and sections.
        sharedViewModel.loading.observe(viewLifecycleOwner, SharedStateObserver(this, 0))
        sharedViewModel.result.observe(viewLifecycleOwner, SharedStateObserver(this, 1))
    }

    val adapter = MaterialCompositionsAdapter(
        callback = CompositionsDiffCallback()
    )

    /**
     * Routes the pages' item events back into dispatch.
     */
    val eventDispatcher = MultiTypeAdapter(::dispatch, 0.toByte(), 0)

    /**
     * Scoped to the activity, so every fragment of the same activity that uses activityViewModels
     * gets this instance and its LiveData.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Opens the detail sheet that matches the event type, then posts both pagers' current items.
     * An event of any other type navigates nowhere but still posts the positions.
     */
    private fun dispatch(event: BaseEvent) {
        try {
            when (event) {
                is MaterialInfoItem -> {
                    // The detail toolbar title is the footer text shown at this moment, or null
                    // when there is no binding.
                    val state =
                        MaterialsDetailBottomSheetState(
                            materialInformationModels = event.materialInformation,
                            toolbarTitle = (binding as ProductCareSheetBaseBinding?)?.footerText?.text?.toString()
                        )
                    NavHostFragment.findNavController(this).navigate(
                        ProductDetailPribeFenBottomSheetFragmentDirections.actionToMaterialsDetail(
                            state = state
                        )
                    )
                }

                is MaterialCertificateItem -> {
                    val state =
                        CertificatesDetailBottomSheetState(
                            materialCertificates = event.item,
                        )
                    NavHostFragment.findNavController(this).navigate(
                        ProductDetailPribeFenBottomSheetFragmentDirections.actionToCertificatesDetail(
                            state = state
                        )
                    )
                }

                else -> {}
            }
            // Only the pager positions are set, so product, models, certificates and title stay
            // null in the posted state. binding!! throws when the view is gone, and the catch then
            // drops the update.
            val result = SharedDataState(
                materialsCurrentPosition = (binding!! as ProductCareSheetBaseBinding).secondaryPager.currentItem,
                certificatesCurrentPosition = (binding!! as ProductCareSheetBaseBinding).pager.currentItem,
            )
            // postValue delivers on the main thread later, so observers see the value after
            // dispatch returns, and only the latest of several quick posts.
            sharedViewModel.result.postValue(result)
        } catch (e: Exception) {
        }
    }

    /** Opens the given destination from this sheet (CareSectionsLoader's certificate detail). */
    fun navigate(directions: NavDirections) = NavHostFragment.findNavController(this).navigate(directions)

    companion object {
        /** The pages' item events, as the shared event adapter hands them on. */
        @JvmStatic
        fun handleEvent(fragment: ProductDetailPribeFenBottomSheetFragment, event: BaseEvent) = fragment.dispatch(event)
    }
}
