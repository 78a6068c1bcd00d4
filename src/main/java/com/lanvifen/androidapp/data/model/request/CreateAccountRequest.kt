/*
 * Defines a request body of seven optional fields, each defaulting to null. Moshi serializes it
 * through the generated adapter, and Android can carry it in a Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order, because a Parcel stores values
 * without names.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** CreateAccount request data class */
@JsonClass(generateAdapter = true)
data class CreateAccountRequest(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "toc")
    val toc: Boolean? = null,
    @Json(name = "privacyPolicy")
    val privacyPolicy: Boolean? = null,
    @Json(name = "facebookAccessToken")
    val facebookAccessToken: String? = null,
    @Json(name = "externalProvider")
    val externalProvider: String? = null,
    @Json(name = "externalToken")
    val externalToken: String? = null
) : Parcelable {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(email)
    parcel.writeString(password)
    // For toc = false this writes 1 then 0, and for null it writes only 0, so the reader knows
    // whether a second int follows.
    toc?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    privacyPolicy?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(facebookAccessToken)
    parcel.writeString(externalProvider)
    parcel.writeString(externalToken)
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<CreateAccountRequest> {

    override fun createFromParcel(parcel: Parcel): CreateAccountRequest {
      // Reads values back in exactly the order writeToParcel wrote them, and a string written as
      // null reads back as null.
      return CreateAccountRequest(
          email = parcel.readString(),
          password = parcel.readString(),
          // A presence flag precedes each nullable Boolean
          toc = parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
          },
          privacyPolicy = parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt() != 0
          },
          facebookAccessToken = parcel.readString(),
          externalProvider = parcel.readString(),
          externalToken = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CreateAccountRequest?> {
      // Only allocates the array; its slots stay null until filled.
      return arrayOfNulls(size)
    }
  }
}
