/*
 * Converts AddNotificationForSizeRequest to and from a JSON object with Moshi. fromJson matches
 * each key against the options table and stores its value in a local nullable slot. It builds the
 * request only after the object ends, so all five string fields must be present with non-null
 * values. toJson writes the same five keys in a fixed order through one shared String adapter.
 * Unknown keys are skipped on read.
 */
package com.lanvifen.androidapp.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddNotificationForSizeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddNotificationForSizeRequest>() {

    /**
     * The order of names here sets the indexes that selectName returns below, so email is 0 and
     * notificationType is 4; reordering this list means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email",
            "identifier",
            "countryCode",
            "languageCode",
            "notificationType")

    /**
     * One String adapter serves every field, since none of them carries qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(AddNotificationForSizeRequest)"

    override fun fromJson(reader: JsonReader): AddNotificationForSizeRequest {
        var email: String? = null
        var identifier: String? = null
        var countryCode: String? = null
        var languageCode: String? = null
        var notificationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key, or -1 for any other key; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails right here and names the key, while an absent
                    // key is caught only after the loop.
                    if (email == null) {
                        throw unexpectedNull("email", "email", reader)
                    }
                }
                1 -> {
                    identifier = stringAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw unexpectedNull("identifier", "identifier", reader)
                    }
                }
                2 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        throw unexpectedNull("countryCode", "countryCode", reader)
                    }
                }
                3 -> {
                    languageCode = stringAdapter.fromJson(reader)
                    if (languageCode == null) {
                        throw unexpectedNull("languageCode", "languageCode", reader)
                    }
                }
                4 -> {
                    notificationType = stringAdapter.fromJson(reader)
                    if (notificationType == null) {
                        throw unexpectedNull("notificationType",
                            "notificationType",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, even when the
                    // value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order and the first absent one throws, so for
        // {"email":"a"} the error names identifier.
        var result = AddNotificationForSizeRequest(
            email = email
                ?: throw missingProperty("email", "email", reader),
            identifier = identifier
                ?: throw missingProperty("identifier", "identifier", reader),
            countryCode = countryCode
                ?: throw missingProperty("countryCode", "countryCode", reader),
            languageCode = languageCode
                ?: throw missingProperty("languageCode", "languageCode", reader),
            notificationType = notificationType
                ?: throw missingProperty("notificationType", "notificationType", reader)
        )
        return result!!
    }

    /**
     * The parameter is nullable only to match the JsonAdapter signature; a null request is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AddNotificationForSizeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("countryCode")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value_.languageCode)
        writer.name("notificationType")
        stringAdapter.toJson(writer, value_.notificationType)
        writer.endObject()
    }
}
