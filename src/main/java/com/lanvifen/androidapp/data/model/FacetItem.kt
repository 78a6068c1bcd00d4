/*
 * Holds one facet value parsed from JSON through Moshi and passes it between Android components as
 * a Parcelable. The JSON names, such as SelectedFacetValues and Id, map onto the properties.
 * isSelected is marked @Transient, so the JSON adapter leaves it out, but it is still written to
 * and read from the parcel. writeToParcel and CREATOR must keep the same field order, since the
 * parcel holds values without names.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetItem(
    @param:Json(name = "color")
    val color: ColorModel? = null,
    @param:Json(name = "count")
    val count: Int? = null,
    @param:Json(name = "facetValueType")
    val facetValueType: String? = null,
    @param:Json(name = "name")
    val name: String? = null,
    @param:Json(name = "value")
    val value: String? = null,
    @param:Json(name = "SelectedFacetValues")
    val selectedFacetValues: List<String>? = null,
    @param:Json(name = "Id")
    val id: String? = null,
    @Transient var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable color and count are each written with a 0 or 1 presence flag ahead of the
        // value, and createFromParcel reads that flag first; a null count writes only 0, while a
        // count of 5 writes 1 and then 5.
        if (color == null) dest.writeInt(0) else { dest.writeInt(1); color.writeToParcel(dest, flags) }
        if (count == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(count) }
        dest.writeString(facetValueType)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeStringList(selectedFacetValues)
        dest.writeString(id)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacetItem> = object : Parcelable.Creator<FacetItem> {
            override fun createFromParcel(parcel: Parcel): FacetItem = FacetItem(
                color = if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
                facetValueType = parcel.readString(),
                name = parcel.readString(),
                value = parcel.readString(),
                selectedFacetValues = parcel.createStringArrayList(),
                id = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<FacetItem?> = arrayOfNulls(size)
        }
    }
}
