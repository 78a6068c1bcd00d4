/*
 * Converts between JSON objects and RenvoRioLocations with Moshi, using the country, fallback,
 * description and suppliers keys. fromJson reads the object in one pass. It passes each known key
 * to a shared string adapter or to a supplier-list adapter, and records in a bit mask which keys
 * appeared. The mask then decides whether the plain constructor or a cached, defaults-aware
 * constructor builds the result. toJson writes the four keys back in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes RenvoRioLocations using the four keys below. Unknown keys are ignored,
 * and absent keys fall back to the constructor defaults.
 */
class RenvoRioLocationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenvoRioLocations>() {
    /**
     * Each key's position here is the index that selectName returns, so the when branches and the
     * mask bits follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "fallback", "description", "suppliers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "country")

    private val nullableListOfRenvoRioSuppliersAdapter: JsonAdapter<List<RenvoRioSuppliers>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RenvoRioSuppliers::class.java), emptySet(), "suppliers")

    /**
     * Filled on the first read that lacks a key. If two threads miss at the same time, the lookup
     * just runs twice and either result may be kept.
     */
    @Volatile
    private var constructorRef: Constructor<RenvoRioLocations>? = null

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("RenvoRioLocations").append(')') }

    override fun fromJson(reader: JsonReader): RenvoRioLocations {
        reader.beginObject()
        var country: String? = null
        var fallback: String? = null
        var description: String? = null
        var suppliers: List<RenvoRioSuppliers>? = null
        // Starts with every bit set, and each key found clears its own bit, from country at bit 0
        // to suppliers at bit 3. A repeated key overwrites the value and clears the same bit
        // again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    fallback = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    suppliers = nullableListOfRenvoRioSuppliersAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were present, even if some held
        // JSON null. With only country and suppliers present, mask is -10, which leaves bits 1 and
        // 2 set.
        if (mask == -16) {
            return RenvoRioLocations(
                country,
                fallback,
                description,
                suppliers,
            )
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            val localConstructor: Constructor<RenvoRioLocations> =
                this.constructorRef ?: RenvoRioLocations::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // The bits still set in mask tell the constructor which parameters to replace with
            // defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                country,
                fallback,
                description,
                suppliers,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RenvoRioLocations?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its property is null; whether a null pair shows up in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("fallback")
        nullableStringAdapter.toJson(writer, value_.fallback)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("suppliers")
        nullableListOfRenvoRioSuppliersAdapter.toJson(writer, value_.suppliers)
        writer.endObject()
    }
}
