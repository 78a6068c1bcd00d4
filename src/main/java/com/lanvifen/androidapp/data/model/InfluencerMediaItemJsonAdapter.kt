/*
 * Converts InfluencerMediaItem objects to and from JSON objects with the keys country, instagram,
 * type and value, all read and written through one shared nullable String adapter obtained from
 * Moshi. fromJson records in a bit mask which keys it saw. When a key is missing, it builds the
 * item through a reflective constructor that fills the gaps from the class defaults, and that
 * constructor is looked up once and cached. toJson writes all four names in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfluencerMediaItemJsonAdapter(moshi: Moshi) : JsonAdapter<InfluencerMediaItem>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * country through 3 for value, and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("country", "instagram", "type", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Cached after the first lookup and volatile, so a reference stored by one thread is seen by
     * others; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InfluencerMediaItem>? = null
    override fun fromJson(reader: JsonReader): InfluencerMediaItem {
        var country: String? = null
        var instagram: String? = null
        var type: String? = null
        var value: String? = null
        // A bit is cleared for each property read from the JSON; properties with a set bit keep their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice clears the same bit again and the later value wins; an
            // explicit JSON null still counts as present.
            when (reader.selectName(options)) {
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    instagram = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has the low four bits cleared, meaning every key was read, so the plain
        // constructor is enough.
        if (mask0 == 0xfffffff0.toInt()) {
            return InfluencerMediaItem(
                country,
                instagram,
                type,
                value
            )
        }
        // Example: if only country and type were read, mask0 is -1 with bits 1 and 4 cleared,
        // giving 0xfffffffa, so the set bits 2 and 8 tell this constructor to use the defaults for
        // instagram and value; the trailing null fills the marker parameter.
        val localConstructor: Constructor<InfluencerMediaItem> = constructorRef
            ?: InfluencerMediaItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            country,
            instagram,
            type,
            value,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InfluencerMediaItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it is null; whether a null value actually appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("instagram")
        nullableStringAdapter.toJson(writer, value_.instagram)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(InfluencerMediaItem)") }
    }
}
