/*
 * Reads and writes OutfitItem as a JSON object with nine named fields, and hands each field to a
 * Moshi adapter for its type. fromJson collects the values into locals and records in a bitmask
 * which names it saw. If all nine appeared, it calls the primary constructor. Otherwise it calls
 * the Kotlin default-argument constructor, which it finds by reflection once and then caches, so
 * absent fields take OutfitItem's own defaults. toJson writes every field in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class OutfitItemJsonAdapter(moshi: Moshi) : JsonAdapter<OutfitItem>() {
    /**
     * selectName returns a name's position in this list, and each position matches a branch in
     * fromJson, so reordering the list would send values into the wrong fields. Names not in the
     * list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "heading",
        "description", "imageUrl", "outfitCode", "ticket", "url", "price", "variants")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    /**
     * One adapter serves all six string fields, because each of them is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "heading")

    private val nullableOutfitItemPriceAdapter: JsonAdapter<OutfitItemPrice?> =
        moshi.adapter<OutfitItemPrice?>(OutfitItemPrice::class.java, emptySet(), "price")

    private val nullableListOfOutfitItemVariantsAdapter:
            JsonAdapter<List<OutfitItemVariants>?> =
        moshi.adapter<List<OutfitItemVariants>?>(Types.newParameterizedType(List::class.java,
            OutfitItemVariants::class.java), emptySet(), "variants")

    /**
     * Filled the first time an object arrives with some field missing, then reused. Concurrent
     * first calls may each do the lookup, but any stored value refers to the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OutfitItem>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OutfitItem").append(')') }

    override fun fromJson(reader: JsonReader): OutfitItem {
        var id: Int? = null
        var heading: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var outfitCode: String? = null
        var ticket: String? = null
        var url: String? = null
        var price: OutfitItemPrice? = null
        var variants: List<OutfitItemVariants>? = null
        // Starts with all bits set. Bit n is cleared when the field at options index n is read,
        // even if its value is null, so an explicit JSON null overrides the default while an
        // absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is consumed together with its value so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    heading = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    outfitCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    ticket = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 ->  {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    price = nullableOutfitItemPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    variants = nullableListOfOutfitItemVariantsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low nine bits of -1 leaves -512 (~0x1FF), which means every field was
        // present. For example, JSON with only id and price leaves bits 0x2 through 0x40 and 0x100
        // set, so the else branch runs.
        if (mask0 == -512) {
            @Suppress("UNCHECKED_CAST")
            return OutfitItem(id, heading, description, imageUrl, outfitCode,
                ticket, url, price, variants
            )
        } else {
            // Not every field was present: go through the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<OutfitItem> = this.constructorRef
                ?: OutfitItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    OutfitItemPrice::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(id, heading, description, imageUrl, outfitCode, ticket, url, price,
                variants, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OutfitItem?) {
        if (value_ == null) {
            // Only non-null values are accepted here. nullSafe() wraps this adapter so that the
            // wrapper handles null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even when the value is null. Whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("outfitCode")
        nullableStringAdapter.toJson(writer, value_.outfitCode)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, value_.ticket)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("price")
        nullableOutfitItemPriceAdapter.toJson(writer, value_.price)
        writer.name("variants")
        nullableListOfOutfitItemVariantsAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }
}
