/*
 * Reads and writes RenvoRioFactories for Moshi, using one shared nullable string adapter for all
 * six fields. fromJson walks the object once, storing each recognised value and clearing its bit
 * in a mask. Afterwards the mask decides between the plain constructor and a reflective defaults
 * constructor that is cached on the adapter. toJson writes all six names in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps the six string keys of RenvoRioFactories. Unrecognised keys are skipped, and a
 * null or missing value stays null.
 */
class RenvoRioFactoriesJsonAdapter(moshi: Moshi) : JsonAdapter<RenvoRioFactories>() {
    /**
     * Positions 0 to 5 are the branch numbers in fromJson, so reordering one without the other
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "address", "address2", "city",
        "countryCode", "zip")

    /**
     * One adapter serves all six fields because they all have the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<RenvoRioFactories>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("RenvoRioFactories")
        append(')')
    }

    override fun fromJson(reader: JsonReader): RenvoRioFactories {
        var name: String? = null
        var address: String? = null
        var address2: String? = null
        var city: String? = null
        var countryCode: String? = null
        var zip: String? = null
        // Each of the six low bits stands for one key, from bit 0 for name up to bit 5 for zip.
        // All bits start set and are cleared as their keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 has only the six low bits cleared, which means every key was present, so the primary
        // constructor can take all the values directly.
        if (mask0 == -64) {
            return RenvoRioFactories(
                name,
                address,
                address2,
                city,
                countryCode,
                zip
            )
        }
        // Example: {"name":"A","zip":"1"} leaves mask0 = -1 & ~1 & ~32 = -34. Bits 1 to 4 stay
        // set, so the defaults constructor gives address, address2, city and countryCode their
        // default of null. The trailing marker parameter is passed as null.
        val localConstructor = constructorRef ?: RenvoRioFactories::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            name,
            address,
            address2,
            city,
            countryCode,
            zip,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenvoRioFactories?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values are handed to the nullable adapter rather than skipped here, so
        // whether they appear as JSON null depends on the writer's null settings.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
