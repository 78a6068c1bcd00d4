/*
 * Holds review paging counters, all optional, that Moshi fills from JSON and Android can carry in
 * a Parcel. writeToParcel and Creator must agree on the same sequence: four properties in
 * declaration order, each as a presence flag and then an optional value.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PowerReviewsPaging(
  @Json(name = "current_page_number") val currentPageNumber: Int? = null,
  @Json(name = "page_size") val pageSize: Int? = null,
  @Json(name = "pages_total") val pagesTotal: Int? = null,
  @Json(name = "total_results") val totalResults: Int? = null,
) : Parcelable {

  override fun describeContents(): Int = 0

  // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // For example, pageSize = 20 writes 1 then 20, while null writes only 0.
    if (currentPageNumber == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(currentPageNumber) }
    if (pageSize == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(pageSize) }
    if (pagesTotal == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(pagesTotal) }
    if (totalResults == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(totalResults) }
  }

  /**
   * Reads the flags and values in exactly the order writeToParcel wrote them; reordering one side
   * without the other shifts every later read.
   */
  class Creator : Parcelable.Creator<PowerReviewsPaging> {
    override fun createFromParcel(parcel: Parcel) = PowerReviewsPaging(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
    /**
     * Used by Parcel to size typed arrays; slots start null.
     */
    override fun newArray(size: Int) = arrayOfNulls<PowerReviewsPaging>(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PowerReviewsPaging> = Creator()
  }
}
