/*
 * Carries the email address for a password reset as an optional string mapped to the JSON key
 * email. It is parcelled by writing and reading that single string.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPassword(
  @Json(name = "email") val email: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(email)
  }

  /**
   * Android reads this static CREATOR field to rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<ResetPassword> {
    override fun createFromParcel(parcel: Parcel): ResetPassword {
      return ResetPassword(parcel.readString(),)
    }

    override fun newArray(size: Int): Array<ResetPassword?> {
      return arrayOfNulls(size)
    }
  }
}
