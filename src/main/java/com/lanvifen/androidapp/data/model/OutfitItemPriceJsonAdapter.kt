/*
 * Converts OutfitItemPrice to and from a JSON object carrying a currency, current and original
 * prices, an outfit item count and a list of discount levels. fromJson clears one mask bit for
 * each key it finds. If any of the five keys was absent, it builds the object through the
 * reflective default-argument constructor, so those properties get their declared defaults. toJson
 * writes all five keys in a fixed order and hands the list to an adapter for
 * List<OutfitItemPriceDiscountLevels>.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OutfitItemPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OutfitItemPrice>() {
    /**
     * Index order here matches the when branches and the mask bits, from currency at bit 0 to
     * discountLevels at bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "currentPrice", "originalPrice", "outfitItemCount", "discountLevels")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "currentPrice")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "outfitItemCount")
    /**
     * A parameterized List type makes Moshi supply a list adapter that reads each element with the
     * adapter it holds for OutfitItemPriceDiscountLevels.
     */
    private val nullableListOfOutfitItemPriceDiscountLevelsAdapter: JsonAdapter<List<OutfitItemPriceDiscountLevels>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OutfitItemPriceDiscountLevels::class.java),
            emptySet(),
            "discountLevels",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OutfitItemPrice)"

    override fun fromJson(reader: JsonReader): OutfitItemPrice {
        var currency: String? = null
        var currentPrice: Float? = null
        var originalPrice: Float? = null
        var outfitItemCount: Int? = null
        var discountLevels: List<OutfitItemPriceDiscountLevels>? = null
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name (-1) is skipped along with its value, so unknown fields
                    // never reach the mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    currentPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    originalPrice = nullableFloatAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    outfitItemCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    discountLevels = nullableListOfOutfitItemPriceDiscountLevelsAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; properties whose bit is still set take their defaults.
        if (mask == -32) {
            // -32 has bits 0 to 4 cleared, meaning all five keys appeared. If only currency and
            // discountLevels were present, mask = -1 & -2 & -17 = -18 and bits 1 to 3 remain set.
            // In that case currentPrice, originalPrice and outfitItemCount take their defaults
            // through the constructor below.
            return OutfitItemPrice(
                currency = currency,
                currentPrice = currentPrice,
                originalPrice = originalPrice,
                outfitItemCount = outfitItemCount,
                discountLevels = discountLevels,
            )
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Matches OutfitItemPrice's default-argument constructor: the five property types, the
            // Int mask, then the marker type, for which null is passed.
            constructorRef = OutfitItemPrice::class.java.getDeclaredConstructor(
                String::class.java,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // Cached so the reflective lookup happens once per adapter; the field is volatile so
            // other threads see the stored reference.
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            currency,
            currentPrice,
            originalPrice,
            outfitItemCount,
            discountLevels,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OutfitItemPrice?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; the writer's serializeNulls setting
        // decides whether such entries are emitted.
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("currentPrice")
        nullableFloatAdapter.toJson(writer, value_.currentPrice)
        writer.name("originalPrice")
        nullableFloatAdapter.toJson(writer, value_.originalPrice)
        writer.name("outfitItemCount")
        nullableIntAdapter.toJson(writer, value_.outfitItemCount)
        writer.name("discountLevels")
        nullableListOfOutfitItemPriceDiscountLevelsAdapter.toJson(writer, value_.discountLevels)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<OutfitItemPrice>? = null
}
