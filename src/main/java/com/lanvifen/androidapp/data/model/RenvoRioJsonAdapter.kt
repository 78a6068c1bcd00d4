/*
 * Converts RenvoRio to and from a JSON object with Moshi. fromJson matches each key against
 * options, hands the value to a nested adapter and clears one mask bit per key seen. The mask then
 * picks either the primary constructor or a reflective constructor that applies defaults, which is
 * looked up once and cached in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes RenvoRio using the JSON keys productName, ingress, materialData and
 * locationData. All four properties are nullable.
 */
class RenvoRioJsonAdapter(moshi: Moshi) : JsonAdapter<RenvoRio>() {

    /**
     * The order of these names sets the indices 0 to 3 that selectName returns, which the when
     * branches and mask bits in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productName", "ingress", "materialData", "locationData")

    /**
     * Shared by productName and ingress; the last argument only names the field in Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productName")

    private val nullableRenvoRioMaterialDataAdapter: JsonAdapter<RenvoRioMaterialData?> =
        moshi.adapter(RenvoRioMaterialData::class.java, emptySet(), "materialData")

    private val nullableRenvoRioLocationDataAdapter: JsonAdapter<RenvoRioLocationData?> =
        moshi.adapter(RenvoRioLocationData::class.java, emptySet(), "locationData")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads may both
     * look it up on first use, which only repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<RenvoRio>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter").append('(').append("RenvoRio")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RenvoRio {
        reader.beginObject()
        var productName: String? = null
        var ingress: String? = null
        var materialData: RenvoRioMaterialData? = null
        var locationData: RenvoRioLocationData? = null
        // Starts with every bit set; key index n clears bit n, so a key that is present, even with
        // a JSON null, counts as given.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { productName = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { ingress = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { materialData = nullableRenvoRioMaterialDataAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { locationData = nullableRenvoRioLocationDataAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 has bits 0 to 3 cleared, meaning all four keys were seen.
        if (mask == 0xFFFFFFF0.toInt()) {
            return RenvoRio(
                productName = productName,
                ingress = ingress,
                materialData = materialData,
                locationData = locationData
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in.
            var local = constructorRef
            if (local == null) {
                local = RenvoRio::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    RenvoRioMaterialData::class.java,
                    RenvoRioLocationData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = local
            }
            // Each bit still set in mask makes the constructor use that parameter's default. For
            // example, with only productName and ingress present, mask is 0xFFFFFFFC, so
            // materialData and locationData take their defaults. The trailing null fills the
            // marker parameter.
            return local.newInstance(
                productName,
                ingress,
                materialData,
                locationData,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RenvoRio?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("ingress")
        nullableStringAdapter.toJson(writer, value_.ingress)
        writer.name("materialData")
        nullableRenvoRioMaterialDataAdapter.toJson(writer, value_.materialData)
        writer.name("locationData")
        nullableRenvoRioLocationDataAdapter.toJson(writer, value_.locationData)
        writer.endObject()
    }
}
