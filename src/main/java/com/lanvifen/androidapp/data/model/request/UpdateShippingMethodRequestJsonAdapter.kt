/*
 * Converts UpdateShippingMethodRequest to and from a JSON object holding id and priceFromIngrid.
 * fromJson collects both values while walking the object and then requires each to have been seen.
 * A missing key and an explicit null therefore both end in an exception, but from different
 * checks. toJson writes the two names in a fixed order and rejects a null request instead of
 * writing JSON null.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateShippingMethodRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateShippingMethodRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "priceFromIngrid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "priceFromIngrid")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateShippingMethodRequest)"

    override fun fromJson(reader: JsonReader): UpdateShippingMethodRequest {
        reader.beginObject()

        var id: String? = null
        var priceFromIngrid: Int? = null

        // Names are matched against options by position: 0 is id and 1 is priceFromIngrid. Any
        // other key gives -1, and its name and value are skipped so reading continues at the next
        // key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                1 ->
                    priceFromIngrid =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("priceFromIngrid", "priceFromIngrid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This runs only after endObject, so a key anywhere in the object counts. If a key appears
        // twice, the last value wins.
        return UpdateShippingMethodRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            priceFromIngrid = priceFromIngrid ?: throw Util.missingProperty(
                "priceFromIngrid",
                "priceFromIngrid",
                reader
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateShippingMethodRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("priceFromIngrid")
        intAdapter.toJson(writer, value_.priceFromIngrid)

        writer.endObject()
    }
}
