/*
 * Each adapter below gives MaterialJsonAdapter three matching pieces: the JSON names, one nullable
 * Moshi adapter per name, and a constructor and field list that use the same positions. Reading
 * fills a slot array at the index that a name matched, then builds the model from that array.
 * Writing walks the fields in the same order. Adding or reordering a field means changing all four
 * pieces together.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

// JSON adapters of the product's material models, found by Moshi as generated adapters are
// (@JsonClass(generateAdapter = true), "<Name>JsonAdapter" beside the class): the API's first
// converter (ProviderFactory) has no reflective Kotlin adapter. Unknown keys are skipped; absent
// keys give null, the models' defaults.

/** Reads and writes the JSON object [names] of a model through [adapters], one a field. */
abstract class MaterialJsonAdapter<T>(
    private val names: Array<String>,
    private val adapters: List<JsonAdapter<out Any?>>,
    private val make: (Array<Any?>) -> T,
    private val fields: (T) -> List<Any?>
) : JsonAdapter<T>() {
    /**
     * The options are built once from names, so selectName returns a name's position, and that
     * position indexes values, adapters and the array that make receives.
     */
    private val options = JsonReader.Options.of(*names)

    override fun fromJson(reader: JsonReader): T {
        val values = arrayOfNulls<Any?>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name gives -1 and is still unread, so skipName must run before
            // skipValue. A repeated key overwrites the earlier slot.
            val k = reader.selectName(options)
            if (k < 0) { reader.skipName(); reader.skipValue() } else values[k] = adapters[k].fromJson(reader)
        }
        reader.endObject()
        return make(values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, value: T?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written, null ones included, through its nullSafe adapter. Position k
        // pairs each value with names[k]: MaterialDetails writes name, then description.
        fields(value).forEachIndexed { k, v -> writer.name(names[k]); (adapters[k] as JsonAdapter<Any?>).toJson(writer, v) }
        writer.endObject()
    }
}

/**
 * nullSafe makes a JSON null read as null and a null field write as null, so a null never reaches
 * the inner adapter.
 */
private fun Moshi.of(type: Type): JsonAdapter<Any?> = adapter<Any?>(type).nullSafe()
private fun Moshi.listOf(type: Type): JsonAdapter<Any?> = of(Types.newParameterizedType(List::class.java, type))

@Suppress("UNCHECKED_CAST")
class MaterialDetailsJsonAdapter(moshi: Moshi) : MaterialJsonAdapter<MaterialDetails>(
    arrayOf("name", "description"), List(2) { moshi.of(String::class.java) },
    { MaterialDetails(it[0] as String?, it[1] as String?) }, { listOf(it.name, it.description) })

/**
 * Five string adapters plus one list adapter fill the six slots that the six names need.
 * compositions is slot 5.
 */
@Suppress("UNCHECKED_CAST")
class MaterialCertificatesJsonAdapter(moshi: Moshi) : MaterialJsonAdapter<MaterialCertificates>(
    arrayOf("name", "description", "imageUrl", "certificateNumber", "certificateEntity", "compositions"),
    List(5) { moshi.of(String::class.java) } + moshi.listOf(String::class.java),
    { MaterialCertificates(it[0] as String?, it[1] as String?, it[2] as String?, it[3] as String?, it[4] as String?, it[5] as List<String>?) },
    { listOf(it.name, it.description, it.imageUrl, it.certificateNumber, it.certificateEntity, it.compositions) })

/**
 * The elements of the materials list go through Moshi's adapter for Material.
 */
@Suppress("UNCHECKED_CAST")
class MaterialCompositionsJsonAdapter(moshi: Moshi) : MaterialJsonAdapter<MaterialCompositions>(
    arrayOf("name", "materials"), listOf(moshi.of(String::class.java), moshi.listOf(MaterialCompositions.Material::class.java)),
    { MaterialCompositions(it[0] as String?, it[1] as List<MaterialCompositions.Material>?) }, { listOf(it.name, it.materials) })

/**
 * Using Double's boxed class keeps the slot typed as Double? for make. A JSON 40 reads as 40.0.
 */
class MaterialCompositions_MaterialJsonAdapter(moshi: Moshi) : MaterialJsonAdapter<MaterialCompositions.Material>(
    arrayOf("name", "percentage"), listOf(moshi.of(String::class.java), moshi.of(Double::class.javaObjectType)),
    { MaterialCompositions.Material(it[0] as String?, it[1] as Double?) }, { listOf(it.name, it.percentage) })

class MaterialInformationModelsJsonAdapter(moshi: Moshi) : MaterialJsonAdapter<MaterialInformationModels>(
    arrayOf("name", "description", "type", "logoImageUrl"), List(4) { moshi.of(String::class.java) },
    { MaterialInformationModels(it[0] as String?, it[1] as String?, it[2] as String?, it[3] as String?) },
    { listOf(it.name, it.description, it.type, it.logoImageUrl) })
