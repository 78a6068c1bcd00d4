/*
 * Holds everything the filter screen shows and selects for a product listing, and flattens itself
 * into an Android Parcel by hand so it can be saved and restored. writeToParcel emits the fields
 * in declaration order, with a 0/1 presence int ahead of each nullable value and, for lists, a
 * size after that flag. CREATOR.createFromParcel reads the same sequence back and passes it
 * positionally to the constructor. The read-only aliases expose the selections under other names
 * and hold no state of their own.
 */
package com.lanvifen.androidapp.ui.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.Filter
import com.lanvifen.androidapp.data.model.ProductListResponse
import app.productlisting.FilterType as FilterType2

/**
 * State of the filter screen.
 *
 * Parcelable so it can be saved and restored, and reachable from Java via `FilterState.CREATOR`.
 */
data class FilterState(

    val productListResponse: ProductListResponse? = null,

    /** Filter definitions used to build the filter UI. */
    val filterList: List<Filter>? = null,

    val productPageType: FilterType2 = FilterType2.PRODUCT_LIST,

    val categoryId:           String = "",
    val query:                String = "",

    /** ID of the first (default) sort option. */
    val firstSortId:          String = "",

    /** Currently selected sort-by ID. */
    val selectedSortId:       String = "",

    // ── Per-filter-type selection ──
    val selectedCategories:     List<CategoryTreeItem>? = null,
    val selectedProductGroup:   List<CategoryTreeItem>? = null,
    val selectedSizes:          List<FacetItem>?        = null,
    val selectedColors:         List<FacetItem>?        = null,
    val selectedBrands:         List<FacetItem>?        = null,

    /** Selected price range; -1 by default. */
    val selectedMinValue:     Int = -1,
    val selectedMaxValue:     Int = -1,

    val productCount:         Int = -1,

    val filterCount:          Int? = 0,

    val currency:             String = "",

    val callServiceInPlp:     Boolean = false

) : Parcelable {

    /**
     * The reader must consume fields in exactly the order writeToParcel writes them. Adding,
     * removing or reordering a field on one side without the other shifts every later read.
     */
    // The filter screen's names for the selections.
    val productList get() = selectedCategories
    val subProductList get() = selectedProductGroup
    val sizeList get() = selectedSizes
    val colorList get() = selectedColors
    val brandList get() = selectedBrands
    /**
     * sortBy and sortOption both read selectedSortId, so the two names always agree; neither ever
     * returns firstSortId.
     */
    val sortBy get() = selectedSortId
    val sortOption get() = selectedSortId

    /** The listing's product count the screen opens with (-1: none). */
    val posCollabBanner: Int get() = productCount

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FilterState> {
            override fun createFromParcel(parcel: Parcel): FilterState {
                // A leading 0 means null; any other value means the object follows, read with the
                // Parcelize-generated creator, which must consume exactly what
                // productListResponse.writeToParcel wrote.
                val productListResponse = if (parcel.readInt() == 0) null else parcelableCreator<ProductListResponse>().createFromParcel(parcel)
                // Lists mirror write_list: flag, then count, then that many items, so the ints 1,0
                // restore an empty list rather than null.
                val filterList = if (parcel.readInt() == 0) null else mutableListOf<Filter>().also { list -> repeat(parcel.readInt()) { list.add(Filter.CREATOR.createFromParcel(parcel)) } }
                // The enum travels by constant name; valueOf throws IllegalArgumentException on a
                // name it doesn't know, and only a null string falls back to PRODUCT_LIST.
                val productPageType = parcel.readString()?.let(FilterType2::valueOf) ?: FilterType2.PRODUCT_LIST
                // writeToParcel writes these strings from non-null properties, so the empty-string
                // fallback only covers a null read.
                val categoryId = parcel.readString() ?: ""
                val query = parcel.readString() ?: ""
                val firstSortId = parcel.readString() ?: ""
                val selectedSortId = parcel.readString() ?: ""
                val selectedCategories = if (parcel.readInt() == 0) null else mutableListOf<CategoryTreeItem>().also { list -> repeat(parcel.readInt()) { list.add(CategoryTreeItem.CREATOR.createFromParcel(parcel)) } }
                val selectedProductGroup = if (parcel.readInt() == 0) null else mutableListOf<CategoryTreeItem>().also { list -> repeat(parcel.readInt()) { list.add(CategoryTreeItem.CREATOR.createFromParcel(parcel)) } }
                val selectedSizes = if (parcel.readInt() == 0) null else mutableListOf<FacetItem>().also { list -> repeat(parcel.readInt()) { list.add(FacetItem.CREATOR.createFromParcel(parcel)) } }
                val selectedColors = if (parcel.readInt() == 0) null else mutableListOf<FacetItem>().also { list -> repeat(parcel.readInt()) { list.add(FacetItem.CREATOR.createFromParcel(parcel)) } }
                val selectedBrands = if (parcel.readInt() == 0) null else mutableListOf<FacetItem>().also { list -> repeat(parcel.readInt()) { list.add(FacetItem.CREATOR.createFromParcel(parcel)) } }

                // Kotlin evaluates arguments left to right, so the reads below consume min value,
                // max value, product count, the filterCount flag and value, then currency and the
                // boolean; filterCount 3 arrives as ints 1,3 and null as a single 0.
                return FilterState(
                    productListResponse,
                    filterList,
                    productPageType,
                    categoryId,
                    query,
                    firstSortId,
                    selectedSortId,
                    selectedCategories,
                    selectedProductGroup,
                    selectedSizes,
                    selectedColors,
                    selectedBrands,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString() ?: "",
                    parcel.readInt() != 0
                )
            }

            // Required by Parcelable.Creator for building typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<FilterState?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 for the whole state without asking nested items for their own flags.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        if (productListResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline after the presence flag, with no type header, matching the reader's
            // direct creator call.
            productListResponse.writeToParcel(parcel, flag)
        }
        parcel.write_list(filterList, flag)
        // Renaming an enum constant changes this string and makes valueOf fail on read.
        parcel.writeString(productPageType.name)
        parcel.writeString(categoryId)
        parcel.writeString(query)
        parcel.writeString(firstSortId)
        parcel.writeString(selectedSortId)
        parcel.write_list(selectedCategories, flag)
        parcel.write_list(selectedProductGroup, flag)
        parcel.write_list(selectedSizes, flag)
        parcel.write_list(selectedColors, flag)
        parcel.write_list(selectedBrands, flag)
        // Written raw, so the -1 defaults round-trip unchanged.
        parcel.writeInt(selectedMinValue)
        parcel.writeInt(selectedMaxValue)
        parcel.writeInt(productCount)
        // Null costs one int and a value two, matching the reader's flag check before its second
        // readInt.
        if (filterCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(filterCount)
        }
        parcel.writeString(currency)
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (callServiceInPlp) 1 else 0)
    }

    /** Writes a 0 for a null list, otherwise a presence flag, the size and then each item. */
    private fun Parcel.write_list(list: List<Parcelable>?, flag: Int) {
        if (list == null) {
            writeInt(0)
        } else {
            // The size goes ahead of the items so the reader's repeat knows how many creator calls
            // to make.
            writeInt(1); writeInt(list.size); val iterator = list.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as Parcelable).writeToParcel(this, flag)
            }
        }
    }
}
