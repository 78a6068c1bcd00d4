package com.lanvifen.androidapp.ui.pdp.pribefen.fragments

import androidx.navigation.NavDirections
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet.MaterialsDetailBottomSheetState
import pribefen.observers.ActionProductPribeFenFragmentToProductCertificatesDetailFragment
import pribefen.observers.ActionProductPribeFenFragmentToProductMaterialsDetailFragment

/** Directions from the materials and care pages to their detail sheets. */
object ProductDetailPribeFenBottomSheetFragmentDirections {
    fun actionToMaterialsDetail(state: MaterialsDetailBottomSheetState): NavDirections =
        ActionProductPribeFenFragmentToProductMaterialsDetailFragment(state)

    fun actionToCertificatesDetail(state: CertificatesDetailBottomSheetState): NavDirections =
        ActionProductPribeFenFragmentToProductCertificatesDetailFragment(state)
}
