package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.Options
import vc.Util

class UpdatedUserJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatedUser>() {

	private val options = Options.a("user", "successMessage", "showView")

	private val nullableUserAdapter = moshi.b<User?>(User::class.java, emptySet(), "user")
	private val nullableStringAdapter = moshi.b<String?>(String::class.java, emptySet(), "successMessage")
	private val nullableBooleanAdapter = moshi.b<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showView")

	@Volatile
	private var constructorRef: Constructor<UpdatedUser>? = null

	override fun toString(): String = "GeneratedJsonAdapter(UpdatedUser)"

	override fun fromJson(reader: JsonReader): UpdatedUser {
		reader.d()
		var user: User? = null
		var successMessage: String? = null
		var showView: Boolean? = null
		// -2, -3 and -5 equal the inverses of 1, 2 and 4; each clears one field's bit.
		var mask0 = -1
		while (reader.l()) {
			when (reader.H(options)) {
				0 -> {
					user = nullableUserAdapter.fromJson(reader)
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
					reader.M()
					reader.N()
				}
			}
		}
		reader.g()
		// With all three bits cleared mask0 is -8; any other value means at least one key was
		// missing.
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
					Util.c
			).also { constructorRef = it }
			// Bits still set tell the default-argument constructor which parameters take their
			// default; the final argument is passed as null.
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
		// A null value throws here instead of writing a JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.d()
		writer.q("user")
		nullableUserAdapter.toJson(writer, value.user)
		writer.q("successMessage")
		nullableStringAdapter.toJson(writer, value.successMessage)
		writer.q("showView")
		nullableBooleanAdapter.toJson(writer, value.showView)
		writer.j()
	}
}
