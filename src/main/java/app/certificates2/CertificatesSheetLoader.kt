/*
 * Populates the certificate detail bottom sheet from its fragment's binding and navigation
 * arguments. load first configures the toolbar title, a visible back icon and two callbacks. Then,
 * when the args' state holds materialCertificates, it fills the text views, an optional image and
 * an optional compositions list. Nothing is touched when the binding is null, and the certificate
 * views stay as laid out when materialCertificates is null.
 */
package app.certificates2

import android.view.View
import app.databinding.BottomSheetBinding
import images.loadFromUrl
import app.support2.PaymentViewUtils
import app.ui.listeners.SwitchedCallbackAction
import app.util.AppHelpers
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetFragment

class CertificatesSheetLoader(val certificatesDetailBottomSheetFragment: CertificatesDetailBottomSheetFragment) {

    fun load() {
        (certificatesDetailBottomSheetFragment.binding as BottomSheetBinding?)
            ?.let { bottomSheetBinding ->
                val toolbar = bottomSheetBinding.toolbar

                // Material Certificates Toolbar
                toolbar.setTitle(
                    toolbar
                        .context
                        ?.getString(R.string.material_certificates)
                )
                val toolbarIconLeft =
                    toolbar
                        .binding
                        .back
                toolbarIconLeft.visibility = View.VISIBLE
                // Closing uses type 0, which pops the back stack and also emits EmptyFilterState
                // on the view model's bus; the back icon below uses type 1, which only pops.
                toolbar.setCloseCallback(
                    CertificatesSheetCallback(
                        certificatesDetailBottomSheetFragment,
                        0
                    )
                )
                // The back icon's type-1 callback is wrapped in SwitchedCallbackAction and
                // registered through PaymentViewUtils rather than set directly on the view.
                PaymentViewUtils.setOnSafeClickListener(
                    toolbarIconLeft,
                    SwitchedCallbackAction(
                        3,
                        CertificatesSheetCallback(
                            certificatesDetailBottomSheetFragment,
                            1
                        )
                    )
                )

                (certificatesDetailBottomSheetFragment
                    .args
                    as CertificatesDetailBottomSheetFragmentArgs)
                    .let { certificatesDetailSheetArgs ->
                        certificatesDetailSheetArgs
                            .state
                            .materialCertificates
                            ?.let { materialCertificates ->
                                bottomSheetBinding.actionView.text = materialCertificates.name
                                bottomSheetBinding.footerView.text = materialCertificates.description
                                // Each numbered line is built as "<label A> / <label B>: <value>",
                                // so the subtitle reads composition / certificate number, then a
                                // colon and the certificate's number.
                                val certificateNumberLabel = AppHelpers.concatThree(
                                    toolbar.context.getString(R.string.composition),
                                    " / ",
                                    toolbar.context.getString(R.string.certificate_number)
                                )
                                (certificatesDetailBottomSheetFragment.binding as BottomSheetBinding?)
                                    ?.subtitleView
                                    ?.text = certificateNumberLabel + ": " + materialCertificates.certificateNumber
                                val certificateEntityLabel = AppHelpers.concatThree(
                                    toolbar.context.getString(R.string.certificates),
                                    " / ",
                                    toolbar.context.getString(R.string.entity_number)
                                )
                                (certificatesDetailBottomSheetFragment.binding as BottomSheetBinding?)
                                    ?.titleView
                                    ?.text = certificateEntityLabel + ": " + materialCertificates.certificateEntity
                                // The image view is only made visible when a non-empty URL exists;
                                // for a null or empty URL it keeps its layout visibility and
                                // nothing is loaded.
                                if (!materialCertificates.imageUrl.isNullOrEmpty()) {
                                    val imgItemViewMaterialIcon = bottomSheetBinding.imgItemViewMaterialIcon
                                    imgItemViewMaterialIcon.visibility = View.VISIBLE
                                    imgItemViewMaterialIcon.loadFromUrl(materialCertificates.imageUrl)
                                }

                                // The list is set up only for a non-null, non-empty compositions
                                // list; otherwise itemList keeps its layout state and no adapter
                                // is attached.
                                materialCertificates
                                    .compositions
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        FlexboxLayoutManager(certificatesDetailBottomSheetFragment.requireContext()).apply {
                                            // In Flexbox, flexDirection 0 is ROW and
                                            // justifyContent 0 is FLEX_START, so composition items
                                            // run along rows from the start edge and wrap onto new
                                            // lines.
                                            flexDirection = 0
                                            justifyContent = 0
                                            flexWrap = FlexWrap.WRAP
                                        }.let { flexboxLayoutManager ->
                                            val listAdapter = certificatesDetailBottomSheetFragment.adapter
                                            bottomSheetBinding.itemList.apply {
                                                setLayoutManager(flexboxLayoutManager)
                                                visibility = View.VISIBLE
                                                adapter = listAdapter
                                                // Tells RecyclerView that adapter content changes do
                                                // not change the list's own size.
                                                setHasFixedSize(true)
                                            }
                                            listAdapter.submitList(materialCertificates.compositions)
                                        }
                                    }
                            }
                    }
            }
    }
}
