/*
 * Holds one catalogue product as parsed from JSON by a Moshi-generated adapter, with every field
 * optional. The object moves between Android components through hand-written Parcelable code:
 * writeToParcel writes the fields in declaration order, and the CREATOR companion reads them back
 * in that same order to call the constructor by position. Nullable values get a leading 0/1
 * presence int, and lists of objects carry a size before their items, so the two sides must always
 * change together. getFirebaseEventItem uses getDiscount to flatten the product into a Bundle of
 * analytics item values, and isGiftCard and isReleatedProduct classify it from its type strings.
 */
package com.lanvifen.androidapp.data.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "articleNumber") val articleNumber: String? = null,
    @Json(name = "color") val color: ColorModel? = null,
    @Json(name = "images") val images: List<String>? = null,
    @Json(name = "bestPrice") val bestPrice: BestPriceModel? = null,
    @Json(name = "lowestRecentPrice") val lowestRecentPrice: BestPriceModel? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "numberOfLikes") var numberOfLikes: Long? = null,
    @Json(name = "badges") val badges: List<BadgeModel>? = null,
    @Json(name = "variations") val variations: List<VariationModel>? = null,
    @Json(name = "soldOut") val soldOut: Boolean? = null,
    @Json(name = "comingSoon") val comingSoon: Boolean? = null,
    @Json(name = "sizeCategory") val sizeCategory: String? = null,
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "suggestionType") val suggestionType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "brand") val brand: BrandModel? = null,
    @Json(name = "siblings") val siblings: List<SiblingModel>? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "videoUrl") val videoUrl: String? = null,
    @Json(name ="modelHeight") val modelHeight: String? = null,
    @Json(name ="modelSize") val modelSize: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "materialDescription") val materialDescription: String? = null,
    @Json(name = "sizeGuideUrl") val sizeGuideUrl: String? = null,
    @Json(name = "ingredientDescription") val ingredientDescription: String? = null,
    @Json(name = "influencerMedia") val influencerMediaItem: List<InfluencerMediaItem>? = null,
    @Json(name = "washInstructions") val washInstructions: List<String>? = null,
    @Json(name = "washSymbols") val washSymbols: List<WashSymbol>? = null,
    @Json(name = "extendedDescriptions") val extendedDescriptions: List<String>? = null,
    @Json(name = "categories") val categories: List<CategoryTreeItem>? = null,
    @Json(name = "sizeFitTip") val sizeFitTip: String? = null,
    @Json(name = "productImages") val productImages: List<ProductImages>? = null,
    @Json(name = "materialDetails") val materialDetails: List<MaterialDetails>? = null,
    @Json(name = "materialCompositions")  val materialCompositions: List<MaterialCompositions>? = null,
    @Json(name = "materialCertificates")  val materialCertificates: List<MaterialCertificates>? = null,
    @Json(name = "materialInformationModels")  val materialInformationModels: List<MaterialInformationModels>? = null,
    @Json(name = "isInDiscountCategory") val isInDiscountCategory: Boolean? = null,
    @Json(name = "showRedPrice")  val showRedPrice: Boolean? = null,
    @Transient
    var isLiked: Boolean = false
) : Parcelable {
    /** The size guide sheets head their tables with the product's name. */
    val title: String? get() = name


    // Missing prices count as 0; no black price means no discount text.
    private fun getDiscount(blackPrice: Float?, redPrice: Float?): String {
        return when (blackPrice ?: 0f) {
            // A missing or zero original price returns an empty string, which also keeps the
            // division below from dividing by zero; a missing current price is treated as 0.
            0f -> ""
            else -> "${1- ((redPrice ?: 0f) / (blackPrice ?: 0f))}%"
        }
    }

    // Several keys, such as item_id, item_name and item_category through item_category5, match
    // Firebase Analytics' standard item parameters, while black_price, price_type, discount,
    // model_size, number_of_likes and product_tag are additional custom keys.
    fun getFirebaseEventItem(): Bundle {
        val bundle = Bundle()
        bundle.putString("item_id", articleNumber)
        bundle.putString("item_name", name)
        // The first five category titles fill the five category slots in list order; getOrNull
        // yields null when the list is shorter or absent, so with two categories item_category3 to
        // item_category5 hold null strings.
        bundle.putString("item_category", categories?.getOrNull(0)?.title)
        bundle.putString("item_category2", categories?.getOrNull(1)?.title)
        bundle.putString("item_category3", categories?.getOrNull(2)?.title)
        bundle.putString("item_category4", categories?.getOrNull(3)?.title)
        bundle.putString("item_category5", categories?.getOrNull(4)?.title)
        bundle.putString("item_variant", color?.value)
        bundle.putString("item_brand", brand?.name)
        // Missing prices are sent as 0f rather than left out, so a product without bestPrice
        // reports price 0 and black_price 0.
        bundle.putFloat("price", bestPrice?.current ?: 0f)
        bundle.putFloat("black_price", bestPrice?.original ?: 0f)
        // Only whether discountPercentage is present decides the type, not its value: a
        // discountPercentage of 0 still reports "red".
        bundle.putString("price_type", if (bestPrice?.discountPercentage == null) "black" else "red")
        bundle.putString("discount", getDiscount(bestPrice?.original, bestPrice?.current))
        bundle.putString("model_size", modelSize)
        bundle.putLong("number_of_likes", numberOfLikes ?: 0L)
        // Badge titles are joined with a pipe, so badges titled "New" and "Sale" give "New|Sale";
        // an empty list gives an empty string, and null badges store a null string.
        bundle.putString("product_tag", badges?.map { it.title }?.joinToString("|"))

        return bundle
    }

    // Compares the type ignoring case, so "GIFTCARD" and "giftCard" both match; a null type gives
    // false.
    val isGiftCard get() = type?.lowercase() == "Giftcard".lowercase()

    // True when suggestionType is "releated" or "related" in any letter case; a null
    // suggestionType gives false for all three checks.
    val isReleatedProduct get() =  suggestionType?.lowercase() == "Releated".lowercase() || suggestionType == "Related" || suggestionType?.lowercase() == "related"

    // The order of writes here is the wire format that createFromParcel reads back; inserting,
    // removing or reordering one write without mirroring it there shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articleNumber)
        // Nested parcelables are written inline after a 1 flag, with no class name, so the reader
        // must know the type at this position and call its creator directly.
        if (color == null) dest.writeInt(0) else { dest.writeInt(1); color.writeToParcel(dest, flags) }
        // writeStringList records a null list itself, so plain string lists need no extra presence
        // flag and createStringArrayList returns them as null again.
        dest.writeStringList(images)
        if (bestPrice == null) dest.writeInt(0) else { dest.writeInt(1); bestPrice.writeToParcel(dest, flags) }
        if (lowestRecentPrice == null) dest.writeInt(0) else { dest.writeInt(1); lowestRecentPrice.writeToParcel(dest, flags) }
        dest.writeString(currency)
        // The !! is needed because numberOfLikes is a var, so the compiler cannot smart-cast it
        // after the null check.
        if (numberOfLikes == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(numberOfLikes!!) }
        // Object lists are written as a presence flag, then the size, then each item; two badges
        // give 1, 2 and two badge records, while an empty list gives 1, 0 and nothing more.
        if (badges == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(badges.size); for (item in badges) item.writeToParcel(dest, flags) }
        if (variations == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(variations.size); for (item in variations) item.writeToParcel(dest, flags) }
        // A nullable Boolean takes two ints, presence then value, so null, false and true stay
        // distinct as 0, then 1 0, then 1 1.
        if (soldOut == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (soldOut) 1 else 0) }
        if (comingSoon == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (comingSoon) 1 else 0) }
        dest.writeString(sizeCategory)
        dest.writeString(identifier)
        dest.writeString(type)
        dest.writeString(suggestionType)
        dest.writeString(name)
        if (brand == null) dest.writeInt(0) else { dest.writeInt(1); brand.writeToParcel(dest, flags) }
        if (siblings == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(siblings.size); for (item in siblings) item.writeToParcel(dest, flags) }
        dest.writeString(url)
        dest.writeString(videoUrl)
        dest.writeString(modelHeight)
        dest.writeString(modelSize)
        dest.writeString(description)
        dest.writeString(materialDescription)
        dest.writeString(sizeGuideUrl)
        dest.writeString(ingredientDescription)
        if (influencerMediaItem == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(influencerMediaItem.size); for (item in influencerMediaItem) item.writeToParcel(dest, flags) }
        dest.writeStringList(washInstructions)
        if (washSymbols == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(washSymbols.size); for (item in washSymbols) item.writeToParcel(dest, flags) }
        dest.writeStringList(extendedDescriptions)
        if (categories == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(categories.size); for (item in categories) item.writeToParcel(dest, flags) }
        dest.writeString(sizeFitTip)
        if (productImages == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(productImages.size); for (item in productImages) item.writeToParcel(dest, flags) }
        if (materialDetails == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(materialDetails.size); for (item in materialDetails) item.writeToParcel(dest, flags) }
        if (materialCompositions == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(materialCompositions.size); for (item in materialCompositions) item.writeToParcel(dest, flags) }
        if (materialCertificates == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(materialCertificates.size); for (item in materialCertificates) item.writeToParcel(dest, flags) }
        if (materialInformationModels == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(materialInformationModels.size); for (item in materialInformationModels) item.writeToParcel(dest, flags) }
        if (isInDiscountCategory == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isInDiscountCategory) 1 else 0) }
        if (showRedPrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (showRedPrice) 1 else 0) }
        // isLiked is non-null, so it is written as a single int with no presence flag and is the
        // last value in the parcel.
        dest.writeInt(if (isLiked) 1 else 0)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Kotlin evaluates arguments left to right, so each parcel read below runs in the same
         * order writeToParcel wrote the values and lands on the matching constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): Product {
            // For a list, the first readInt is the presence flag and the second the size; the
            // range 1..size runs once per item, so a size of 2 reads two records and a size of 0
            // gives the empty range 1..0 and an empty list.
            return Product(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcelableCreator<BestPriceModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BestPriceModel>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { BadgeModel.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { VariationModel.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BrandModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { SiblingModel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { parcelableCreator<InfluencerMediaItem>().createFromParcel(parcel) },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { WashSymbol.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { CategoryTreeItem.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { ProductImages.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { parcelableCreator<MaterialDetails>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { parcelableCreator<MaterialCompositions>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { parcelableCreator<MaterialCertificates>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else (1..parcel.readInt()).map { parcelableCreator<MaterialInformationModels>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Supplies typed arrays for when Android unparcels arrays of products; the slots start
         * null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
