/*
 * Holds one start-feed body entry, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components through a hand-written Parcelable format. writeToParcel and
 * CREATOR.createFromParcel must agree field by field on order and encoding. Strings are written as
 * they are, and nullable floats and lists carry an int presence flag. List elements each get their
 * own flag, while products is written as a bare size plus elements. Adding or reordering a field
 * means changing both methods together, or every later read shifts onto the wrong bytes.
 */
package com.lanvifen.androidapp.data.model.startFeed

import android.os.Parcel
import android.os.Parcelable
import com.lanvifen.androidapp.data.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so JSON keys that are absent decode to null, and
 * products starts as an empty list.
 */
@JsonClass(generateAdapter = true)
data class MainBodyItem(

    @Json(name = "backgroundMediaType")
    val backgroundMediaType: String? = null,

    @Json(name = "backgroundMediaUrl")
    val backgroundMediaUrl: String? = null,

    @Json(name = "identifier")
    val identifier: String? = null,

    @Json(name = "size")
    val size: String? = null,

    @Json(name = "subtitle")
    val subtitle: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "disclaimerText")
    val disclaimerText: String? = null,

    @Json(name = "backgroundThumbnailImageUrl")
    val backgroundThumbnailImageUrl: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "contentType")
    val contentType: String? = null,

    @Json(name = "countdownEndDate")
    val countdownEndDate: String? = null,

    @Json(name = "logoImageRatio")
    val logoImageRatio: Float? = null,

    @Json(name = "logoImageUrl")
    val logoImageUrl: String? = null,

    @Json(name = "logoImageWidth")
    val logoImageWidth: Float? = null,

    @Json(name = "discountBox")
    val discountBox: String? = null,

    @Json(name = "items")
    val items: List<ItemsItem?>? = null,

    @Json(name = "categories")
    val categories: List<CategoryItem?>? = null,

    @Json(name = "textAlignment")
    val textAlignment: String? = null,

    @Json(name = "textColor")
    val textColor: String? = null,

    // Not part of the JSON payload, but still written to the parcel
    @Transient
    val products: List<Product> = emptyList()
) : Parcelable {

    /**
     * The companion is named CREATOR so the class exposes the static CREATOR field that Android
     * looks up when it unparcels the object.
     */
    companion object CREATOR : Parcelable.Creator<MainBodyItem> {
        override fun createFromParcel(parcel: Parcel): MainBodyItem {
            // Arguments are read positionally in exactly the order writeToParcel writes them. For
            // a nullable float, a flag of 0 skips readFloat and yields null. Products has no
            // presence flag, so its count is read directly, and a count of 0 gives an empty list.
            return MainBodyItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readString(),
                // Presence flag, then size, then a presence flag before each element
                parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ItemsItem>().createFromParcel(parcel) } } },
                parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<CategoryItem>().createFromParcel(parcel) } } },
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) }
            )
        }
        /**
         * Returns an array of nulls of the requested length, which the framework fills in when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<MainBodyItem?> = arrayOfNulls(size)
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundMediaType)
        dest.writeString(backgroundMediaUrl)
        dest.writeString(identifier)
        dest.writeString(size)
        dest.writeString(subtitle)
        dest.writeString(link)
        dest.writeString(disclaimerText)
        dest.writeString(backgroundThumbnailImageUrl)
        dest.writeString(title)
        dest.writeString(contentType)
        dest.writeString(countdownEndDate)
        // A null value writes only the int 0. A value of 1.5 writes the int 1 and then the float
        // 1.5.
        if (logoImageRatio == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(logoImageRatio)
        }
        dest.writeString(logoImageUrl)
        if (logoImageWidth == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(logoImageWidth)
        }
        dest.writeString(discountBox)
        // Example: items = [a, null] writes 1 (present), 2 (size), 1 followed by a's own fields,
        // and then 0 for the null element.
        if (items == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (it in items) {
                if (it == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // Categories use the same flag, size and per-element flag layout as items.
        if (categories == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (it in categories) {
                if (it == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(textAlignment)
        dest.writeString(textColor)
        // Products is non-null, so only its size is written, followed by each product's own parcel
        // data.
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors for this object.
     */
    override fun describeContents(): Int = 0
}
