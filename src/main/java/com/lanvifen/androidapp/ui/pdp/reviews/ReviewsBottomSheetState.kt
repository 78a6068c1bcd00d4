/*
 * A parcelable reviews-sheet state holding an optional identifier, reviews response and locale,
 * all null by default.
 */
package com.lanvifen.androidapp.ui.pdp.reviews

import android.os.Parcelable
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsBottomSheetState(
    val identifier: String? = null,
    val reviewResponse: PowerReviewsResponse? = null,
    val locale: String? = null,
) : Parcelable
