/*
 * Reads and writes OptimizelyDecisionItem as a JSON object with the keys "key", "status" and
 * "decision", using a separate Moshi adapter for each field type. fromJson tracks the keys it
 * finds in a bitmask. It builds the item directly when all three appear; otherwise it passes the
 * mask to the class's default-argument constructor, which it finds once by reflection and caches.
 * toJson writes all three keys and throws on a null item.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "unused")
class OptimizelyDecisionItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptimizelyDecisionItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("key", "status", "decision")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "status")

  private val nullableOptimizelyDecisionAdapter: JsonAdapter<OptimizelyDecision?> =
      moshi.adapter(OptimizelyDecision::class.java, emptySet(), "decision")

  @Volatile
  private var constructorRef: Constructor<OptimizelyDecisionItem>? = null

  /**
   * Capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("OptimizelyDecisionItem").append(')')
  }

  override fun fromJson(reader: JsonReader): OptimizelyDecisionItem {
    var status: Boolean = false
    reader.beginObject()
    var key: String? = null
    var decision: OptimizelyDecision? = null
    // Each cleared bit marks a property read from the JSON; set bits fall back to defaults
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for status is rejected with an exception naming the field, since the
          // property is a non-null Boolean; unknown keys are skipped instead.
          status = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          decision = nullableOptimizelyDecisionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared. For {"status":true} the mask is 0xfffffffd, so the
    // reflective constructor fills key and decision with their null defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return OptimizelyDecisionItem(
        key = key,
        status = status,
        decision = decision
      )
    }
    // The trailing null fills the DefaultConstructorMarker slot, and the lookup result is stored
    // so that later calls skip reflection.
    val constructorRef =
        this.constructorRef ?:
            (OptimizelyDecisionItem::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, OptimizelyDecision::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java)).also { this.constructorRef = it }
    return constructorRef.newInstance(
      key,
      status,
      decision,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptimizelyDecisionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("decision")
    nullableOptimizelyDecisionAdapter.toJson(writer, value_.decision)
    writer.endObject()
  }
}
