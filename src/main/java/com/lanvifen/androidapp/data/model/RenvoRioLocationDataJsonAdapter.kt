/*
 * Converts RenvoRioLocationData to and from JSON with Moshi, working the same way as the RenvoRio
 * adapter. fromJson skips unknown keys and records each known key as a cleared mask bit. Unless
 * all three keys were seen, it builds the object through the defaults constructor and passes it
 * the mask. toJson always writes the three keys in a fixed order.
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
 * Maps RenvoRioLocationData to the keys locations, ingress and description, and ignores
 * any other key.
 */
class RenvoRioLocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<RenvoRioLocationData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("locations", "ingress", "description")

    /**
     * The full List<RenvoRioLocations> type is given so that Moshi picks an element
     * adapter for RenvoRioLocations.
     */
    private val nullableListOfRenvoRioLocationsAdapter: JsonAdapter<List<RenvoRioLocations>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RenvoRioLocations::class.java),
            emptySet(),
            "locations"
        )

    /**
     * Used for both ingress and description; the field name only appears in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ingress")

    @Volatile
    private var constructorRef: Constructor<RenvoRioLocationData>? = null

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter").append('(').append("RenvoRioLocationData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RenvoRioLocationData {
        reader.beginObject()
        var locations: List<RenvoRioLocations>? = null
        var ingress: String? = null
        var description: String? = null
        // Bits 0, 1 and 2 stand for locations, ingress and description.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { locations = nullableListOfRenvoRioLocationsAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { ingress = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { description = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has bits 0 to 2 cleared, so all three keys were present, even if some of them
        // held null.
        if (mask == 0xFFFFFFF8.toInt()) {
            return RenvoRioLocationData(
                locations = locations,
                ingress = ingress,
                description = description
            )
        } else {
            // Some properties were absent: let the synthetic defaults constructor fill them in.
            var local = constructorRef
            if (local == null) {
                // The parameter list matches the Kotlin defaults constructor: the three
                // properties, an int mask and a DefaultConstructorMarker.
                local = RenvoRioLocationData::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = local
            }
            // For example, {"locations": [], "extra": 1} skips extra and clears only bit 0, giving
            // mask 0xFFFFFFFE. Then ingress and description fall back to their declared null
            // defaults, while locations is the empty list.
            return local.newInstance(
                locations,
                ingress,
                description,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RenvoRioLocationData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("locations")
        // Whether a null property still produces its key depends on the writer's serializeNulls
        // setting.
        nullableListOfRenvoRioLocationsAdapter.toJson(writer, value_.locations)
        writer.name("ingress")
        nullableStringAdapter.toJson(writer, value_.ingress)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
