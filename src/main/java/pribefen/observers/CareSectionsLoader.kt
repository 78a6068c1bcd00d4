/*
 * Fills the care sheet from the product in a SharedDataState: care instructions with wash symbols,
 * the composition list, the materials pager and the certificates pager. Each section is filled
 * only when its product list is non-empty, and only the care section is set back to GONE when its
 * lists are empty. Titles come from translation keys through the view model, except the
 * certificates title, which is a string resource. Composition and materials reuse adapters that
 * the fragment owns, but each load builds a new certificates adapter whose clicks open the
 * certificate detail sheet.
 */
package pribefen.observers

import android.view.View
import app.data.flow.ResultObserver
import app.databinding.ProductCareSheetBaseBinding
import app.util3.AppUtils
import app.support.EventCallback
import app.certificates.CertificatesAdapter
import app.certificates.CertificatesViewModel
import app.pdp.actions.MaterialCertificateItem
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.R as CoreUiR
import com.lanvifen.androidapp.ui.pdp.pribefen.SharedDataState
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet.CertificatesDetailBottomSheetState
import kotlin.jvm.internal.Ref

class CareSectionsLoader(private val fragment: ProductDetailPribeFenBottomSheetFragment, private val state: SharedDataState) {
    fun load() {
        val product = state.product
        // The view model cast is unchecked and throws if the fragment holds another type. The
        // binding cast is nullable, so a null binding turns every view update below into a no-op.
        val viewModel = fragment.viewModel as MaterialsCareViewModel
        val binding = fragment.binding as ProductCareSheetBaseBinding?

        if (!product?.washInstructions.isNullOrEmpty() || !product?.washSymbols.isNullOrEmpty()) {
            binding?.sectionOne?.visibility = View.VISIBLE
            val careTitle = viewModel.localizationUtil.getTranslation("/SingleProduct/CareInstructions")
            binding?.descriptionText?.text = AppUtils.boldHighlightMatch(careTitle, careTitle)
            product?.washInstructions?.takeIf { it.isNotEmpty() }?.let {
                // Joins the instructions into a bullet list. For example, ["Wash cold", "No
                // bleach"] becomes "•  Wash cold\n•  No bleach", and only the first item has no
                // leading newline.
                var combinedInstruction = ""

                it.forEach { instruction ->
                    combinedInstruction += if (combinedInstruction.isEmpty()) {
                        "\u2022  ${instruction}"
                    } else {
                        "\n\u2022  ${instruction}"
                    }
                }

                binding?.titleText?.visibility = View.VISIBLE
                binding?.titleText?.text = combinedInstruction
            }
            // Because the list was just checked to be non-empty, the empty-list fallback on the
            // next line is not reached.
            if(product?.washSymbols.isNullOrEmpty().not()){
                binding?.careInstructions?.visibility = View.VISIBLE
                binding?.careInstructions?.setWashSymbols(product?.washSymbols ?: listOf())
            }
        } else {
            binding?.sectionOne?.visibility = View.GONE
        }
        if (!product?.materialCompositions.isNullOrEmpty()) {
            val compositionTitle = viewModel.localizationUtil.getTranslation("/SingleProduct/Composition")
            binding?.let { b ->
                b.llComposition.visibility = View.VISIBLE
                b.secondaryText.text = AppUtils.boldHighlightMatch(compositionTitle, compositionTitle)
                b.recyclerList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // The adapter belongs to the fragment, so a later load submits a new list to
                    // the same adapter instance.
                    adapter = fragment.adapter
                    setHasFixedSize(true)
                }
                fragment.adapter.submitList(product?.materialCompositions)
            }
        }
        if (!product?.materialInformationModels.isNullOrEmpty()) {
            val materialsTitle = viewModel.localizationUtil.getTranslation("/SingleProduct/Materials")
            binding?.let {
                it.llMaterials.visibility = View.VISIBLE
                it.footerText.text = AppUtils.boldHighlightMatch(materialsTitle, materialsTitle)
                it.secondaryPager.apply {
                    adapter = fragment.eventDispatcher
                    // Keeps up to two pages on each side of the current one attached. The two clip
                    // flags that follow let neighbouring pages draw into the padding.
                    offscreenPageLimit = 2
                    clipToPadding = false
                    clipChildren = false
                    // This assumes the pager already has a first child and throws if it has none.
                    getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                }
                fragment.eventDispatcher.submitList(product?.materialInformationModels)
            }
        }

        if (!product?.materialCertificates.isNullOrEmpty()) {
            binding?.let {b->
                b.llCertificates.visibility = View.VISIBLE
                // With no attached context, the certificates title is set to null.
                val certificatesTitle = fragment.context?.getString(CoreUiR.string.certificates)
                b.primaryText.text = certificatesTitle
                // The "new_sustainable_composition_certificates_enabled" experiment, decided before
                // the adapter is built: the certificate cards show their compositions when it is on.
                val observed = Ref.BooleanRef()
                // The flag is read as a value when the adapter is constructed, so a change to
                // observed after this line does not reach this adapter.
                fragment.withOptimizelyClient(ResultObserver(observed, 18))
                val pasmcAdapter = CertificatesAdapter(
                    EventCallback<BaseEvent> {
                        // Events other than MaterialCertificateItem are ignored.
                        when (it) {
                            is MaterialCertificateItem -> {
                                // A certificate click opens the detail sheet with the
                                // clicked certificate.
                                val args = CertificatesDetailBottomSheetState(
                                    it.item)
                                val action = ActionProductPribeFenFragmentToProductCertificatesDetailFragment(args)
                                fragment.navigate(action)
                            }
                        }
                    }, observed.element
                )
                b.pager.apply {
                    adapter = pasmcAdapter
                    offscreenPageLimit = 2
                    clipToPadding = false
                    clipChildren = false
                    getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                }
                // This is the only reference to the new adapter besides the pager, so it is
                // replaced on every load.
                pasmcAdapter.submitList(product?.materialCertificates)
            }
        }
    }
}
