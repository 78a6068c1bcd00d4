/*
 * Converts Measurements to and from JSON objects keyed clothes, waist, trousers, bras, shoes and
 * kids. Each key is handed to its own nested adapter, built once from the Moshi instance. fromJson
 * records which keys it saw in a bit mask and chooses the primary constructor or a cached
 * reflective constructor based on that mask. toJson always writes all six names in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MeasurementsJsonAdapter(moshi: Moshi) :
        JsonAdapter<Measurements>() {
    /**
     * selectName returns the position of a key in this list, so the indexes 0 to 5 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("clothes", "waist", "trousers", "bras", "shoes", "kids")

    /**
     * The third argument names the field, so errors raised by this nested adapter can point to it.
     */
    private val nullableClothesMeasurementsAdapter: JsonAdapter<ClothesMeasurements?> =
            moshi.adapter(ClothesMeasurements::class.java, emptySet(), "clothes")

    private val nullableWaistMeasurementsAdapter: JsonAdapter<WaistMeasurements?> =
            moshi.adapter(WaistMeasurements::class.java, emptySet(), "waist")

    private val nullableTrousersMeasurementsAdapter: JsonAdapter<TrousersMeasurements?> =
            moshi.adapter(TrousersMeasurements::class.java, emptySet(), "trousers")

    private val nullableBrasMeasurementsAdapter: JsonAdapter<BrasMeasurements?> =
            moshi.adapter(BrasMeasurements::class.java, emptySet(), "bras")

    private val nullableShoesMeasurementsAdapter: JsonAdapter<ShoesMeasurements?> =
            moshi.adapter(ShoesMeasurements::class.java, emptySet(), "shoes")

    private val nullableKidsMeasurementsAdapter: JsonAdapter<KidsMeasurements?> =
            moshi.adapter(KidsMeasurements::class.java, emptySet(), "kids")

    /**
     * Looked up on first use and then reused. Volatile makes a constructor stored by one thread
     * visible to others, and a concurrent duplicate lookup only finds the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<Measurements>? = null

    /**
     * The capacity 34 is the length of "GeneratedJsonAdapter(Measurements)": 21 plus 12 plus 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Measurements")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Measurements {
        var clothes: ClothesMeasurements? = null
        var waist: WaistMeasurements? = null
        var trousers: TrousersMeasurements? = null
        var bras: BrasMeasurements? = null
        var shoes: ShoesMeasurements? = null
        var kids: KidsMeasurements? = null
        // All 32 bits start set, and reading field i clears bit i, so any set bit among the low
        // six marks a key that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clothes = nullableClothesMeasurementsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    waist = nullableWaistMeasurementsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    trousers = nullableTrousersMeasurementsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    bras = nullableBrasMeasurementsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    shoes = nullableShoesMeasurementsAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    kids = nullableKidsMeasurementsAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Keys that are not in options are dropped together with their values, so
                    // unknown JSON fields do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were read, so no defaults are needed
        if (mask0 == 0xffffffc0.toInt()) {
            // The mask equals 0xffffffc0 only when the low six bits are all clear, meaning all six
            // keys were present, even if some had null values.
            return Measurements(
                    clothes = clothes,
                    waist = waist,
                    trousers = trousers,
                    bras = bras,
                    shoes = shoes,
                    kids = kids
            )
        } else {
            // This constructor takes the six fields plus the mask and a marker. Fields whose bit
            // is still set get the property's default instead of the passed value. For example,
            // JSON with only clothes and shoes leaves mask0 as 0xffffffee, so waist, trousers,
            // bras and kids take their defaults.
            val localConstructor: Constructor<Measurements> = this.constructorRef ?:
            Measurements::class.java.getDeclaredConstructor(ClothesMeasurements::class.java,
                    WaistMeasurements::class.java, TrousersMeasurements::class.java,
                    BrasMeasurements::class.java, ShoesMeasurements::class.java,
                    KidsMeasurements::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to tell this
            // constructor signature apart.
            return localConstructor.newInstance(
                clothes,
                waist,
                trousers,
                bras,
                shoes,
                kids,
                mask0,
                null
            )
        }
    }

    /**
     * Names are written even for null groups. Whether a null value actually appears in the output
     * is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Measurements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clothes")
        nullableClothesMeasurementsAdapter.toJson(writer, value_.clothes)
        writer.name("waist")
        nullableWaistMeasurementsAdapter.toJson(writer, value_.waist)
        writer.name("trousers")
        nullableTrousersMeasurementsAdapter.toJson(writer, value_.trousers)
        writer.name("bras")
        nullableBrasMeasurementsAdapter.toJson(writer, value_.bras)
        writer.name("shoes")
        nullableShoesMeasurementsAdapter.toJson(writer, value_.shoes)
        writer.name("kids")
        nullableKidsMeasurementsAdapter.toJson(writer, value_.kids)
        writer.endObject()
    }
}
