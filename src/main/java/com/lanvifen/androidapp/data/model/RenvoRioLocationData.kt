/*
 * Holds a list of locations and two strings, which Moshi reads from JSON and Android passes
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the
 * same order: the locations flag, size and elements, then ingress, then description.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenvoRioLocationData(
    @Json(name = "locations")
    val locations: List<RenvoRioLocations>? = null,
    @Json(name = "ingress")
    val ingress: String? = null,
    @Json(name = "description")
    val description: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val locations = this.locations
        if (locations == null) {
            // A 0 flag marks null; an empty list writes 1 and then size 0, and reads back as an
            // empty list, not null.
            dest.writeInt(0)
        } else {
            // Presence flag, then the list size and its elements.
            dest.writeInt(1)
            val size = locations.size
            dest.writeInt(size)
            for (element in locations) {
                // Elements are written without their class name, so the reader must rebuild them
                // with RenvoRioLocations.CREATOR.
                element.writeToParcel(dest, flags)
            }
        }
        dest.writeString(ingress)
        dest.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RenvoRioLocationData> {
        override fun createFromParcel(parcel: Parcel): RenvoRioLocationData {
            val location = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<RenvoRioLocations>(size).apply {
                    repeat(size) {
                        add(RenvoRioLocations.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
            return RenvoRioLocationData(
                locations = location,
                ingress = parcel.readString(),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RenvoRioLocationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenvoRioLocationData> = Creator()
    }
}
