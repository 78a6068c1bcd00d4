/*
 * Holds one outfit item variant, filled from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. The hand-written Creator reads values in exactly the order
 * writeToParcel writes them, so the two must change together. Nullable values, nested objects and
 * lists each get a presence flag first. The three transient UI-state fields are skipped by the
 * JSON adapter but still travel through the parcel.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen needs the transient properties to have defaults, because JSON never supplies them.
 */
@JsonClass(generateAdapter = true)
data class OutfitItemVariants(

    @Json(name = "articleNumber") val articleNumber: String? = null,
    @Json(name = "availabilityStatus") val availabilityStatus: String? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "isReplacement") val isReplacement: Boolean? = null,
    @Json(name = "itemColorName") val itemColorName: String? = null,
    @Json(name = "numberOfLikes") val numberOfLikes: Int? = null,
    @Json(name = "price") val price: OutfitItemPrice? = null,
    @Json(name = "productSiblingLinks") val productSiblingLinks: List<OutfitItemVariantSiblingLinks>? = null,
    @Json(name = "replacements") val replacements: List<OutfitItemVariants>? = null,
    @Json(name = "sizes") val sizes: List<OutfitItemVariantSizes>? = null,
    @Json(name = "ticket") val ticket: String? = null,
    @Json(name = "url") val url: String? = null,
    @Transient var isAddedToBag: Boolean = false,
    @Transient var isSelected: Boolean = false,
    @Transient var addedToBagCount: Int = 0

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutfitItemVariants> = Creator()
    }

    class Creator : Parcelable.Creator<OutfitItemVariants> {
        /**
         * Each read consumes the next value in the stream, so reordering, adding or removing a
         * read shifts every later field and corrupts the result.
         */
        override fun createFromParcel(parcel: Parcel): OutfitItemVariants {
            val articleNumber = parcel.readString()
            val availabilityStatus = parcel.readString()
            val brand = parcel.readString()
            val categoryName = parcel.readString()
            val code = parcel.readString()
            val displayName = parcel.readString()
            val imageUrl = parcel.readString()
            // Nullable values are preceded by a presence flag
            val isReplacement = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val itemColorName = parcel.readString()
            // The same presence-flag rule applies here: null was written as a single 0, and 7
            // likes as 1 followed by 7.
            val numberOfLikes = if (parcel.readInt() == 0) null else parcel.readInt()
            val price = if (parcel.readInt() == 0) null else OutfitItemPrice.CREATOR.createFromParcel(parcel)
            val productSiblingLinks: ArrayList<OutfitItemVariantSiblingLinks>?
            if (parcel.readInt() == 0) {
                productSiblingLinks = null
            } else {
                // The element count follows the presence flag, so a list written as 1,0 comes back
                // as an empty list rather than null.
                val count = parcel.readInt()
                productSiblingLinks = ArrayList(count)
                var i = 0
                while (i != count) {
                    productSiblingLinks.add(OutfitItemVariantSiblingLinks.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val replacements: ArrayList<OutfitItemVariants>?
            if (parcel.readInt() == 0) {
                replacements = null
            } else {
                val count = parcel.readInt()
                replacements = ArrayList(count)
                var i = 0
                while (i != count) {
                    // Replacements are the same type, so each one recursively reads its own full
                    // field sequence, including any nested replacements.
                    replacements.add(OutfitItemVariants.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val sizes: ArrayList<OutfitItemVariantSizes>?
            if (parcel.readInt() == 0) {
                sizes = null
            } else {
                val count = parcel.readInt()
                sizes = ArrayList(count)
                var i = 0
                while (i != count) {
                    sizes.add(OutfitItemVariantSizes.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // These string reads pick up after the sizes elements, the last values consumed by the
            // list loops.
            val ticket = parcel.readString()
            val url = parcel.readString()
            // The UI-state flags are restored from the parcel even though JSON parsing leaves them
            // at their defaults.
            val isAddedToBag = parcel.readInt() != 0
            val isSelected = parcel.readInt() != 0
            val addedToBagCount = parcel.readInt()
            return OutfitItemVariants(
                articleNumber,
                availabilityStatus,
                brand,
                categoryName,
                code,
                displayName,
                imageUrl,
                isReplacement,
                itemColorName,
                numberOfLikes,
                price,
                productSiblingLinks,
                replacements,
                sizes,
                ticket,
                url,
                isAddedToBag,
                isSelected,
                addedToBagCount
            )
        }

        /**
         * The array starts as nulls, which matches the nullable element type that
         * Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<OutfitItemVariants?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because none of the flattened values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags value is passed down to nested writeToParcel calls so that child objects follow
     * the same write mode.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleNumber)
        dest.writeString(availabilityStatus)
        dest.writeString(brand)
        dest.writeString(categoryName)
        dest.writeString(code)
        dest.writeString(displayName)
        dest.writeString(imageUrl)
        // A null value writes only 0. true writes 1,1 and false writes 1,0, which createFromParcel
        // decodes with its presence-flag check.
        if (isReplacement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isReplacement) 1 else 0)
        }
        dest.writeString(itemColorName)
        if (numberOfLikes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfLikes)
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested price writes its own fields inline, and OutfitItemPrice.CREATOR must read
            // back exactly that many values.
            price.writeToParcel(dest, flags)
        }
        if (productSiblingLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many times to loop,
            // and can presize its ArrayList.
            dest.writeInt(productSiblingLinks.size)
            for (link in productSiblingLinks) {
                link.writeToParcel(dest, flags)
            }
        }
        if (replacements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(replacements.size)
            for (replacement in replacements) {
                replacement.writeToParcel(dest, flags)
            }
        }
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sizes.size)
            for (size in sizes) {
                size.writeToParcel(dest, flags)
            }
        }
        dest.writeString(ticket)
        dest.writeString(url)
        // Booleans are written as 1 or 0, and createFromParcel reads them back with a != 0 check.
        dest.writeInt(if(isAddedToBag) 1 else 0)
        dest.writeInt(if(isSelected) 1 else 0)
        dest.writeInt(addedToBagCount)
    }
}
