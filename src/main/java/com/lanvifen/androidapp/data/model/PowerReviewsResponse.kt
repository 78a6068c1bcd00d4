/*
 * Holds a reviews response that Moshi fills from JSON and Android can pass in a Parcel. It nests
 * one PowerReviewsPaging and a list of PowerReviewsResult, and parcels each of them through that
 * type's own writeToParcel and CREATOR. Writer and Creator must keep the same sequence: name,
 * paging flag and body, results flag, size and elements.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsResponse(
  @Json(name = "name") val name: String? = null,
  @Json(name = "paging") val paging: PowerReviewsPaging? = null,
  @Json(name = "results") val results: List<PowerReviewsResult>? = null,
) : Parcelable {

  override fun describeContents(): Int = 0

  // Nullable values are preceded by a presence flag (0 = null); the list also writes its size
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeString encodes null itself, so name needs no separate presence flag.
    dest.writeString(name)
    if (paging == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The nested paging writes inline into the same Parcel, so its bytes sit between this flag
      // and the results flag.
      paging.writeToParcel(dest, flags)
    }
    if (results == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The size is written before the elements so the reader knows how many to read; an empty
      // list writes 1 then 0 and comes back as an empty list, not null.
      dest.writeInt(results.size)
      for (result in results) {
        result.writeToParcel(dest, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<PowerReviewsResponse> {
    override fun createFromParcel(parcel: Parcel): PowerReviewsResponse {
      val name = parcel.readString()
      // Delegates to the paging Creator, which consumes exactly the values
      // PowerReviewsPaging.writeToParcel wrote.
      val paging = if (parcel.readInt() == 0) null else PowerReviewsPaging.CREATOR.createFromParcel(parcel)
      var results: ArrayList<PowerReviewsResult>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        // Preallocated to the parcelled size; each element is read in the written order.
        results = ArrayList(size)
        for (i in 0 until size) {
          results.add(PowerReviewsResult.CREATOR.createFromParcel(parcel))
        }
      }
      return PowerReviewsResponse(name, paging, results)
    }

    override fun newArray(size: Int) = arrayOfNulls<PowerReviewsResponse>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PowerReviewsResponse> = Creator()
  }
}
