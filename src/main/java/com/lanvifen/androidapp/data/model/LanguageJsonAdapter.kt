/*
 * Reads and writes Language as a JSON object with "name", "code" and "flagImageUrl", all handled
 * by one shared nullable String adapter. fromJson clears one mask bit for each key it meets. If
 * all three keys appeared, it calls the constructor directly. Otherwise it calls a cached,
 * reflectively found constructor that fills in defaults for the missing keys. isSelected is never
 * read from or written to JSON and is false after decoding.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {

    @Volatile
    private var constructorRef: Constructor<Language>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "flagImageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String = "GeneratedJsonAdapter(Language)"

    override fun fromJson(reader: JsonReader): Language {
        var name: String? = null
        var code: String? = null
        var flagImageUrl: String? = null
        // Bit mask of constructor parameters left to their default values
        var localJavaClass: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {reader.skipName(); reader.skipValue() }
                // Bits 0, 1 and 2 stand for name, code and flagImageUrl. An explicit JSON null
                // still clears its bit.
                0 -> {name = this.nullableStringAdapter.fromJson(reader); localJavaClass = 1.inv() and localJavaClass }
                1 -> {code = this.nullableStringAdapter.fromJson(reader); localJavaClass = 2.inv() and localJavaClass }
                2 -> {flagImageUrl = this.nullableStringAdapter.fromJson(reader); localJavaClass = 4.inv() and localJavaClass }
            }
        }
        reader.endObject()
        // -1 with the low three bits cleared is -8. For example, JSON with only name and code
        // gives -4, so flagImageUrl has to come from its default.
        if (localJavaClass == -8) return Language(name, code, flagImageUrl)
        val constructorRef = this.constructorRef ?: Language::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bit 3 of the mask stays set, so the passed false is replaced by isSelected's default.
        return constructorRef.newInstance(name, code, flagImageUrl, false, localJavaClass, null)
    }

    override fun toJson(writer: JsonWriter, value_: Language?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("flagImageUrl")
        this.nullableStringAdapter.toJson(writer, value_.flagImageUrl)
        writer.endObject()
    }
}
