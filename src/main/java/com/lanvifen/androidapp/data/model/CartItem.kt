/*
 * Holds one cart entry parsed from JSON by Moshi, passes it between Android components as a
 * Parcelable, and turns it into a Firebase Analytics item Bundle. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together. In the
 * Parcel, each nullable number, the message and the variation list is preceded by a 1/0 presence
 * flag. Equality and hashing are hand-written over every field, including the transient
 * showDivider flag.
 */
package com.lanvifen.androidapp.data.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.analytics.model.STLEntity as STLMap

/**
 * The Moshi adapter is generated at compile time. showDivider is transient, so JSON neither fills
 * nor emits it and a parsed item keeps the default true, while Parcel round trips do carry it.
 */
@JsonClass(generateAdapter = true)
data class CartItem(
    @Json(name = "name") val name: String?,
    @Json(name = "brandName") val brandName: String?,
    @Json(name = "articleNumber") val articleNumber: String?,
    @Json(name = "color") val color: String?,
    @Json(name = "size") val size: String?,
    @Json(name = "productIdentifier") val productIdentifier: String?,
    @Json(name = "variationIdentifier") val variationIdentifier: String?,
    @Json(name = "outfitIdentifier") val outfitIdentifier: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "price") val price: Double?,
    @Json(name = "discountedPrice") val discountedPrice: Double?,
    @Json(name = "discountPercentage") val discountPercentage: Double?,
    @Json(name = "totalPrice") val totalPrice: Double?,
    @Json(name = "productType") val productType: String?,
    @Json(name = "error") val error: String?,
    @Json(name = "message") val message: MessageItem?,
    @Json(name = "condition") val condition: String?,
    @Json(name = "variations") val variations: List<VariationModel>?,

    @Transient var showDivider: Boolean = true
) : Parcelable {

    /**
     * Each read takes the next value from the Parcel, so the argument order here must match the
     * write order field for field. For a nullable number, the first readInt is the presence flag
     * and the second read is the value: 1 then 3 gives quantity 3, while 0 gives null with no
     * further read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MessageItem.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count written before the elements tells how many VariationModel entries follow.
            // A count of 0 gives an empty list, which differs from the null produced by a 0
            // presence flag.
            val size = parcel.readInt()
            val list = mutableListOf<VariationModel>()
            for (i in 0 until size) {
                list.add(VariationModel.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0 // Boolean für showDivider
    )

    /**
     * flags is passed on unchanged to the nested message and variation writes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(brandName)
        parcel.writeString(articleNumber)
        parcel.writeString(color)
        parcel.writeString(size)
        parcel.writeString(productIdentifier)
        parcel.writeString(variationIdentifier)
        parcel.writeString(outfitIdentifier)
        parcel.writeString(imageUrl)

        // Parcel has no null for Int or Double, so a flag comes first: 1 means a value follows and
        // 0 means none.
        if (quantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        } else {
            parcel.writeInt(0)
        }

        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }

        if (discountedPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(discountedPrice)
        } else {
            parcel.writeInt(0)
        }

        if (discountPercentage != null) {
            parcel.writeInt(1)
            parcel.writeDouble(discountPercentage)
        } else {
            parcel.writeInt(0)
        }

        if (totalPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(productType)
        parcel.writeString(error)

        if (message != null) {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(condition)

        // Null and empty lists stay distinct: null writes only 0, and an empty list writes 1 and
        // then size 0.
        if (variations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(variations.size)
            variations.forEach { it.writeToParcel(parcel, flags) }
        }

        // Stored as an Int; the constructor reads any non-zero value back as true.
        parcel.writeInt(if (showDivider) 1 else 0)
    }

    /**
     * When stlEntities is given, the first entry whose articleNumber equals this item's
     * variationIdentifier marks the item and adds shop_the_look_flag 1. With no list or no match,
     * the key is left out rather than set to 0.
     */
    fun getFirebaseEventItem(stlEntities: List<STLMap>? = null): Bundle { val mobileStlMapItem = stlEntities?.find { it.articleNumber == this.variationIdentifier } ?: null; val isFromSTL = mobileStlMapItem != null
        val item = Bundle()
        item.putString(FirebaseAnalytics.Param.ITEM_ID, variationIdentifier)
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, color)
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
        // A missing price falls back to 0.0 and a missing quantity to 1, so these numeric keys are
        // always present.
        item.putDouble(FirebaseAnalytics.Param.PRICE, discountedPrice ?: 0.0)
        item.putInt(FirebaseAnalytics.Param.QUANTITY, quantity ?: 1)
        item.putDouble("black_price", totalPrice ?: 0.0)
        // totalPrice 49.99 with discountedPrice 39.99 gives red, and equal values give black. Both
        // null also count as equal and give black.
        item.putString("price_type", if(totalPrice == discountedPrice) "black" else "red")
        item.putString("product_tag", "")
        if(isFromSTL) { item.putInt("shop_the_look_flag", 1) }
        return item
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares every constructor field plus showDivider, so two items that differ only in divider
     * display are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItem) return false

        // Vergleiche alle relevanten Felder manuell
        if (name != other.name) return false
        if (brandName != other.brandName) return false
        if (articleNumber != other.articleNumber) return false
        if (color != other.color) return false
        if (size != other.size) return false
        if (productIdentifier != other.productIdentifier) return false
        if (variationIdentifier != other.variationIdentifier) return false  // Hier schauen wir, ob die variationIdentifier identisch sind
        if (outfitIdentifier != other.outfitIdentifier) return false
        if (imageUrl != other.imageUrl) return false
        if (quantity != other.quantity) return false
        // Casting to Any? makes the comparison use Double.equals, under which NaN equals NaN and
        // 0.0 differs from -0.0.
        if ((price as Any?) != (other.price as Any?)) return false
        if ((discountedPrice as Any?) != (other.discountedPrice as Any?)) return false
        if ((discountPercentage as Any?) != (other.discountPercentage as Any?)) return false
        if ((totalPrice as Any?) != (other.totalPrice as Any?)) return false
        if (productType != other.productType) return false
        if (error != other.error) return false
        if (message != other.message) return false
        if (condition != other.condition) return false
        if (variations != other.variations) return false
        if (showDivider != other.showDivider) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual 31 multiplier, counting null as 0, so
     * equal items hash equally. Double hash codes follow Double.equals, which matches the
     * comparison above.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (articleNumber?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (productIdentifier?.hashCode() ?: 0)
        result = 31 * result + (variationIdentifier?.hashCode() ?: 0)  // Nutzung von variationIdentifier
        result = 31 * result + (outfitIdentifier?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (discountedPrice?.hashCode() ?: 0)
        result = 31 * result + (discountPercentage?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (productType?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (variations?.hashCode() ?: 0)
        result = 31 * result + showDivider.hashCode()
        return result
    }

    /**
     * Named CREATOR so Android finds the creator that unparceling looks up. newArray returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem = CartItem(parcel)
        override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
    }

    /**
     * Matching is exact and case-sensitive, and a null productType makes both checks false.
     */
    fun isGiftCard(): Boolean { return productType == "Giftcard" }
    fun isSecondHand(): Boolean { return productType == "SecondHand" }
}
