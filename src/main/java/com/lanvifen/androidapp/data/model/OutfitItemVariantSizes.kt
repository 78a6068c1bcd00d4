/*
 * Describes one size of an outfit item variant: code, EAN, an optional nested price, stock, ticket
 * and a promotion image URL read from JSON, plus four transient fields for bag state, brand,
 * product name and like count that do not come from JSON. As a Parcelable, it writes every field,
 * transient ones included, in declaration order. The creator reads them back by position in that
 * same order and hands the price to OutfitItemVariantSizePrice's own creator.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class OutfitItemVariantSizes(

    @Json(name = "code")
    val code: String? = null,

    @Json(name = "ean")
    val ean: String? = null,

    @Json(name = "price")
    val price: OutfitItemVariantSizePrice? = null,

    @Json(name = "promotionImageUrl")
    var promotionImageUrl: String? = null,

    @Json(name = "sizeName")
    val sizeName: String? = null,

    @Json(name = "stock")
    val stock: String? = null,

    @Json(name = "ticket")
    val ticket: String? = null,

    // ignored from Moshi serialization
    @Transient
    var isAddedToBag: Boolean = false,

    // ignored from Moshi serialization
    @Transient
    var brandName: String? = null,

    // ignored from Moshi serialization
    @Transient
    var productName: String? = null,

    // ignored from Moshi serialization
    @Transient
    var numberOfLikes: Int? = null

    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(ean)
        // The nullable price gets a 0/1 flag. When present, its own flagged floats follow inline
        // with no length prefix, so the reader must consume them through the price creator before
        // reading the next string.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        dest.writeString(promotionImageUrl)
        dest.writeString(sizeName)
        dest.writeString(stock)
        dest.writeString(ticket)
        // The boolean takes one int, 1 or 0. The creator treats any nonzero value as true.
        dest.writeInt(if (isAddedToBag) 1 else 0)
        dest.writeString(brandName)
        dest.writeString(productName)
        // Uses the same flag scheme: a like count of 5 writes 1 then 5, while null writes only 0.
        if (numberOfLikes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfLikes!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutfitItemVariantSizes> {
        override fun createFromParcel(parcel: Parcel): OutfitItemVariantSizes {
            return OutfitItemVariantSizes(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OutfitItemVariantSizePrice.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OutfitItemVariantSizes?> {
            return arrayOfNulls(size)
        }
    }
}
