/*
 * Converts KidsMeasurements to and from a JSON object with one "cm" key that holds a nullable list
 * of strings. fromJson walks the object's names and decodes "cm" with the nested list adapter. A
 * bit mask records whether the key appeared, and that mask decides between the plain constructor
 * and a reflectively found one that applies the parameter's default. toJson writes the same single
 * key back.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KidsMeasurementsJsonAdapter(moshi: Moshi) : JsonAdapter<KidsMeasurements>() {

    @Volatile
    private var constructorRef: Constructor<KidsMeasurements>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("cm")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "cm"
    )

    override fun toString(): String = "GeneratedJsonAdapter(KidsMeasurements)"

    override fun fromJson(reader: JsonReader): KidsMeasurements {
        var cm: List<String>? = null
        // Bit mask of constructor parameters left to their default values
        var localJavaClass: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cm = this.nullableListOfStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks cm as supplied even when the JSON value is null, so an
                    // explicit "cm": null gives a null list rather than the default.
                    localJavaClass = localJavaClass and 1.inv()
                }
            }
        }
        reader.endObject()
        // Only the "cm" bit matters. -1 with bit 0 cleared is -2, so {"cm":["a"]} builds directly,
        // while {} leaves -1 and falls through.
        if (localJavaClass == -2) {
            return KidsMeasurements(cm)
        }
        val constructorRef: Constructor<KidsMeasurements> = this.constructorRef
            ?: KidsMeasurements::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 tells this constructor to substitute cm's default. The trailing null fills
        // the marker parameter.
        return constructorRef.newInstance(cm, localJavaClass, null)
    }

    override fun toJson(writer: JsonWriter, value_: KidsMeasurements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cm")
        this.nullableListOfStringAdapter.toJson(writer, value_.cm)
        writer.endObject()
    }
}
