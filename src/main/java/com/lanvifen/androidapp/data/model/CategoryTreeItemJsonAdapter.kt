/*
 * Converts CategoryTreeItem objects to and from JSON objects with the keys identifier, title,
 * productCount and subCategories, handing each value to a Moshi adapter built once in the
 * constructor. Writing emits all four keys in a fixed order. Reading fills local variables and
 * records in a bit mask which keys were seen. When all four arrived it builds the item directly.
 * Otherwise it uses Kotlin's synthetic default-argument constructor, found by reflection and
 * cached, so that missing keys take their declared defaults.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CategoryTreeItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryTreeItem>() {
    /**
     * Holds the synthetic constructor, looked up lazily on the first read that misses a key; being
     * volatile, a stored value is seen by other threads, though two threads may each do the lookup
     * and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryTreeItem>? = null

    /**
     * Each name's position here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "title",
        "productCount",
        "subCategories",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "identifier",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "productCount",
        )

    /**
     * Each child is decoded by the adapter Moshi supplies for CategoryTreeItem, so nested
     * subCategories are read recursively as deep as the JSON goes.
     */
    private val nullableListOfCategoryTreeItemAdapter: JsonAdapter<List<CategoryTreeItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CategoryTreeItem::class.java,
            ),
            emptySet(),
            "subCategories",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryTreeItem?,
    ) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(
            writer,
            value.identifier,
        )
        writer.name("title")
        nullableStringAdapter.toJson(
            writer,
            value.title,
        )
        writer.name("productCount")
        nullableIntAdapter.toJson(
            writer,
            value.productCount,
        )
        writer.name("subCategories")
        nullableListOfCategoryTreeItemAdapter.toJson(
            writer,
            value.subCategories,
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CategoryTreeItem)"

    override fun fromJson(reader: JsonReader): CategoryTreeItem {
        reader.beginObject()
        var identifier: String? = null
        var title: String? = null
        var productCount: Int? = null
        var subCategories: List<CategoryTreeItem>? = null
        // A bit still set in the mask means the parameter falls back to its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor instead of the default; a repeated key simply
                    // overwrites the earlier value.
                    mask = mask and 0xFFFF_FFFE.toInt()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFD.toInt()
                }

                2 -> {
                    productCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFFB.toInt()
                }

                3 -> {
                    subCategories = nullableListOfCategoryTreeItemAdapter.fromJson(reader)
                    mask = mask and 0xFFFF_FFF7.toInt()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives 0xFFFFFFF0. If only identifier and title arrived, mask is
        // 0xFFFFFFFC, bits 2 and 3 stay set, and the reflective path gives productCount and
        // subCategories their defaults.
        if (mask == 0xFFFF_FFF0.toInt()) {
            return CategoryTreeItem(
                identifier = identifier,
                title = title,
                productCount = productCount,
                subCategories = subCategories,
            )
        }
        val localConstructor: Constructor<CategoryTreeItem> = this.constructorRef
            ?: CategoryTreeItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The boolean slot gets false, but its bit 4 is never cleared, so the constructor uses
        // that parameter's own default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            identifier,
            title,
            productCount,
            subCategories,
            false,
            mask,
            null,
        )
    }
}
