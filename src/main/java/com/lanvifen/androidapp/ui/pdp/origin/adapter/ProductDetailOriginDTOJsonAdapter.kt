/*
 * Reads and writes ProductDetailOriginDTO as a JSON object with the keys countryName and
 * renvoRioFactories, handing each value to a nullable adapter from Moshi. fromJson records in a
 * bit mask which keys appeared. When both appeared, it calls the primary constructor. Otherwise it
 * calls the synthetic defaults constructor, which it finds by reflection once and then caches.
 * toJson writes both keys on every call.
 */
package com.lanvifen.androidapp.ui.pdp.origin.adapter

import com.lanvifen.androidapp.data.model.RenvoRioFactories
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailOriginDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetailOriginDTO>() {

    /**
     * Set when the first partial object is read and reused after that; it is volatile so a
     * constructor stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailOriginDTO>? = null

    /**
     * The key order fixes the indexes that selectName returns: 0 for countryName, 1 for
     * renvoRioFactories and -1 for any other key.
     */
    private val options = JsonReader.Options.of("countryName",
        "renvoRioFactories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "countryName")

    private val nullableRenvoRioFactoriesAdapter: JsonAdapter<RenvoRioFactories?> =
        moshi.adapter(RenvoRioFactories::class.java, emptySet(), "renvoRioFactories")

    override fun fromJson(reader: JsonReader): ProductDetailOriginDTO {
        var countryName: String? = null
        var renvoRioFactories: RenvoRioFactories? =  null

        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1).inv()}
                1 -> {renvoRioFactories = nullableRenvoRioFactoriesAdapter.fromJson(reader)
                    mask = mask and (2).inv()}
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both bits are cleared, since -1 with bits 1 and 2 turned off is 0xfffffffc, so no
        // defaults are needed.
        if (mask == 0xfffffffc.toInt()) {
                    return ProductDetailOriginDTO(countryName, renvoRioFactories)
        }

        // Missing properties take their defaults through the synthetic constructor
        val localConstructor: Constructor<ProductDetailOriginDTO> = this.constructorRef
            ?: ProductDetailOriginDTO::class.java.getDeclaredConstructor(String::class.java,
                RenvoRioFactories::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

       // Each set bit tells the constructor to use that parameter's default. With only countryName
       // present the mask is 0xfffffffe, so renvoRioFactories gets its default null.
       return localConstructor.newInstance(
              countryName,
              renvoRioFactories,
              mask,
              null)
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailOriginDTO?) {
        // A null value is rejected here; callers that write nullable values wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value.countryName)
        writer.name("renvoRioFactories")
        nullableRenvoRioFactoriesAdapter.toJson(writer, value.renvoRioFactories)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(ProductDetailOriginDTO)")
    }
}
