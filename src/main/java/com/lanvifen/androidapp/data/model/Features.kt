/*
 * Holds six optional string lists read from JSON keys such as "most-wanted", and passes them
 * between Android components as a Parcelable. Moshi maps the JSON names to the fields. The parcel
 * carries no field names, so CREATOR and writeToParcel must handle the six lists in exactly the
 * same order.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Features(
	@Json(name = "products")
	val products: List<String>? = null,

	@Json(name = "search")
	val search: List<String>? = null,

	@Json(name = "most-wanted")
	val mostWanted: List<String>? = null,

	@Json(name = "latest-arrivals")
	val latestArrivals: List<String>? = null,

	@Json(name = "sale")
	val sale: List<String>? = null,

	@Json(name = "categories")
	val categories: List<String>? = null
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Features> = object : Parcelable.Creator<Features> {
			// Reads the lists back in the order writeToParcel wrote them; swapping two lines would
			// silently move values into the wrong fields.
			override fun createFromParcel(parcel: Parcel): Features {
				return Features(
					products = parcel.createStringArrayList(),
					search = parcel.createStringArrayList(),
					mostWanted = parcel.createStringArrayList(),
					latestArrivals = parcel.createStringArrayList(),
					sale = parcel.createStringArrayList(),
					categories = parcel.createStringArrayList()
				)
			}

			override fun newArray(size: Int): Array<Features?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A null list is written as a marker that createStringArrayList turns back into null, so
		// absent lists stay null after a round trip.
		dest.writeStringList(products)
		dest.writeStringList(search)
		dest.writeStringList(mostWanted)
		dest.writeStringList(latestArrivals)
		dest.writeStringList(sale)
		dest.writeStringList(categories)
	}
}
