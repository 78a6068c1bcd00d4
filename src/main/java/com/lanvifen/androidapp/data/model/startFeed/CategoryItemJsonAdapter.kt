/*
 * Converts CategoryItem to and from JSON objects with six optional string keys. fromJson records
 * in a bit mask which keys it met. When all six are present it calls the primary constructor
 * directly. Otherwise it passes the mask to the class's defaults constructor, which is found by
 * reflection once and cached in constructorRef, so that absent properties take their declared
 * defaults. toJson writes all six names in a fixed order, with null values written as far as the
 * writer emits them.
 */
package com.lanvifen.androidapp.data.model.startFeed

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryItem>() {
    @Volatile
    private var constructorRef: Constructor<CategoryItem>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "identifier",
            "imageUrl",
            "backgroundMediaUrl",
            "link",
            "title",
            "contentType",
        )

    /**
     * Shared by all six properties, since each is a nullable String. An explicit JSON null is
     * stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "identifier",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CategoryItem)"

    override fun fromJson(reader: JsonReader): CategoryItem {
        reader.beginObject()

        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var identifier: String? = null
        var imageUrl: String? = null
        var backgroundMediaUrl: String? = null
        var link: String? = null
        var title: String? = null
        var contentType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identifier = nullableStringAdapter.fromJson(reader)
                    // Bit n belongs to the nth constructor parameter, in the same order as
                    // options: identifier is bit 0 (value 1) and contentType is bit 5 (value
                    // 0x20).
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    backgroundMediaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with the low six bits cleared, which means every key was present. For example,
        // if only imageUrl is missing, bit 1 stays set and mask0 ends at -62, so the defaults path
        // is taken.
        if (mask0 == -64) {
            return CategoryItem(
                identifier = identifier,
                imageUrl = imageUrl,
                backgroundMediaUrl = backgroundMediaUrl,
                link = link,
                title = title,
                contentType = contentType,
            )
        }

        // Some properties were absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<CategoryItem> =
            this.constructorRef
                ?: CategoryItem::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart. The set bits in mask0 tell the constructor which arguments to replace
        // with their defaults.
        return localConstructor.newInstance(
            identifier,
            imageUrl,
            backgroundMediaUrl,
            link,
            title,
            contentType,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CategoryItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("backgroundMediaUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundMediaUrl)

        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)

        writer.endObject()
    }
}
