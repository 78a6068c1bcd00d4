/*
 * Describes one node of a category tree, with optional children of the same type, decoded from
 * JSON and passed between Android components as a Parcelable. isSelected is marked @Transient, so
 * it stays out of JSON and starts false, but it is still written to and read from the parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order, and children are
 * written and read recursively, inline after their parent's count.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryTreeItem(
    @Json(name = "identifier")
    val identifier: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "productCount")
    val productCount: Int? = null,

    @Json(name = "subCategories")
    val subCategories: List<CategoryTreeItem>? = null,

    @Transient
    var isSelected: Boolean = false
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is identifier, title, a presence flag and value for productCount, a presence
     * flag, count and each child's full record, then isSelected. For example, productCount 5 with
     * no children, unselected, writes two strings and then 1, 5, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(title)
        // Nullable values are preceded by a presence flag
        if (productCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productCount)
        }
        // An empty list writes 1 then 0 and reads back as an empty list, which stays distinct from
        // null, since null writes only 0.
        if (subCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subCategories.size)
            for (item in subCategories) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, because any mismatch shifts
     * every later read.
     */
    class Creator : Parcelable.Creator<CategoryTreeItem> {
        override fun createFromParcel(parcel: Parcel): CategoryTreeItem {
            val identifier = parcel.readString()
            val title = parcel.readString()
            val productCount = if (parcel.readInt() == 0) null else parcel.readInt()
            var subCategories: ArrayList<CategoryTreeItem>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                subCategories = ArrayList(count)
                var i = 0
                while (i != count) {
                    // Each child is read through CREATOR, which recurses for that child's own
                    // subCategories.
                    subCategories.add(CategoryTreeItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val isSelected = parcel.readInt() != 0
            return CategoryTreeItem(identifier, title, productCount, subCategories, isSelected)
        }

        override fun newArray(size: Int): Array<CategoryTreeItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTreeItem> = Creator()
    }
}
