/*
 * Represents one size variation of a product, decoded from four JSON string fields and extended
 * with transient fields that describe how it is shown and selected. It also copies all twelve
 * values through an Android Parcel. writeToParcel and createFromParcel must handle the fields in
 * exactly the same order. Booleans travel as ints. Each nullable non-string value is preceded by a
 * 0/1 presence int, so the reader knows whether a value follows.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.data.enums.ProductSource

@JsonClass(generateAdapter = true)
data class VariationModel(
    @Json(name = "promotionImageUrl")
    val promotionImageUrl: String?,
    @Json(name = "stockLevel")
    val stockLevel: String?,
    @Json(name = "identifier")
    val identifier: String?,
    @Json(name = "size")
    val size: String?,
    @Transient
    var isSelected: Boolean = false,
    @Transient
    var isShopTheLook: Boolean = false,
    @Transient
    var outfitIdentifier: String? = null,
    @Transient
    var brandName: String? = null,
    @Transient
    var productName: String? = null,
    @Transient
    var price: OutfitItemVariantSizePrice? = null,
    @Transient
    var numberOfLikes: Int? = null,
    @Transient
    var pdpAddToCartType: ProductSource? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VariationModel> {

            // Reads in the same sequence that writeToParcel writes; moving one read shifts every
            // later value.
            override fun createFromParcel(source: Parcel): VariationModel {
                return VariationModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else OutfitItemVariantSizePrice.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else ProductSource.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<VariationModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(promotionImageUrl)
        writeString(stockLevel)
        writeString(identifier)
        writeString(size)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        writeInt((if (isSelected) 1 else 0))
        writeInt((if (isShopTheLook) 1 else 0))
        writeString(outfitIdentifier)
        writeString(brandName)
        writeString(productName)
        // For example, numberOfLikes = 5 writes 1 then 5, while null writes only 0, so the reader
        // consumes one int.
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            price?.writeToParcel(dest, flags)
        }
        if (numberOfLikes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(numberOfLikes!!)
        }
        if (pdpAddToCartType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(pdpAddToCartType!!.name)
        }
    }
}
