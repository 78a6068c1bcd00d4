/*
 * Converts a Suggestions object to and from a JSON object. The constructor gets one delegate
 * adapter per property type from Moshi, and both directions reuse them. fromJson matches each key
 * against options by position, keeps each value in a local and skips unknown keys. It builds the
 * object after the closing brace, while toJson writes all thirteen keys in one fixed order.
 * Positions in options must stay aligned with the branch numbers in fromJson.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SuggestionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Suggestions>() {
    /**
     * selectName returns the position of a key in this list, so "color" yields 1 and "siblings"
     * yields 12. Inserting or reordering an entry shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestionType",
            "color", "numberOfLikes", "bestPrice", "images", "currency", "soldOut", "comingSoon",
            "identifier", "type", "name", "brand", "siblings")

    /**
     * Shared by the five String properties: suggestionType, currency, identifier, type and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "suggestionType")

    private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
            moshi.adapter(ColorModel::class.java, emptySet(), "color")

    /**
     * javaObjectType requests the boxed Integer rather than the primitive int, so a JSON null can
     * be represented.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberOfLikes")

    private val nullableBestPriceModelAdapter: JsonAdapter<BestPriceModel?> =
            moshi.adapter(BestPriceModel::class.java, emptySet(), "bestPrice")

    /**
     * A parameterized type is built because List::class.java alone loses the String element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    /**
     * Shared by soldOut and comingSoon, and boxed for the same reason as the Int adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "soldOut")

    private val nullableBrandModelAdapter: JsonAdapter<BrandModel?> =
            moshi.adapter(BrandModel::class.java, emptySet(), "brand")

    private val nullableListOfSiblingModelAdapter: JsonAdapter<List<SiblingModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SiblingModel::class.java),
            emptySet(), "siblings")

    /**
     * The capacity 33 matches the result length: 21 characters for the prefix, 11 for Suggestions
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("Suggestions").append(')') }

    override fun fromJson(reader: JsonReader): Suggestions {
        // Every property starts null, so a key missing from the object leaves its value null. If a
        // key appears twice, the later value overwrites the earlier one.
        var suggestionType: String? = null
        var color: ColorModel? = null
        var numberOfLikes: Int? = null
        var bestPrice: BestPriceModel? = null
        var images: List<String>? = null
        var currency: String? = null
        var soldOut: Boolean? = null
        var comingSoon: Boolean? = null
        var identifier: String? = null
        var type: String? = null
        var name: String? = null
        var brand: BrandModel? = null
        var siblings: List<SiblingModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> suggestionType = nullableStringAdapter.fromJson(reader)
                1 -> color = nullableColorModelAdapter.fromJson(reader)
                2 -> numberOfLikes = nullableIntAdapter.fromJson(reader)
                3 -> bestPrice = nullableBestPriceModelAdapter.fromJson(reader)
                4 -> images = nullableListOfStringAdapter.fromJson(reader)
                5 -> currency = nullableStringAdapter.fromJson(reader)
                6 -> soldOut = nullableBooleanAdapter.fromJson(reader)
                7 -> comingSoon = nullableBooleanAdapter.fromJson(reader)
                8 -> identifier = nullableStringAdapter.fromJson(reader)
                9 -> type = nullableStringAdapter.fromJson(reader)
                10 -> name = nullableStringAdapter.fromJson(reader)
                11 -> brand = nullableBrandModelAdapter.fromJson(reader)
                12 -> siblings = nullableListOfSiblingModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, including a nested object or
                    // array. Otherwise the next hasNext and selectName calls would read the wrong
                    // token.
                    reader.skipValue()
                }
            }
        }
        // The object is built only after endObject consumes the closing brace, which leaves the
        // reader positioned after this object for the caller.
        reader.endObject()
        return Suggestions(
            suggestionType = suggestionType,
            color = color,
            numberOfLikes = numberOfLikes,
            bestPrice = bestPrice,
            images = images,
            currency = currency,
            soldOut = soldOut,
            comingSoon = comingSoon,
            identifier = identifier,
            type = type,
            name = name,
            brand = brand,
            siblings = siblings,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Suggestions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this order whatever order they had when read. A name is passed to
        // the writer even for a null property, and the writer decides whether that null reaches
        // the output.
        writer.beginObject()
        writer.name("suggestionType")
        nullableStringAdapter.toJson(writer, value_.suggestionType)
        writer.name("color")
        nullableColorModelAdapter.toJson(writer, value_.color)
        writer.name("numberOfLikes")
        nullableIntAdapter.toJson(writer, value_.numberOfLikes)
        writer.name("bestPrice")
        nullableBestPriceModelAdapter.toJson(writer, value_.bestPrice)
        writer.name("images")
        nullableListOfStringAdapter.toJson(writer, value_.images)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("soldOut")
        nullableBooleanAdapter.toJson(writer, value_.soldOut)
        writer.name("comingSoon")
        nullableBooleanAdapter.toJson(writer, value_.comingSoon)
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("brand")
        nullableBrandModelAdapter.toJson(writer, value_.brand)
        writer.name("siblings")
        nullableListOfSiblingModelAdapter.toJson(writer, value_.siblings)
        writer.endObject()
    }
}
