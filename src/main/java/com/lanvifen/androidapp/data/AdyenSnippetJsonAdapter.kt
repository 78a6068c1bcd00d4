/*
 * Turns a JSON object into an AdyenSnippet and back, using Moshi's streaming reader and writer.
 * fromJson matches each key to its index in options, reads the value with one of two shared
 * adapters and clears that field's bit in a mask. If all eleven bits are cleared it calls the
 * primary constructor. Otherwise it looks up the constructor that takes defaults once, caches it,
 * and passes the mask so that absent fields get their declared defaults. toJson writes the eleven
 * fields back in the same order. The options list, the when branches and the mask bits must stay
 * in step.
 */
package com.lanvifen.androidapp.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdyenSnippetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdyenSnippet>() {
    /**
     * selectName returns a name's index in this list, so the order must match the when branches
     * and the bit each branch clears. Adding a field means adding a name here, a branch, and a new
     * bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "componentName",
            "sdkUrl",
            "cssUrl",
            "clientKey",
            "environment",
            "locale",
            "amount",
            "currency",
            "paymentMethodsUrl",
            "makePaymentUrl",
            "payPalMerchantId",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "componentName")
    /**
     * Asks for the boxed Int type so the adapter yields Int?, matching the nullable amount
     * property rather than a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    // Cached synthetic defaults constructor, used when some fields are missing from the JSON
    @Volatile
    private var cachedConstructor: Constructor<AdyenSnippet>? = null

    override fun fromJson(reader: JsonReader): AdyenSnippet {
        var componentName: String? = null
        var sdkUrl: String? = null
        var cssUrl: String? = null
        var clientKey: String? = null
        var environment: String? = null
        var locale: String? = null
        var amount: Int? = null
        var currency: String? = null
        var paymentMethodsUrl: String? = null
        var makePaymentUrl: String? = null
        var payPalMerchantId: String? = null
        // All bits start set, and reading field i clears bit i. Any bit still set at the end tells
        // the defaults constructor to use that parameter's default. A key given with a JSON null
        // still clears its bit, so the null that was read is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the branch runs twice and the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options (-1) has its name and value skipped, so unknown keys
                    // are ignored and the reader moves on to the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    componentName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    sdkUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    cssUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    clientKey = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    environment = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    locale = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    amount = integerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    paymentMethodsUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    makePaymentUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    payPalMerchantId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 has exactly bits 0 to 10 cleared, so it means all eleven keys appeared and
        // the plain constructor is enough. Example: JSON with only amount leaves mask 0xFFFFFFBF
        // (only bit 6 cleared), which fails this test and takes the reflective path, where the
        // other ten fields get null defaults.
        if (mask == 0xFFFFF800.toInt()) {
            return AdyenSnippet(
                componentName,
                sdkUrl,
                cssUrl,
                clientKey,
                environment,
                locale,
                amount,
                currency,
                paymentMethodsUrl,
                makePaymentUrl,
                payPalMerchantId,
            )
        }
        // The parameter types must mirror the primary constructor in order, then a primitive int
        // for the mask and the marker type last. Two first calls running at once may each look the
        // constructor up, and the one stored last is kept.
        val constructor =
            cachedConstructor ?: AdyenSnippet::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { cachedConstructor = it }
        // The mask says which arguments to replace with defaults, and the trailing null fills the
        // marker parameter.
        return constructor.newInstance(
            componentName,
            sdkUrl,
            cssUrl,
            clientKey,
            environment,
            locale,
            amount,
            currency,
            paymentMethodsUrl,
            makePaymentUrl,
            payPalMerchantId,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdyenSnippet?,
    ) {
        // A null instance is rejected instead of being written as JSON null. Callers that need
        // null output must use nullSafe, as the message says.
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field's name is written in the same order as options, and its value, null
        // included, is handed to the matching adapter, so no field is left out here.
        writer.beginObject()
        writer.name("componentName")
        stringAdapter.toJson(writer, v.componentName)
        writer.name("sdkUrl")
        stringAdapter.toJson(writer, v.sdkUrl)
        writer.name("cssUrl")
        stringAdapter.toJson(writer, v.cssUrl)
        writer.name("clientKey")
        stringAdapter.toJson(writer, v.clientKey)
        writer.name("environment")
        stringAdapter.toJson(writer, v.environment)
        writer.name("locale")
        stringAdapter.toJson(writer, v.locale)
        writer.name("amount")
        integerAdapter.toJson(writer, v.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, v.currency)
        writer.name("paymentMethodsUrl")
        stringAdapter.toJson(writer, v.paymentMethodsUrl)
        writer.name("makePaymentUrl")
        stringAdapter.toJson(writer, v.makePaymentUrl)
        writer.name("payPalMerchantId")
        stringAdapter.toJson(writer, v.payPalMerchantId)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the adapted type.
     */
    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(").append("AdyenSnippet").append(')')
        }
}
