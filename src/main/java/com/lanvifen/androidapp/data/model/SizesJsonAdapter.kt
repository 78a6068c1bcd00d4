/*
 * Converts Sizes to and from JSON objects with six keys, passing each value to the adapter for its
 * nested type. fromJson records which keys appeared in the bit mask mask0, then builds Sizes
 * either directly or through the Kotlin defaults constructor, so absent keys take the
 * constructor's defaults. toJson writes all six keys in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SizesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sizes>() {
  /**
   * The key order here fixes the indexes that selectName returns, 0 for clothes through 5 for
   * kids, and these must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clothes", "waist", "trousers", "bras", "shoes", "kids")

  private val nullableClothesAdapter: JsonAdapter<Clothes?> = moshi.adapter(Clothes::class.java,
      emptySet(), "clothes")

  private val nullableWaistAdapter: JsonAdapter<Waist?> = moshi.adapter(Waist::class.java,
      emptySet(), "waist")

  private val nullableTrousersAdapter: JsonAdapter<Trousers?> = moshi.adapter(Trousers::class.java,
      emptySet(), "trousers")

  private val nullableBrasAdapter: JsonAdapter<Bras?> = moshi.adapter(Bras::class.java,
      emptySet(), "bras")

  private val nullableShoesAdapter: JsonAdapter<Shoes?> = moshi.adapter(Shoes::class.java,
      emptySet(), "shoes")

  private val nullableKidsAdapter: JsonAdapter<Kids?> = moshi.adapter(Kids::class.java, emptySet(),
      "kids")

  @Volatile
  private var constructorRef: Constructor<Sizes>? = null

  /**
   * The capacity 27 is the exact length of GeneratedJsonAdapter(Sizes), which is 21 + 5 + 1
   * characters.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Sizes").append(')')
  }

  public override fun fromJson(reader: JsonReader): Sizes {
    var clothes: Clothes? = null
    var waist: Waist? = null
    var trousers: Trousers? = null
    var bras: Bras? = null
    var shoes: Shoes? = null
    var kids: Kids? = null
    // Starts with every bit set, and each key found clears its bit: clothes 1, waist 2, trousers
    // 4, bras 8, shoes 16, kids 32. A bit still set means that parameter was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clothes = nullableClothesAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          waist = nullableWaistAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          trousers = nullableTrousersAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          bras = nullableBrasAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          shoes = nullableShoesAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          kids = nullableKidsAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 has only the low six bits clear, so this branch runs only when all six keys
    // appeared; a repeated key just overwrites the earlier value. With only clothes and shoes
    // present, mask0 is 0xFFFFFFEE and the reflective branch runs.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Sizes(
        clothes = clothes,
        waist = waist,
        trousers = trousers,
        bras = bras,
        shoes = shoes,
        kids = kids
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Sizes> = this.constructorRef ?: Sizes::class.java.getDeclaredConstructor(Clothes::class.java,
          Waist::class.java, Trousers::class.java, Bras::class.java, Shoes::class.java, Kids::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask tells the defaults constructor which arguments to replace with their declared
      // defaults, and the trailing null fills the marker parameter.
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
   * Throws instead of writing JSON null for a missing Sizes; null nested fields go to the nullable
   * adapters, and the writer's serializeNulls setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: Sizes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clothes")
    nullableClothesAdapter.toJson(writer, value_.clothes)
    writer.name("waist")
    nullableWaistAdapter.toJson(writer, value_.waist)
    writer.name("trousers")
    nullableTrousersAdapter.toJson(writer, value_.trousers)
    writer.name("bras")
    nullableBrasAdapter.toJson(writer, value_.bras)
    writer.name("shoes")
    nullableShoesAdapter.toJson(writer, value_.shoes)
    writer.name("kids")
    nullableKidsAdapter.toJson(writer, value_.kids)
    writer.endObject()
  }
}
