/*
 * Turns JSON objects into OutfitItemVariantSizes values and back with Moshi, using one shared
 * String? adapter for six fields and a separate adapter for price. toJson writes all seven keys in
 * a fixed order. fromJson reads keys in any order and records which ones appeared in a bit mask.
 * If all seven keys appear, it calls the constructor directly. Otherwise it reflectively calls a
 * cached constructor and passes the mask along with the values.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class OutfitItemVariantSizesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutfitItemVariantSizes>() {
    /**
     * The order of these names sets the indexes that selectName returns, 0 to 6, and the when
     * branches in fromJson depend on it.
     */
    private val options: Options = Options.of("code", "ean", "price", "promotionImageUrl", "sizeName",
            "stock", "ticket")

    /**
     * One adapter serves code, ean, promotionImageUrl, sizeName, stock and ticket.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableOutfitItemVariantSizePriceAdapter:
            JsonAdapter<OutfitItemVariantSizePrice?> = moshi.adapter(OutfitItemVariantSizePrice::class.java,
            emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<OutfitItemVariantSizes>? = null

    public override fun toJson(writer: JsonWriter, `value_`: OutfitItemVariantSizes?): Unit {
        if (`value_` == null) {
            // A null root value is rejected here, so callers that need nulls must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, `value_`.code)
        writer.name("ean")
        nullableStringAdapter.toJson(writer, `value_`.ean)
        writer.name("price")
        nullableOutfitItemVariantSizePriceAdapter.toJson(writer, `value_`.price)
        writer.name("promotionImageUrl")
        nullableStringAdapter.toJson(writer, `value_`.promotionImageUrl)
        writer.name("sizeName")
        nullableStringAdapter.toJson(writer, `value_`.sizeName)
        writer.name("stock")
        nullableStringAdapter.toJson(writer, `value_`.stock)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, `value_`.ticket)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("OutfitItemVariantSizes")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): OutfitItemVariantSizes {
        var `code`: String? = null
        var `ean`: String? = null
        var `price`: OutfitItemVariantSizePrice? = null
        var `promotionImageUrl`: String? = null
        var `sizeName`: String? = null
        var `stock`: String? = null
        var `ticket`: String? = null
        reader.beginObject()
        // Every bit of mask0 starts set. Reading a key clears its bit (code is bit 0 and ticket is
        // bit 6), even when the value read is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // code
                    `code` = nullableStringAdapter.fromJson(reader)
                    // For example, input with only code and price clears bits 0 and 2: -1 and ~1
                    // and ~4 gives 0xfffffffa.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // ean
                    `ean` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // price
                    `price` = nullableOutfitItemVariantSizePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // promotionImageUrl
                    `promotionImageUrl` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    // sizeName
                    `sizeName` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // stock
                    `stock` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // ticket
                    `ticket` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, which means every key was present.
        // Only then is the plain constructor used. The example value 0xfffffffa does not match and
        // falls through.
        if (mask0 == 0xffffff80.toInt()) {
            return OutfitItemVariantSizes(
                `code` = `code`,
                `ean` = `ean`,
                `price` = `price`,
                `promotionImageUrl` = `promotionImageUrl`,
                `sizeName` = `sizeName`,
                `stock` = `stock`,
                `ticket` = `ticket`,
            )
        }

        // The lookup uses getDeclaredConstructor with this exact parameter list. The result is
        // stored in constructorRef, so later partial reads skip the reflection lookup.
        val localConstructor: Constructor<OutfitItemVariantSizes> = this.constructorRef ?:
            OutfitItemVariantSizes::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, OutfitItemVariantSizePrice::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // mask0 goes in the int slot after the field values. Bits still set in it mark the keys
        // that were absent from the input.
        return localConstructor.newInstance(
            `code`,
            `ean`,
            `price`,
            `promotionImageUrl`,
            `sizeName`,
            `stock`,
            `ticket`,
            false,
            null,
            null,
            null,
            mask0,
            null
        )
    }
}
