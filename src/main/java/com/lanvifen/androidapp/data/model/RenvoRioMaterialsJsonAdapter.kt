/*
 * Converts between JSON objects and RenvoRioMaterials with Moshi, handling the name and
 * materialDescription keys with a single string adapter. fromJson marks each key it meets in a bit
 * mask and picks the constructor from that mask. toJson writes both keys in order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenvoRioMaterialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenvoRioMaterials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "materialDescription")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Cached after the first read that misses a key, so reflection runs only then.
     */
    @Volatile
    private var constructorRef: Constructor<RenvoRioMaterials>? = null

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("RenvoRioMaterials").append(')') }

    override fun fromJson(reader: JsonReader): RenvoRioMaterials {
        reader.beginObject()
        var name: String? = null
        var materialDescription: String? = null
        // Bit 0 stands for name and bit 1 for materialDescription, and each bit is cleared when
        // its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    materialDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared. Input with only a name key leaves mask at -2, so the
        // set bit 1 makes the constructor use the null default for materialDescription.
        if (mask == -4) {
            return RenvoRioMaterials(
                name,
                materialDescription,
            )
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            val localConstructor: Constructor<RenvoRioMaterials> =
                this.constructorRef ?: RenvoRioMaterials::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The mask goes in as the default-selection argument, and null fills the marker slot.
            return localConstructor.newInstance(
                name,
                materialDescription,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RenvoRioMaterials?,
    ) {
        // Non-null input is required here, since a null value is a caller error and is not written
        // as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("materialDescription")
        nullableStringAdapter.toJson(writer, value_.materialDescription)
        writer.endObject()
    }
}
