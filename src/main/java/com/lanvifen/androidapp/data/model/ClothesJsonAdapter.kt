/*
 * Converts JSON objects keyed by six size-system labels into Clothes values and back, using one
 * shared nullable list-of-strings adapter for every field. fromJson reads keys in any order and
 * records in a bit mask which keys appeared. It then calls either the plain constructor or the
 * Kotlin defaults constructor, depending on that mask. toJson writes the same six keys in a fixed
 * order. The reflected constructor is looked up once and cached in constructorRef.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class ClothesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Clothes>() {
  /**
   * The index of each name here is the number matched in fromJson: "INT" is 0 and "IT" is 5.
   * Reordering this list without the when branches would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("INT", "EU", "UK/AUS", "US",
      "FR/ES", "IT")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "INT")

  /**
   * Filled on the first object that lacks a key. If two threads race, each looks up the same
   * constructor, and either stored value works.
   */
  @Volatile
  private var constructorRef: Constructor<Clothes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Clothes)"

  override fun fromJson(reader: JsonReader): Clothes {
    var INT: List<String>? = null
    var EU: List<String>? = null
    var ukAus: List<String>? = null
    var us: List<String>? = null
    var frEs: List<String>? = null
    var it: List<String>? = null
    // Bits 0 to 5 start set, and each is cleared when its key is read, even when the value is JSON
    // null. So an explicit null counts as present. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // INT
          INT = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // EU
          EU = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // ukAus
          ukAus = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // us
          us = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // frEs
          frEs = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // it
          it = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared, so every key appeared. For example, an object
    // holding only "EU" and "US" leaves the mask at 0xfffffff5. The defaults constructor then
    // takes INT, ukAus, frEs and it from Clothes' defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return Clothes(
        INT = INT,
        EU = EU,
        ukAus = ukAus,
        us = us,
        frEs = frEs,
        it = it
       )
    }
    val localConstructor: Constructor<Clothes> = this.constructorRef ?:
        Clothes::class.java.getDeclaredConstructor(MutableList::class.java, MutableList::class.java,
            MutableList::class.java, MutableList::class.java, MutableList::class.java,
            MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        INT,
        EU,
        ukAus,
        us,
        frEs,
        it,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Clothes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("INT")
    nullableListOfStringAdapter.toJson(writer, value_.INT)
    writer.name("EU")
    nullableListOfStringAdapter.toJson(writer, value_.EU)
    writer.name("UK/AUS")
    nullableListOfStringAdapter.toJson(writer, value_.ukAus)
    writer.name("US")
    nullableListOfStringAdapter.toJson(writer, value_.us)
    writer.name("FR/ES")
    nullableListOfStringAdapter.toJson(writer, value_.frEs)
    writer.name("IT")
    nullableListOfStringAdapter.toJson(writer, value_.it)
    writer.endObject()
  }
}
