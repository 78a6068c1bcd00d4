/*
 * Bundles optional material information and a toolbar title, both null by default, into a
 * Parcelable data class that can travel in a Bundle.
 */
package com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterialsDetailBottomSheetState(
    val materialInformationModels: MaterialInformationModels? = null,
    val toolbarTitle: String? = null,
) : Parcelable
