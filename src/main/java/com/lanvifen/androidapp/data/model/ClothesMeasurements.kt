/*
 * Size-measurement lists for bust, waist and hip, readable from JSON and passable between Android
 * components in a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClothesMeasurements(
	@Json(name = "Bust (cm)")
	val bustCm: List<String>? = null,

	@Json(name = "Waist (cm)")
	val waistCm: List<String>? = null,

	@Json(name = "Hip (cm)")
	val hipCm: List<String>? = null
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Fields are written in bust, waist, hip order, and createFromParcel must read them in that
	 * same order. A null list round-trips as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(bustCm)
		parcel.writeStringList(waistCm)
		parcel.writeStringList(hipCm)
	}

	companion object CREATOR : Parcelable.Creator<ClothesMeasurements> {
		override fun createFromParcel(parcel: Parcel): ClothesMeasurements {
			return ClothesMeasurements(parcel.createStringArrayList(), parcel.createStringArrayList(),parcel.createStringArrayList())
		}

		override fun newArray(size: Int): Array<ClothesMeasurements?> {
			return arrayOfNulls(size)
		}
	}
}
