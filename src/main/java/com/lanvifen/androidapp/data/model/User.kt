/*
 * Carries user profile, contact, address and password fields that Moshi maps to and from JSON by
 * property name, and lets a User be passed between Android components as a Parcelable. Every field
 * is nullable and defaults to null, so a JSON object with only some keys still yields a User.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and the same address
 * presence flags, because a Parcel is read back strictly in sequence.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") val id: String? = null,
    @Json(name = "alias") val alias: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "mobileNumber") val mobileNumber: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "countryDialCode") val countryDialCode: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "billingAddress") val billingAddress: Address? = null,
    @Json(name = "shippingAddress") val shippingAddress: Address? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "currentPassword") val currentPassword: String? = null,
    @Json(name = "newPassword") val newPassword: String? = null
) : Parcelable {

    /**
     * Writes the nine leading strings, then each address behind an int flag, then the three
     * password strings. Changing this order without changing createFromParcel misaligns every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(alias)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(mobileNumber)
        dest.writeString(phoneNumber)
        dest.writeString(email)
        dest.writeString(countryDialCode)
        dest.writeString(countryCode)
        // The address data is written only when the address is present. The flag 0 or 1 tells the
        // reader whether nested address data follows.
        if (billingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billingAddress.writeToParcel(dest, flags)
        }
        if (shippingAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shippingAddress.writeToParcel(dest, flags)
        }
        dest.writeString(password)
        dest.writeString(currentPassword)
        dest.writeString(newPassword)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Reads values by position. Each address int flag selects either null or a nested Address
         * read; for example, flag 0 for billingAddress moves on to the shippingAddress flag
         * without reading address data.
         */
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
