/*
 * Response body carrying an optional user, an optional success message and an optional showView
 * flag, all defaulting to null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class UpdatedUser(
	@Json(name = "user")
	val user: User? = null,

	@Json(name = "successMessage")
	val successMessage: String? = null,

	@Json(name = "showView")
	val showView: Boolean? = null
) : Parcelable
