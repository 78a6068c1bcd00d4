/*
 * Converts OutfitItemVariants to and from JSON objects with Moshi, one field at a time. The
 * options table gives each of the sixteen JSON names an index, and fromJson uses that index to
 * pick one of seven delegate adapters, all built once from the shared Moshi instance. While
 * reading, a bit mask records which fields appeared. When every field appeared, the public
 * constructor is called; otherwise a reflected Kotlin defaults constructor, cached in
 * constructorRef, fills in the missing ones. toJson writes the same sixteen names back in table
 * order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OutfitItemVariantsJsonAdapter(moshi: Moshi) : JsonAdapter<OutfitItemVariants>() {
    /**
     * Names must stay in the same order as the when branches in fromJson: selectName returns the
     * position of the matched name, so "price" at index 10 lands in branch 10, and any name not
     * listed gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "articleNumber",
            "availabilityStatus",
            "brand",
            "categoryName",
            "code",
            "displayName",
            "imageUrl",
            "isReplacement",
            "itemColorName",
            "numberOfLikes",
            "price",
            "productSiblingLinks",
            "replacements",
            "sizes",
            "ticket",
            "url",
        )

    /**
     * One String adapter serves all ten string fields; the "articleNumber" label only names the
     * field in Moshi's lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet<Annotation>(),
            "articleNumber",
        )
    /**
     * The boxed Boolean type lets a JSON null come through as null, where a primitive boolean
     * adapter would fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet<Annotation>(),
            "isReplacement",
        )
    /**
     * Boxed Int, as with the Boolean adapter, so numberOfLikes may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet<Annotation>(),
            "numberOfLikes",
        )
    private val nullableOutfitItemPriceAdapter: JsonAdapter<OutfitItemPrice?> =
        moshi.adapter<OutfitItemPrice?>(
            OutfitItemPrice::class.java,
            emptySet<Annotation>(),
            "price",
        )
    /**
     * MutableList here resolves to java.util.List, so the result is a plain List of sibling links,
     * and a JSON null gives null rather than an empty list.
     */
    private val nullableListOfOutfitItemVariantSiblingLinksAdapter:
        JsonAdapter<List<OutfitItemVariantSiblingLinks>?> =
            moshi.adapter<List<OutfitItemVariantSiblingLinks>?>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    OutfitItemVariantSiblingLinks::class.java,
                ),
                emptySet<Annotation>(),
                "productSiblingLinks",
            )
    /**
     * Elements are parsed with Moshi's adapter for OutfitItemVariants itself, so each replacement
     * may carry its own nested replacements.
     */
    private val nullableListOfOutfitItemVariantsAdapter: JsonAdapter<List<OutfitItemVariants>?> =
        moshi.adapter<List<OutfitItemVariants>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                OutfitItemVariants::class.java,
            ),
            emptySet<Annotation>(),
            "replacements",
        )
    private val nullableListOfOutfitItemVariantSizesAdapter:
        JsonAdapter<List<OutfitItemVariantSizes>?> =
            moshi.adapter<List<OutfitItemVariantSizes>?>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    OutfitItemVariantSizes::class.java,
                ),
                emptySet<Annotation>(),
                "sizes",
            )

    @Volatile private var constructorRef: Constructor<OutfitItemVariants>? = null

    /**
     * Capacity 40 is the exact length: 21 characters for "GeneratedJsonAdapter(", 18 for the type
     * name and one for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("OutfitItemVariants").append(')') }

    /**
     * Each field starts as null, so a key missing from the JSON and a key given as null both leave
     * null here; only mask0 tells these two cases apart.
     */
    override fun fromJson(reader: JsonReader): OutfitItemVariants {
        var articleNumber: String? = null
        var availabilityStatus: String? = null
        var brand: String? = null
        var categoryName: String? = null
        var code: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var isReplacement: Boolean? = null
        var itemColorName: String? = null
        var numberOfLikes: Int? = null
        var price: OutfitItemPrice? = null
        var productSiblingLinks: List<OutfitItemVariantSiblingLinks>? = null
        var replacements: List<OutfitItemVariants>? = null
        var sizes: List<OutfitItemVariantSizes>? = null
        var ticket: String? = null
        var url: String? = null
        // Starts with all 32 bits set; reading option i clears bit i, and a bit still set later
        // means "use the declared default for this parameter". For example, JSON with every key
        // except "ticket" (index 14) ends with mask0 = 0xffff4000.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articleNumber = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default instead of falling back to it. A repeated key
                    // overwrites the earlier value, so the last one wins.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    availabilityStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isReplacement = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    itemColorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    numberOfLikes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    price = nullableOutfitItemPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    productSiblingLinks =
                        nullableListOfOutfitItemVariantSiblingLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    replacements = nullableListOfOutfitItemVariantsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    sizes = nullableListOfOutfitItemVariantSizesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    ticket = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // the next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the reader would still be inside this object for
        // whatever reads next.
        reader.endObject()
        // The upper 16 bits never change, so this equals 0xffff0000 only when all sixteen low bits
        // were cleared, meaning every JSON key appeared. The constructor parameters that have no
        // JSON key then take their defaults from this plain call.
        if (mask0 == 0xffff0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OutfitItemVariants(
                articleNumber = articleNumber,
                availabilityStatus = availabilityStatus,
                brand = brand,
                categoryName = categoryName,
                code = code,
                displayName = displayName,
                imageUrl = imageUrl,
                isReplacement = isReplacement,
                itemColorName = itemColorName,
                numberOfLikes = numberOfLikes,
                price = price,
                productSiblingLinks = productSiblingLinks,
                replacements = replacements,
                sizes = sizes,
                ticket = ticket,
                url = url,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OutfitItemVariants> =
                this.constructorRef ?: run {
                    // The parameter list must match the synthetic constructor exactly: the sixteen
                    // JSON fields, then two Booleans and two Ints, then the marker. Any mismatch
                    // makes getDeclaredConstructor throw NoSuchMethodException.
                    OutfitItemVariants::class
                            .java
                            .getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaObjectType,
                                String::class.java,
                                Int::class.javaObjectType,
                                OutfitItemPrice::class.java,
                                List::class.java,
                                List::class.java,
                                List::class.java,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            )
                        .also { this.constructorRef = it }
                }
            // false, false and 0 fill the three parameters that have no JSON key. Bits 16 to 18 of
            // mask0 are still set from the -1 start, so the constructor ignores these values and
            // uses their declared defaults; mask0 follows, and the marker is passed as null.
            return localConstructor.newInstance(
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
                false,
                false,
                0,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OutfitItemVariants?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All sixteen names are written in table order, and null values are handed to the writer,
        // whose serializeNulls setting decides whether such a pair is kept.
        writer.beginObject()
        writer.name("articleNumber")
        nullableStringAdapter.toJson(writer, value_.articleNumber)
        writer.name("availabilityStatus")
        nullableStringAdapter.toJson(writer, value_.availabilityStatus)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isReplacement")
        nullableBooleanAdapter.toJson(writer, value_.isReplacement)
        writer.name("itemColorName")
        nullableStringAdapter.toJson(writer, value_.itemColorName)
        writer.name("numberOfLikes")
        nullableIntAdapter.toJson(writer, value_.numberOfLikes)
        writer.name("price")
        nullableOutfitItemPriceAdapter.toJson(writer, value_.price)
        writer.name("productSiblingLinks")
        nullableListOfOutfitItemVariantSiblingLinksAdapter.toJson(
            writer,
            value_.productSiblingLinks,
        )
        writer.name("replacements")
        // Each nested replacement is written through the list adapter, which comes back to an
        // OutfitItemVariants adapter for every element.
        nullableListOfOutfitItemVariantsAdapter.toJson(writer, value_.replacements)
        writer.name("sizes")
        nullableListOfOutfitItemVariantSizesAdapter.toJson(writer, value_.sizes)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, value_.ticket)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
