/*
 * Holds one decision entry (a key, a status flag and an optional OptimizelyDecision) that Moshi
 * can read and write and that can be passed between Android components as a Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptimizelyDecisionItem (

    val key: String? = null,

    val status: Boolean = false,

    val decision: OptimizelyDecision? = null

): Parcelable {

  /**
   * The write order key, status, decision must match the read order in createFromParcel; status is
   * stored as an int, 1 for true and 0 for false.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    parcel.writeInt(if (status) 1 else 0)
    parcel.writeValue(decision)
  }

  override fun describeContents(): Int {
      return 0;
  }

    companion object CREATOR : Parcelable.Creator<OptimizelyDecisionItem> {
        override fun createFromParcel(parcel: Parcel): OptimizelyDecisionItem {
            // Reads the fields back in the order they were written, and any nonzero int becomes
            // true.
            return OptimizelyDecisionItem(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readValue(OptimizelyDecisionItem::class.java.classLoader) as OptimizelyDecision?
            )
        }

        override fun newArray(size: Int): Array<OptimizelyDecisionItem?> {
            return arrayOfNulls(size)
        }
    }
}
