/*
 * Holds the country lists for Android and iOS, read by Moshi from JSON and carried through Android
 * Parcels. In the Parcel the two string lists are written one after the other and read back in the
 * same order by the Creator. A null list is kept as null through writeStringList and
 * createStringArrayList.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceCountries(
    @Json(name = "andoridMaintenanceCountries")
    val androidMaintenanceCountries: List<String>? = null,
    @Json(name = "iosMaintenanceCountries")
    val iosMaintenanceCountries: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(androidMaintenanceCountries)
        dest.writeStringList(iosMaintenanceCountries)
    }

    class Creator : Parcelable.Creator<MaintenanceCountries> {
        /**
         * The first list read belongs to Android, so the order here must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MaintenanceCountries = MaintenanceCountries(
                androidMaintenanceCountries = parcel.createStringArrayList(),
                iosMaintenanceCountries = parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<MaintenanceCountries?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MaintenanceCountries> = Creator()
    }
}
