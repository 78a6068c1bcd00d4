/*
 * Parcelable snapshot of the materials-and-care sheet's data and its two pager positions. Every
 * field has a default, so the sheet fragment can post only the positions and leave the rest null.
 */
package com.lanvifen.androidapp.ui.pdp.pribefen

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.MaterialCertificates
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import com.lanvifen.androidapp.data.model.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class SharedDataState(
    val product: Product? = null,
    val materialInformationModels: MaterialInformationModels? = null,
    val materialCertificates: MaterialCertificates? = null,
    val toolbarTitle: String? = null,
    val materialsCurrentPosition: Int = 0,
    val certificatesCurrentPosition: Int = 0
) : Parcelable
