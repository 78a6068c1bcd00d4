/*
 * Converts OutfitItemPriceDiscountLevels to and from a JSON object with the keys discountedAmount,
 * discountedPercentage, discountedPrice and level. fromJson reads the keys in any order and
 * records in a bit mask which ones appeared. If all four appeared, it calls the plain constructor;
 * otherwise it uses the default-argument constructor, found by reflection once and kept in
 * constructorRef. toJson writes the four keys back in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutfitItemPriceDiscountLevelsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutfitItemPriceDiscountLevels>() {
    /**
     * selectName returns a key's position in this list, so the when branches below must keep the
     * same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discountedAmount", "discountedPercentage", "discountedPrice", "level")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "discountedAmount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

    override fun toString(): String = "GeneratedJsonAdapter(OutfitItemPriceDiscountLevels)"

    override fun fromJson(reader: JsonReader): OutfitItemPriceDiscountLevels {
        var discountedAmount: Float? = null
        var discountedPercentage: Float? = null
        var discountedPrice: Float? = null
        var level: Int? = null
        // All bits start set, and reading a key clears its bit: bit 0 for discountedAmount through
        // bit 3 for level. A repeated key overwrites the earlier value and leaves the bit cleared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, so extra
                    // fields in the input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    discountedAmount = nullableFloatAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    discountedPercentage = nullableFloatAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    discountedPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    level = nullableIntAdapter.fromJson(reader)
                    mask = mask and -9
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; properties whose bit is still set take their defaults.
        if (mask == -16) {
            // -16 has bits 0 to 3 cleared, so every key was present. With level absent, mask is -1
            // & -2 & -3 & -5 = -8, bit 3 stays set, and the reflective path below runs instead.
            return OutfitItemPriceDiscountLevels(
                discountedAmount = discountedAmount,
                discountedPercentage = discountedPercentage,
                discountedPrice = discountedPrice,
                level = level,
            )
        }
        // Looked up lazily and cached in the volatile field; threads racing here each find the
        // same constructor, so either stored value works.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Kotlin's default-argument constructor takes the properties, then an Int mask whose
            // set bits mark parameters that take their defaults, then a marker passed as null.
            constructorRef = OutfitItemPriceDiscountLevels::class.java.getDeclaredConstructor(
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(discountedAmount, discountedPercentage, discountedPrice, level, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OutfitItemPriceDiscountLevels?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Nulls are handed to the adapters too; whether they appear in the output follows the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("discountedAmount")
        nullableFloatAdapter.toJson(writer, value_.discountedAmount)
        writer.name("discountedPercentage")
        nullableFloatAdapter.toJson(writer, value_.discountedPercentage)
        writer.name("discountedPrice")
        nullableFloatAdapter.toJson(writer, value_.discountedPrice)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<OutfitItemPriceDiscountLevels>? = null
}
