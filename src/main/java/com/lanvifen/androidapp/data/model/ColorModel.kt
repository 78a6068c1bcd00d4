/*
 * Holds color data (hex codes, gradient stops and angle, a pattern link, names and a value) that
 * Moshi can read from JSON and that can be sent through a Parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColorModel(
	@Json(name = "hexCodes")
	val hexCodes: List<String>?,
	@Json(name = "gradientPercentages")
	val gradientPercentages: List<Float>?,
	@Json(name = "degreeAngle")
	val degreeAngle: Float?,
	@Json(name = "patternUrl")
	val patternUrl: String?,
	@Json(name = "names")
	val names: List<String>?,
	@Json(name = "value")
	val value: String? = null,
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(hexCodes)
        // The nullable list uses a 0/1 presence flag followed by a size. For [0.0, 50.5] the
        // parcel gets 1, 2, 0.0, 50.5, while null writes only 0.
        parcel.run {
            if (gradientPercentages == null) writeInt(0)
            gradientPercentages?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { writeFloat(it) }
            }
        }
        // degreeAngle uses the same flag scheme, with a float written only after a 1.
        parcel.run {
            if (degreeAngle == null) writeInt(0)
            else{
                writeInt(1)
                degreeAngle?.let { writeFloat(it) }
            }
        }
        parcel.writeString(patternUrl)
        parcel.writeStringList(names)
        parcel.writeString(value)
    }

	companion object CREATOR : Parcelable.Creator<ColorModel> {
		/**
		 * Arguments must be read in exactly the order writeToParcel wrote them. Any reordering
		 * shifts every later value.
		 */
		override fun createFromParcel(parcel: Parcel): ColorModel {
			return ColorModel(
                parcel.createStringArrayList(),
                parcel.run { if (readInt() == 0) null else { val size = readInt(); ArrayList<Float>(size).apply { for (i in 0 until size) add(readFloat()) } } },
                parcel.run { if (readInt() == 0) null else readFloat() },
                parcel.readString(), parcel.createStringArrayList(), parcel.readString()
            )
		}

		override fun newArray(size: Int): Array<ColorModel?> {
			return arrayOfNulls(size)
		}
	}
}
