package com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet

import app.ui.adapters2.StringAdapter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import app.certificates2.CertificatesDetailBottomSheetFragmentArgs
import app.certificates2.CertificatesViewModel
import app.certificates2.CertificatesSheetLoader
import com.lanvifen.androidapp.data.model.MaterialCertificates
import app.databinding.BottomSheetBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.CompositionsTagDiffCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CertificatesDetailBottomSheetFragment :
    BaseBottomSheet<BottomSheetBinding, CertificatesViewModel>(CertificatesViewModel::class.java) {

    override val layoutId: Int
        get() = R.layout.fragment_certificates_detail_bottom_sheet

    val adapter = StringAdapter(CompositionsTagDiffCallback())

    val args: CertificatesDetailBottomSheetFragmentArgs by navArgs()

    override fun setupViews() {
        // Scoped to the view lifecycle, so the coroutine is cancelled when the sheet's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            certificatesSheetLoader(args.materialCertificates)
            // Runs only after certificatesSheetLoader returns, so it reads the state left by that
            // call. It passes null when materialCertificates or its compositions are missing.
            adapter.submitList(args.materialCertificates?.compositions)
        }
    }

    /** Fills the sheet; the loader reads the same certificates from the arguments. */
    private fun certificatesSheetLoader(materialCertificates: MaterialCertificates?) =
        CertificatesSheetLoader(this).load()
}
