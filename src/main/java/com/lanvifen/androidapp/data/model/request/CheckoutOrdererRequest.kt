/*
 * Carries checkout contact details (billing and delivery addresses, email, phone number and dial
 * code), all optional, for JSON via Moshi and for passing between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * each address behind an int presence flag, then the three strings. The secondary constructor maps
 * checkout-form arguments onto these fields.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutOrdererRequest(
    @Json(name = "billingAddress") val billingAddress: Address? = null,
    @Json(name = "deliveryAddress") val deliveryAddress: Address? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "phoneNumberDialCode") val phoneNumberDialCode: String? = null
) : Parcelable {

  /**
   * Each address is preceded by 0 when null or 1 when present, so the reader knows whether an
   * Address follows.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (billingAddress == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      billingAddress.writeToParcel(parcel, flags)
    }
    if (deliveryAddress == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      deliveryAddress.writeToParcel(parcel, flags)
    }
    parcel.writeString(email)
    parcel.writeString(phoneNumber)
    parcel.writeString(phoneNumberDialCode)
  }


  override fun describeContents(): Int {
    return 0
  }

  /**
   * Reads the fields back in writeToParcel's order; any flag other than 0 is treated as a present
   * address.
   */
  class Creator : Parcelable.Creator<CheckoutOrdererRequest> {
    override fun createFromParcel(parcel: Parcel): CheckoutOrdererRequest {
      return CheckoutOrdererRequest(
          parcel.readInt().let {
            if (it == 0) {
              null
            } else {
              Address.CREATOR.createFromParcel(parcel)
            }
          },
          parcel.readInt().let {
            if (it == 0) {
              null
            } else {
              Address.CREATOR.createFromParcel(parcel)
            }
          }, parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<CheckoutOrdererRequest?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutOrdererRequest> = Creator()
  }

  /** The request as the checkout form builds it: shippingAddress is null when it is the billing one. */
  constructor(address: Address?, email: String?, phoneNumber: String?, phoneCountryCode: String?, shippingAddress: Address? = null) :
    this(billingAddress = address, deliveryAddress = shippingAddress, email = email, phoneNumber = phoneNumber, phoneNumberDialCode = phoneCountryCode)
}
