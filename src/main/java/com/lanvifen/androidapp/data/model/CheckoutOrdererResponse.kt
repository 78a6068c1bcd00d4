/*
 * Holds the orderer details of a checkout response: three optional addresses plus email, hashed
 * email, phone number and dial code, all nullable and defaulting to null. Moshi reads and writes
 * it through CheckoutOrdererResponseJsonAdapter, and it implements Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: the three
 * addresses, each behind a presence marker, then the four strings. Adding or renaming a field
 * means updating toString, writeToParcel, createFromParcel and the JSON adapter together.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutOrdererResponse(
    @Json(name = "billingAddress") val billingAddress: Address? = null,
    @Json(name = "deliveryAddress") val deliveryAddress: Address? = null,
    @Json(name = "alternativeDeliveryAddress") val alternativeDeliveryAddress: Address? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "emailHashed") val emailHashed: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "phoneNumberDialCode") val phoneNumberDialCode: String? = null,
) : Parcelable {

    /**
     * Prints every property in declaration order, including the email and phone number as they
     * stand; a null property prints as the text null.
     */
    override fun toString() = buildString {
        append("CheckoutOrdererResponse(")
        append("billingAddress=")
        append(billingAddress)
        append(", ")
        append("deliveryAddress=")
        append(deliveryAddress)
        append(", ")
        append("alternativeDeliveryAddress=")
        append(alternativeDeliveryAddress)
        append(", ")
        append("email=")
        append(email)
        append(", ")
        append("emailHashed=")
        append(emailHashed)
        append(", ")
        append("phoneNumber=")
        append(phoneNumber)
        append(", ")
        append("phoneNumberDialCode=")
        append(phoneNumberDialCode)
        append(")")
    }

    /**
     * Returns 0 because no object in the parcel needs special handling, such as a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Each address is preceded by a 1/0 marker telling whether it is present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (billingAddress != null) {
            dest.writeInt(1)
            billingAddress.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        if (deliveryAddress != null) {
            dest.writeInt(1)
            deliveryAddress.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        if (alternativeDeliveryAddress != null) {
            dest.writeInt(1)
            alternativeDeliveryAddress.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        // Parcel.writeString accepts null and readString gives it back as null, so the strings
        // need no presence marker.
        dest.writeString(email)
        dest.writeString(emailHashed)
        dest.writeString(phoneNumber)
        dest.writeString(phoneNumberDialCode)
    }

    class Creator : Parcelable.Creator<CheckoutOrdererResponse> {
        override fun createFromParcel(parcel: Parcel): CheckoutOrdererResponse {
            // Reads the billing marker; 0 gives null, and any other value hands the following
            // bytes to Address.CREATOR, so these reads must stay in step with writeToParcel.
            val tmpBillingAddress: Address? = if (parcel.readInt() == 0) {
                null
            } else {
                Address.CREATOR.createFromParcel(parcel)
            }
            val tmpDeliveryAddress: Address? = if (parcel.readInt() == 0) {
                null
            } else {
                Address.CREATOR.createFromParcel(parcel)
            }
            val tmpAlternativeDeliveryAddress: Address? = if (parcel.readInt() == 0) {
                null
            } else {
                Address.CREATOR.createFromParcel(parcel)
            }
            // The four readString calls run in argument order, matching the order in which email,
            // emailHashed, phoneNumber and phoneNumberDialCode were written.
            return CheckoutOrdererResponse(
                billingAddress = tmpBillingAddress,
                deliveryAddress = tmpDeliveryAddress,
                alternativeDeliveryAddress = tmpAlternativeDeliveryAddress,
                email = parcel.readString(),
                emailHashed = parcel.readString(),
                phoneNumber = parcel.readString(),
                phoneNumberDialCode = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CheckoutOrdererResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CheckoutOrdererResponse> = Creator()
    }
}
