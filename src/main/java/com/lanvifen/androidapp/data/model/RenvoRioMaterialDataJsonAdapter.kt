/*
 * Converts between JSON objects and RenvoRioMaterialData with Moshi. fromJson reads the
 * description, materialString and materials keys in one pass and tracks the keys it saw in a bit
 * mask. It then builds the object through the primary constructor or through a cached,
 * defaults-aware constructor. toJson writes the three keys back in that order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes RenvoRioMaterialData. Unknown keys are skipped, and missing keys take
 * the data class defaults.
 */
class RenvoRioMaterialDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenvoRioMaterialData>() {
    /**
     * The when branches in fromJson and the mask bits use these indices: description 0,
     * materialString 1, materials 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "materialString", "materials")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableListOfRenvoRioMaterialsAdapter: JsonAdapter<List<RenvoRioMaterials>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RenvoRioMaterials::class.java), emptySet(), "materials")

    /**
     * Looked up once, on the first read that lacks a key, and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<RenvoRioMaterialData>? = null

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("RenvoRioMaterialData").append(')') }

    override fun fromJson(reader: JsonReader): RenvoRioMaterialData {
        reader.beginObject()
        var description: String? = null
        var materialString: String? = null
        var materials: List<RenvoRioMaterials>? = null
        // All bits start set and each key found clears one. A key sent as JSON null still clears
        // its bit, so the null replaces the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    materialString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    materials = nullableListOfRenvoRioMaterialsAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared. If only materials arrived, mask is -5, and bits 0 and
        // 1 send description and materialString to their defaults, which are null in this class,
        // so both paths give the same values here.
        if (mask == -8) {
            return RenvoRioMaterialData(
                description,
                materialString,
                materials,
            )
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            val localConstructor: Constructor<RenvoRioMaterialData> =
                this.constructorRef ?: RenvoRioMaterialData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                description,
                materialString,
                materials,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RenvoRioMaterialData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order even when their values are null; whether a null
        // pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("materialString")
        nullableStringAdapter.toJson(writer, value_.materialString)
        writer.name("materials")
        nullableListOfRenvoRioMaterialsAdapter.toJson(writer, value_.materials)
        writer.endObject()
    }
}
