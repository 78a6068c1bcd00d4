/*
 * Converts ErrorResponse to and from JSON objects keyed error, error_description, errorCode,
 * traceId and detail. One nullable String adapter serves the four text fields, and a boxed Int
 * adapter serves errorCode. fromJson tracks in a bit mask which keys were present. With all five
 * present it calls the constructor directly; otherwise it reaches Kotlin's synthetic
 * default-arguments constructor by reflection and caches it in constructorRef, so absent fields
 * receive ErrorResponse's declared null defaults.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

    /**
     * This order fixes the indexes 0 to 4 that the when in fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error",
        "error_description",
        "errorCode",
        "traceId",
        "detail"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "error"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "errorCode"
    )

    /**
     * Filled by the first fromJson call that misses a key, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value_.error_description)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.name("traceId")
        nullableStringAdapter.toJson(writer, value_.traceId)
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the resulting string.
     */
    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var error: String? = null
        var errorDescription: String? = null
        var errorCode: Int? = null
        var traceId: String? = null
        var detail: String? = null
        // Bit n is cleared when option n is read, even if its value is JSON null; -32 means bits 0
        // to 4 are all clear.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2
                }

                1 -> {
                    errorDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    traceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // Example: a body with only error and detail gives -1 and -2 and -17 = -18, so the
        // reflective branch runs and the other three fields take their defaults.
        if (mask == -32) {
            return ErrorResponse(
                error,
                errorDescription,
                errorCode,
                traceId,
                detail
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must mirror the synthetic constructor exactly: the five
                // properties, with errorCode boxed as Integer, then the Int mask and a
                // DefaultConstructorMarker, which is passed as null.
                localConstructor = ErrorResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = localConstructor
            }

            return localConstructor.newInstance(
                error,
                errorDescription,
                errorCode,
                traceId,
                detail,
                mask,
                null
            )
        }
    }
}
