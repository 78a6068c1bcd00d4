/*
 * Holds an image, title and description for a product and carries them across a Parcel as three
 * nullable strings.
 */
package com.lanvifen.androidapp.data.model.state

import android.os.Parcel
import android.os.Parcelable

data class ProductInfoState(
  val image : String? = null, val title : String? = null, var description : String? = null)
  : Parcelable {

  /**
   * Write order must match the read order in Creator.createFromParcel, since a Parcel stores
   * values by position only.
   */
  override fun writeToParcel(parcel : Parcel, flags : Int) {
    with(parcel) {
      writeString(image)
      writeString(title)
      writeString(description)
    }
  }

  override fun describeContents() : Int = 0

  class Creator : Parcelable.Creator<ProductInfoState> {
    override fun createFromParcel(parcel : Parcel) : ProductInfoState = ProductInfoState(parcel.readString(),
      parcel.readString(), parcel.readString())

    override fun newArray(size : Int) : Array<ProductInfoState?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR : Parcelable.Creator<ProductInfoState> = Creator()
  }
}
