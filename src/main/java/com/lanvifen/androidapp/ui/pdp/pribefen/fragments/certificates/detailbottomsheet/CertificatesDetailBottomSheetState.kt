/*
 * Wraps optional material certificates in a Parcelable data class, null by default, so the value
 * can travel in a Bundle.
 */
package com.lanvifen.androidapp.ui.pdp.pribefen.fragments.certificates.detailbottomsheet

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.MaterialCertificates
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertificatesDetailBottomSheetState(
    val materialCertificates: MaterialCertificates? = null
) : Parcelable
