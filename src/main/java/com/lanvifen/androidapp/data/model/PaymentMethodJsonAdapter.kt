/*
 * Converts PaymentMethod to and from a JSON object with the keys "identifier" and "name", reading
 * and writing both through one nullable String adapter. fromJson reads the keys in any order and
 * records in a bitmask which ones appeared. It then builds the object either with the plain
 * constructor or with a reflectively found defaults constructor, cached in constructorRef. toJson
 * writes both properties in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethod>() {

    /**
     * Index order here is the contract for the when branches in fromJson: 0 is "identifier", 1 is
     * "name".
     */
    private val options = JsonReader.Options.of("identifier", "name")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "identifier")

    /**
     * Volatile so a constructor found on one thread is seen by others; concurrent first calls may
     * each look it up and store an equivalent one.
     */
    @Volatile private var constructorRef: Constructor<PaymentMethod>? = null

    override fun fromJson(reader: JsonReader): PaymentMethod {
        reader.beginObject()
        var identifier: String? = null
        var name: String? = null
        // All bits start set; each key seen clears its own bit, so a set bit means that property
        // was absent from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { identifier = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the defaults constructor fill the rest
        if (mask == -(0x1 shl 2) and -1) return PaymentMethod(identifier, name)

        val constructor = constructorRef ?: PaymentMethod::class.java.getDeclaredConstructor(
            String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // With only "identifier" present, mask is -2, so bit 1 stays set and the constructor uses
        // the default for name.
        return constructor.newInstance(identifier, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethod?) {
        // Nullable input is rejected here; wrapping the adapter with nullSafe() handles null
        // before this method is reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier"); nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("name"); nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(PaymentMethod)")
    }
}
