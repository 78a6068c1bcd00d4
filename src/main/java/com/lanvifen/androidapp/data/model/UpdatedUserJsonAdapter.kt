/*
 * Converts JSON objects to and from UpdatedUser with Moshi, using a separate adapter for each
 * property type. fromJson tracks which of the three keys it read in a bitmask. It then calls
 * either the primary constructor or the cached reflective defaults constructor. toJson writes all
 * three keys in the order listed in options.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class UpdatedUserJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatedUser>() {

	private val options = Options.of("user", "successMessage", "showView")

	private val nullableUserAdapter = moshi.adapter<User?>(User::class.java, emptySet(), "user")
	private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "successMessage")
	/**
	 * Asking for the boxed Boolean type gives an adapter that can read and write null, which a
	 * primitive boolean could not hold.
	 */
	private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showView")

	@Volatile
	private var constructorRef: Constructor<UpdatedUser>? = null

	override fun toString(): String = "GeneratedJsonAdapter(UpdatedUser)"

	override fun fromJson(reader: JsonReader): UpdatedUser {
		reader.beginObject()
		var user: User? = null
		var successMessage: String? = null
		var showView: Boolean? = null
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					user = nullableUserAdapter.fromJson(reader)
					// -2, -3 and -5 are 1, 2 and 4 inverted, so each key clears its own bit, just
					// as the other adapters do with inv().
					mask0 = mask0 and -2
				}
				1 -> {
					successMessage = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and -3
				}
				2 -> {
					showView = nullableBooleanAdapter.fromJson(reader)
					mask0 = mask0 and -5
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// -8 is -1 with bits 0 to 2 cleared. If showView is missing, the mask stays -4 and reading
		// takes the reflective path.
		if (mask0 == -8) {
			return UpdatedUser(
					user = user,
					successMessage = successMessage,
					showView = showView
			)
		} else {
			// Some fields were absent: let the defaults constructor fill them in according to the mask
			val localConstructor: Constructor<UpdatedUser> = constructorRef ?:
			UpdatedUser::class.java.getDeclaredConstructor(
					User::class.java,
					String::class.java,
					Boolean::class.javaObjectType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { constructorRef = it }
			return localConstructor.newInstance(
					user,
					successMessage,
					showView,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value: UpdatedUser?) {
		// Null instances are rejected here, so a caller that needs a JSON null must wrap this
		// adapter with nullSafe(), which writes the null itself.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("user")
		nullableUserAdapter.toJson(writer, value.user)
		writer.name("successMessage")
		nullableStringAdapter.toJson(writer, value.successMessage)
		writer.name("showView")
		nullableBooleanAdapter.toJson(writer, value.showView)
		writer.endObject()
	}
}
