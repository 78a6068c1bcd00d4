/*
 * Converts ShippingReturnsResponse to and from JSON with Moshi, tracking which keys were present
 * so that absent ones fall back to constructor defaults. fromJson clears one bit of mask0 for each
 * key it sees. If all three keys were seen, it calls the primary constructor. Otherwise it calls
 * the Kotlin synthetic defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingReturnsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingReturnsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalAmountNeededForFreeShipping",
        "currencyCode", "returnFee")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(),
        "totalAmountNeededForFreeShipping")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    public override fun toString(): String = "GeneratedJsonAdapter(${"ShippingReturnsResponse"})"

    public override fun fromJson(reader: JsonReader): ShippingReturnsResponse {
        var totalAmountNeededForFreeShipping: Double? = null
        var currencyCode: String? = null
        var returnFee: Double? = null
        // All bits start set, and bits 0, 1 and 2 stand for the three fields in options order. A
        // bit still set when reading ends means that field was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalAmountNeededForFreeShipping = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    returnFee = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor; otherwise use the
        // synthetic defaults constructor so missing fields get their default values
        return if (mask0 == 0xfffffff8.toInt()) {
            ShippingReturnsResponse(
                totalAmountNeededForFreeShipping = totalAmountNeededForFreeShipping,
                currencyCode = currencyCode,
                returnFee = returnFee
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: the three fields,
            // an int mask and the marker type. The reflective lookup runs only for the first
            // partial object.
            val localConstructor: Constructor<ShippingReturnsResponse> =
                this.constructorRef ?:
                ShippingReturnsResponse::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills the marker slot. For example, with only currencyCode
            // present, mask0 is 0xFFFFFFFD, so bits 0 and 2 stay set and both doubles take their
            // null defaults.
            localConstructor.newInstance(
                totalAmountNeededForFreeShipping,
                currencyCode,
                returnFee,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ShippingReturnsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalAmountNeededForFreeShipping")
        nullableDoubleAdapter.toJson(writer, value_.totalAmountNeededForFreeShipping)

        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)

        writer.name("returnFee")
        nullableDoubleAdapter.toJson(writer, value_.returnFee)

        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others. Threads racing on the
     * first lookup may each fetch it, and the later write replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingReturnsResponse>? = null
}
