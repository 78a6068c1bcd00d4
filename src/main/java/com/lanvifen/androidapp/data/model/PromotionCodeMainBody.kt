/*
 * Holds one promotion body entry as nine optional strings, each defaulting to null and mapped to a
 * JSON key of the same name. JsonClass requests an adapter for it. It implements Parcelable by
 * hand so instances can travel in Android Parcels. The nine strings are written in declaration
 * order and read back in that same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionCodeMainBody(
  @Json(name = "additionalTitle") val additionalTitle: String? = null,
  @Json(name = "contentType") val contentType: String? = null,
  @Json(name = "identifier") val identifier: String? = null,
  @Json(name = "title") val title: String? = null,
  @Json(name = "codeText") val codeText: String? = null,
  @Json(name = "backgroundHexColor") val backgroundHexColor: String? = null,
  @Json(name = "footnote") val footnote: String? = null,
  @Json(name = "link") val link: String? = null,
  @Json(name = "countdownEndDate") val countdownEndDate: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * This write order must match the read order in createFromParcel. Reordering either side
   * silently puts values into the wrong fields.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(additionalTitle)
    dest.writeString(contentType)
    dest.writeString(identifier)
    dest.writeString(title)
    dest.writeString(codeText)
    dest.writeString(backgroundHexColor)
    dest.writeString(footnote)
    dest.writeString(link)
    dest.writeString(countdownEndDate)
  }

  /**
   * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable requires
   * for rebuilding instances.
   */
  companion object CREATOR : Parcelable.Creator<PromotionCodeMainBody> {
    override fun createFromParcel(parcel: Parcel): PromotionCodeMainBody {
      return PromotionCodeMainBody(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<PromotionCodeMainBody?> {
      return arrayOfNulls(size)
    }
  }
}
