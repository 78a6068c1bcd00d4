/*
 * Describes one location, with country, fallback and description strings and an optional list of
 * suppliers, for Moshi JSON and Android Parcel transfer. Writing and reading are paired:
 * createFromParcel must consume values in the order writeToParcel produces them, and a mismatch
 * would shift every later read.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Parcel layout differs from RenvoRioLocationData: the three strings come first, then
 * the suppliers flag, size and elements.
 */
@JsonClass(generateAdapter = true)
data class RenvoRioLocations(
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "fallback")
    val fallback: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "suppliers")
    val suppliers: List<RenvoRioSuppliers>? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(fallback)
        dest.writeString(description)
        val supplier = suppliers
        if (supplier == null) {
            // A 0 flag means null suppliers; a non-null list, even an empty one, writes 1 followed
            // by its size.
            dest.writeInt(0)
        } else {
            // Presence flag, then the list size and its elements.
            dest.writeInt(1)
            val size = supplier.size
            dest.writeInt(size)
            for (element in supplier) {
                element.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RenvoRioLocations> {
        override fun createFromParcel(parcel: Parcel): RenvoRioLocations {
            return RenvoRioLocations(
                country = parcel.readString(),
                fallback = parcel.readString(),
                description = parcel.readString(),
                suppliers = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<RenvoRioSuppliers>(size).apply {
                        repeat(size) {
                            add(RenvoRioSuppliers.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<RenvoRioLocations?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static field, so Android and other creators, such as RenvoRioLocationData's, can reach
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RenvoRioLocations> = Creator()
    }
}
