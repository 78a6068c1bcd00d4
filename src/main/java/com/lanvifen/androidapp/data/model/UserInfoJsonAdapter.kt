/*
 * Converts UserInfo to and from JSON objects with the keys customer_id, sub and tracking_id, using
 * one shared nullable string adapter for each value. fromJson records in a bitmask which keys
 * appeared. It calls the primary constructor when all three keys were seen, and otherwise a
 * reflective defaults constructor that is looked up once and then cached.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfo>() {

    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    /**
     * selectName returns the index in this list: 0 for customer_id, 1 for sub, 2 for tracking_id,
     * or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customer_id", "sub", "tracking_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customer_id")

    public override fun fromJson(reader: JsonReader): UserInfo {
        var customer_id: String? = null
        var sub: String? = null
        var tracking_id: String? = null
        // One bit per constructor parameter; a cleared bit means the value was read
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skips an unknown key together with its value, so extra JSON fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customer_id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    sub = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tracking_id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        // Clearing bits 0, 1 and 2 of -1 gives -8, which means all three keys appeared. If only
        // sub appeared, mask is -3 and the defaults path runs.
        if (mask == -8) {
            return UserInfo(
                customer_id = customer_id,
                sub = sub,
                tracking_id = tracking_id
            )
        }

        // Missing values are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<UserInfo> = this.constructorRef
            ?: UserInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask tell the constructor which parameters to replace with their default of
        // null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(customer_id, sub, tracking_id, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: UserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("customer_id")
        this.nullableStringAdapter.toJson(writer, value.customer_id)

        writer.name("sub")
        this.nullableStringAdapter.toJson(writer, value.sub)

        writer.name("tracking_id")
        this.nullableStringAdapter.toJson(writer, value.tracking_id)

        writer.endObject()
    }

    public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(UserInfo)") }
}
