/*
 * Describes a liked product: its identifiers, descriptive text, prices and an optional nested
 * Product and CartItem. It is carried between Android components as a Parcel, and Moshi handles
 * its JSON form. writeToParcel and createFromParcel must stay in step field by field, because the
 * Parcel holds only values in sequence.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeModel (
    val productIdList : List<String> = emptyList(),
    val productName: String? = null,
    val taxonomy: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val unit_price: Double? = null,
    val unit_sale_price: Double? = null,
    val color: String? = null,
    val size: String? = null,
    val product_image_url: String? = null,
    val url: String? = null,
    val currency: String? = null,
    val product:Product? = null,
    val cartItem:CartItem? = null
    ):Parcelable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(productIdList)
        dest.writeString(productName)
        dest.writeString(taxonomy)
        dest.writeString(category)
        dest.writeString(brand)
        // Each nullable value is preceded by an int flag, 0 for null and 1 for present, so the
        // reader knows whether a payload follows. A price of 12.5 is written as 1 then 12.5, and a
        // null price as 0 alone.
        if (unit_price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(unit_price)
        }

        if (unit_sale_price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(unit_sale_price)
        }
        dest.writeString(color)
        dest.writeString(size)
        dest.writeString(product_image_url)
        dest.writeString(url)
        dest.writeString(currency)

        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Product's own writeToParcel must write exactly what Product.CREATOR reads, or every
            // later field is read out of position.
            product.writeToParcel(dest,flags)
        }

        if (cartItem == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartItem.writeToParcel(dest,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LikeModel> {
        override fun createFromParcel(parcel: Parcel): LikeModel {
            // Kotlin evaluates these arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. The !! relies on productIdList being non-null when it was
            // written.
            return LikeModel(
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CartItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LikeModel?> {
            return arrayOfNulls(size)
        }
    }
}
