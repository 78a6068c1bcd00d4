/*
 * Reads and writes Features JSON with Moshi, using one shared list adapter for all six fields.
 * fromJson walks the object, matches each key to an index in options, and records which keys
 * appeared by clearing bits in mask0. If every key appeared, it calls the normal constructor.
 * Otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef, so that missing fields take their declared defaults. toJson writes all six keys
 * in a fixed order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FeaturesJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Features>() {
	/**
	 * The positions 0 to 5 of these names are the indices matched in fromJson; reordering them
	 * would put values into the wrong fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("products", "search", "most-wanted",
			"latest-arrivals", "sale", "categories")

	private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
			emptySet(), "products")

	/**
	 * Volatile so a constructor cached by one thread is seen by others; a race only means the
	 * lookup runs twice.
	 */
	@Volatile
	private var constructorRef: Constructor<Features>? = null

	override fun toString(): String = buildString(30) {
			append("GeneratedJsonAdapter(").append("Features").append(')') }

	override fun fromJson(reader: JsonReader): Features {
		var products: List<String>? = null
		var search: List<String>? = null
		var mostWanted: List<String>? = null
		var latestArrivals: List<String>? = null
		var sale: List<String>? = null
		var categories: List<String>? = null
		// Starts with every bit set; bits 0 to 5 are cleared when their key is seen, even if its
		// value is JSON null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					products = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x000001.inv()
				}
				1 -> {
					search = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x000002.inv()
				}
				2 -> {
					mostWanted = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x000004.inv()
				}
				3 -> {
					latestArrivals = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x000008.inv()
				}
				4 -> {
					sale = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x000010.inv()
				}
				5 -> {
					categories = nullableListOfStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x000020.inv()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// skipValue also skips nested arrays or objects, so unknown keys of any shape
					// are ignored.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xffffffc0 is -1 with the low six bits cleared, which means all six keys were present.
		// For example, JSON with only "sale" leaves mask0 at 0xffffffef, which takes the
		// reflective path.
		if (mask0 == 0xffffffc0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return Features(products, search, mostWanted, latestArrivals, sale, categories)
		} else {
			// The synthetic constructor takes the six lists, then the mask, then a marker; a set
			// bit tells it to use that parameter's default instead of the value passed.
			val localConstructor: Constructor<Features> = this.constructorRef ?:
					Features::class.java.getDeclaredConstructor(List::class.java,
					List::class.java, List::class.java, List::class.java, List::class.java,
					List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
					.also { this.constructorRef = it }
			// The null values passed for missing fields are ignored, because their mask bits are
			// still set.
			return localConstructor.newInstance(products, search, mostWanted,
					latestArrivals, sale, categories, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: Features?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("products")
		nullableListOfStringAdapter.toJson(writer, value_.products)
		writer.name("search")
		nullableListOfStringAdapter.toJson(writer, value_.search)
		writer.name("most-wanted")
		nullableListOfStringAdapter.toJson(writer, value_.mostWanted)
		writer.name("latest-arrivals")
		nullableListOfStringAdapter.toJson(writer, value_.latestArrivals)
		writer.name("sale")
		nullableListOfStringAdapter.toJson(writer, value_.sale)
		writer.name("categories")
		nullableListOfStringAdapter.toJson(writer, value_.categories)
		writer.endObject()
	}
}
