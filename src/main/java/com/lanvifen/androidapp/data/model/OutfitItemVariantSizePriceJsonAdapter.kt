/*
 * Converts OutfitItemVariantSizePrice to and from a JSON object with the keys current,
 * discountPercentage and original, all handled by one nullable Float adapter taken from the Moshi
 * instance. Reading records in a bit mask which keys appeared. If all three appeared it calls the
 * primary constructor directly; otherwise it looks up a defaults-applying constructor by
 * reflection once, caches it and invokes it with the mask. Writing emits all three keys in a fixed
 * order and rejects a null value.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutfitItemVariantSizePriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OutfitItemVariantSizePrice>() {

    /**
     * The cached constructor may be read by several threads. A race only repeats the lookup, since
     * each thread stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OutfitItemVariantSizePrice>? = null

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0,
     * 1 and 2 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "discountPercentage", "original")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "current")

    override fun toString(): String = "GeneratedJsonAdapter(OutfitItemVariantSizePrice)"

    override fun fromJson(reader: JsonReader): OutfitItemVariantSizePrice {
        var current: Float? = null
        var discountPercentage: Float? = null
        var original: Float? = null
        // A bit stays set for each property that was absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    current = nullableFloatAdapter.fromJson(reader)
                    // Bit 0 stands for current, bit 1 for discountPercentage and bit 2 for
                    // original. A key that is present but has a JSON null still clears its bit.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    discountPercentage = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    original = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and dropped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 1, 2 and 4 gives -8, so this branch runs
        // only when all three keys were seen.
        if (mask0 == -8) {
            return OutfitItemVariantSizePrice(
                current = current,
                discountPercentage = discountPercentage,
                original = original,
            )
        }
        // Absent properties go through the synthetic constructor that applies the defaults
        val localConstructor: Constructor<OutfitItemVariantSizePrice> = this.constructorRef
            ?: OutfitItemVariantSizePrice::class.java.getDeclaredConstructor(
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON with only current gives mask -1 and not 1 = -2. The constructor then
        // applies the declared default null to discountPercentage and original. The trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(current, discountPercentage, original, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OutfitItemVariantSizePrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        // Keys are always written, even for null values. Whether a null actually appears in the
        // output is left to the writer.
        nullableFloatAdapter.toJson(writer, value.current)
        writer.name("discountPercentage")
        nullableFloatAdapter.toJson(writer, value.discountPercentage)
        writer.name("original")
        nullableFloatAdapter.toJson(writer, value.original)
        writer.endObject()
    }
}
