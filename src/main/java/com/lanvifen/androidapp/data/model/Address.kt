/*
 * Holds a postal address that Moshi reads and writes by the annotated names and that Android can
 * pass as a Parcelable. writeToParcel and CREATOR move the nine constructor properties in one
 * fixed order. provinceCode and state are two more names for regionCode. The secondary constructor
 * maps street, zipCode and country onto address1, postalCode and countryCode, leaving address2,
 * houseNumber and regionCode null.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "firstName")
    var firstName: String? = null,
    @Json(name = "lastName")
    var lastName: String? = null,
    @Json(name = "address1")
    var address1: String? = null,
    @Json(name = "address2")
    val address2: String? = null,
    @Json(name = "houseNumber")
    val houseNumber: String? = null,
    @Json(name = "city")
    var city: String? = null,
    @Json(name = "postalCode")
    var postalCode: String? = null,
    @Json(name = "regionCode")
    var regionCode: String? = null,
    @Json(name = "countryCode")
    var countryCode: String? = null
) : Parcelable {
    /** Set by the edit screen when a field of this address was changed; not sent. */
    @Transient
    var isChanged: Boolean = false

    /** The region (province or state) under the names the edit screen uses. */
    var provinceCode: String?
        get() = regionCode
        set(value) { regionCode = value }

    /**
     * Like provinceCode, this reads and writes regionCode directly, so setting state also changes
     * provinceCode and what gets parcelled.
     */
    var state: String?
        get() = regionCode
        set(value) { regionCode = value }

    override fun describeContents(): Int = 0

    /**
     * Writes in primary-constructor order, and createFromParcel reads in that same order by
     * position, so reordering only one side swaps fields. isChanged is not written, so an address
     * rebuilt from a parcel starts with it false. Because isChanged is declared in the body, it
     * also plays no part in equals or hashCode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(houseNumber)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeString(regionCode)
        parcel.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            // Passes the nine strings by position to the primary constructor, and readString gives
            // back null wherever null was written.
            override fun createFromParcel(parcel: Parcel): Address =
                Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            // Returns an array of the requested size filled with nulls, as the Creator contract
            // expects.
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    /** The address as the checkout form collects it. */
    constructor(firstName: String?, lastName: String?, street: String?, zipCode: String?, city: String?, country: String?) :
        this(firstName = firstName, lastName = lastName, address1 = street, city = city, postalCode = zipCode, countryCode = country)
}
