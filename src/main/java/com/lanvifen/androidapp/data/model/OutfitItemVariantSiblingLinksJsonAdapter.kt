/*
 * Converts OutfitItemVariantSiblingLinks to and from a JSON object with colorInformation,
 * imageUrl, isSaleAble, ticket and url. fromJson walks the object's keys, hands each value to the
 * adapter for its type, and clears one mask bit per key found. If the low five bits are all
 * cleared it calls the constructor directly; otherwise the cached reflective default-argument
 * constructor fills in the rest. toJson emits the same five keys in declaration order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutfitItemVariantSiblingLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutfitItemVariantSiblingLinks>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("colorInformation", "imageUrl", "isSaleAble", "ticket", "url")
    /**
     * colorInformation is parsed by whichever adapter the Moshi instance returns for ColorModel.
     */
    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
        moshi.adapter(ColorModel::class.java, emptySet(), "colorInformation")
    /**
     * This single String adapter also reads and writes ticket and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSaleAble")

    override fun toString(): String = "GeneratedJsonAdapter(OutfitItemVariantSiblingLinks)"

    override fun fromJson(reader: JsonReader): OutfitItemVariantSiblingLinks {
        var colorInformation: ColorModel? = null
        var imageUrl: String? = null
        var isSaleAble: Boolean? = null
        var ticket: String? = null
        var url: String? = null
        // Bit 0 stands for colorInformation and bit 4 for url; a bit still set after the loop
        // means that key never appeared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys are skipped with their values, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    colorInformation = nullableColorModelAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    isSaleAble = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    ticket = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; properties whose bit is still set take their defaults.
        if (mask == -32) {
            // Every property of OutfitItemVariantSiblingLinks defaults to null, so an absent key
            // ends up the same as an explicit JSON null; only the construction path differs. For
            // input holding just isSaleAble, mask = -1 & -5 = -5, not -32, so the reflective
            // constructor is used.
            return OutfitItemVariantSiblingLinks(
                colorInformation = colorInformation,
                imageUrl = imageUrl,
                isSaleAble = isSaleAble,
                ticket = ticket,
                url = url,
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // This is the parameter list of the default-argument constructor: the five property
            // types, the Int mask, then a marker argument passed as null.
            constructorRef =
                OutfitItemVariantSiblingLinks::class.java.getDeclaredConstructor(
                    ColorModel::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(colorInformation, imageUrl, isSaleAble, ticket, url, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OutfitItemVariantSiblingLinks?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nulls are still handed to each adapter; the writer's serializeNulls setting decides
        // whether those keys appear.
        writer.beginObject()
        writer.name("colorInformation")
        nullableColorModelAdapter.toJson(writer, value_.colorInformation)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isSaleAble")
        nullableBooleanAdapter.toJson(writer, value_.isSaleAble)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, value_.ticket)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<OutfitItemVariantSiblingLinks>? = null
}
