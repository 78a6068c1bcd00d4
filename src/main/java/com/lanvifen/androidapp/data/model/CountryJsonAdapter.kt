/*
 * Converts Country values to and from JSON objects keyed name, code and flagImageUrl, reading and
 * writing all three through one shared nullable String adapter. fromJson records in a bit mask
 * which keys arrived. When all three were read, it calls the Country constructor directly.
 * Otherwise it calls Kotlin's synthetic default-arguments constructor through reflection, so
 * absent keys take Country's declared defaults. That constructor is looked up once and kept in
 * constructorRef for later calls.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and match the when branches
     * in fromJson, so reordering these keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "code",
        "flagImageUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Set by the first fromJson call that needs the reflective path; concurrent first calls may
     * each look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<Country>? = null

    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("flagImageUrl")
        nullableStringAdapter.toJson(writer, value_.flagImageUrl)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of the resulting string.
     */
    override fun toString(): String =
        buildString(29) { append("GeneratedJsonAdapter(").append("Country").append(')') }

    override fun fromJson(reader: JsonReader): Country {
        var name: String? = null
        var code: String? = null
        var flagImageUrl: String? = null
        // Bits 0 to 2 start set and are cleared when name, code or flagImageUrl is read, even if
        // its JSON value is null; a repeated key overwrites the earlier value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    flagImageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all clear. Example: with only name and code present, -1 and -2
        // and -3 gives -4, so the reflective branch runs and flagImageUrl takes its default.
        if (mask == -8) {
            return Country(
                name,
                code,
                flagImageUrl
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Country::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = localConstructor
            }

            return localConstructor.newInstance(
                name,
                code,
                flagImageUrl,
                false,
                mask,
                null
            )
        }
    }
}
