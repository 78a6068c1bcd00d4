/*
 * Reads and writes ClothesMeasurements as JSON keyed by "Bust (cm)", "Waist (cm)" and "Hip (cm)",
 * sharing one nullable list-of-strings adapter across the three fields. fromJson tracks which keys
 * are present in a bit mask. It builds directly when all three keys appear and otherwise goes
 * through the cached Kotlin defaults constructor. toJson always emits the three keys in that
 * order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ClothesMeasurementsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClothesMeasurements>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Bust (cm)", "Waist (cm)",
      "Hip (cm)")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "bustCm")

  @Volatile
  private var constructorRef: Constructor<ClothesMeasurements>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ClothesMeasurements)"

  override fun fromJson(reader: JsonReader): ClothesMeasurements {
    // Bits 0, 1 and 2 stand for bust, waist and hip. A bit is cleared when its key is read,
    // including when the value is null.
    var mask0 = -1
    var bustCm: List<String>? = null
    var waistCm: List<String>? = null
    var hipCm: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the three options are skipped along with their value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // bustCm
          bustCm = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // waistCm
          waistCm = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // hipCm
          hipCm = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared. If only "Hip (cm)" arrives, the mask is
    // 0xfffffffb, so bust and waist keep their declared null defaults through the constructor
    // below.
    if (mask0 == 0xfffffff8.toInt()) {
      return ClothesMeasurements(
        bustCm = bustCm,
        waistCm = waistCm,
        hipCm = hipCm
       )
    }
    val localConstructor: Constructor<ClothesMeasurements> = this.constructorRef ?:
        ClothesMeasurements::class.java.getDeclaredConstructor(MutableList::class.java,
            MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        bustCm,
        waistCm,
        hipCm,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: ClothesMeasurements?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Bust (cm)")
    nullableListOfStringAdapter.toJson(writer, value_.bustCm)
    writer.name("Waist (cm)")
    nullableListOfStringAdapter.toJson(writer, value_.waistCm)
    writer.name("Hip (cm)")
    nullableListOfStringAdapter.toJson(writer, value_.hipCm)
    writer.endObject()
  }
}
