/*
 * Fills a material detail bottom sheet from the state navigation argument. The toolbar gets its
 * title, and both its close and back buttons dismiss the sheet. The subtitle, description and, for
 * some types, a logo come from the material information.
 */
package com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBottomSheet
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBottomSheetMaterialsDetailBinding
import images.loadFromUrl as loadImage
import materialsdetail.MaterialsDetailBottomSheetFragmentArgs
import infosheet.InfoSheetViewModel as MaterialsViewModel

@AndroidEntryPoint
class MaterialsDetailBottomSheetFragment :
    BaseBottomSheet<FragmentBottomSheetMaterialsDetailBinding, MaterialsViewModel>(MaterialsViewModel::class.java) {

    override val layoutId: Int
        get() = R.layout.fragment_materials_detail_bottom_sheet

    private val args: MaterialsDetailBottomSheetFragmentArgs by navArgs()

    /**
     * Needed for String.capitalize, which the Kotlin standard library deprecates.
     */
    @Suppress("DEPRECATION")
    override fun setupViews() {
        // Returns early without touching any view when the binding is null.
        with(binding as FragmentBottomSheetMaterialsDetailBinding? ?: return) {
            with(args.state) {
                bottomSheetToolbar.run {
                    setTitle(toolbarTitle)
                    backButton.isVisible = true
                    setOnCloseClickListener { dismiss() }
                    setOnBackClickListener { dismiss() }
                }
                // Skipped entirely when the state holds no material information, so the text views
                // stay unset.
                materialInformationModels?.run {
                    subtitleText.text = name?.capitalize()
                    titleText.text = description
                    // Only non-conventional materials show a logo
                    if (type != "Conventional") {
                        // A null type also differs from the string, so it shows the icon; for the
                        // conventional type, visibility is left unchanged.
                        imgItemViewMaterialIcon.isVisible = true
                        imgItemViewMaterialIcon.loadImage(
                            if (logoImageUrl.isNullOrEmpty()) "" else logoImageUrl
                        )
                    }
                }
            }
        }
    }
}
