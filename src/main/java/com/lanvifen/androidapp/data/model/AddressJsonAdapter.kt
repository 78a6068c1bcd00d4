/*
 * Converts Address values to and from a JSON object with nine nullable string keys, using Moshi's
 * streaming reader and writer. fromJson matches each key against the options table and reads its
 * value through the one shared string adapter. It also records in mask0 which keys appeared, and
 * that mask decides between the plain constructor and a reflective defaults constructor cached in
 * constructorRef. toJson writes the same nine keys in the same order.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Address>() {
    /**
     * The index order here is the contract with fromJson. selectName returns the position of the
     * matched name, so index 0 is firstName and index 8 is countryCode, and each index clears the
     * mask bit of the same number. Reordering this list without renumbering the when branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "firstName",
            "lastName",
            "address1",
            "address2",
            "houseNumber",
            "city",
            "postalCode",
            "regionCode",
            "countryCode",
        )

    /**
     * One adapter serves all nine fields because each is a nullable string, and its String? type
     * lets a JSON null come back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Address)"

    override fun fromJson(reader: JsonReader): Address {
        var firstName: String? = null
        var lastName: String? = null
        var address1: String? = null
        var address2: String? = null
        var houseNumber: String? = null
        var city: String? = null
        var postalCode: String? = null
        var regionCode: String? = null
        var countryCode: String? = null
        // mask0 starts at -1, with all 32 bits set. Reading the key with option index i clears bit
        // i, so a bit that is still set means that key never appeared. A key present with a JSON
        // null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a name that is not in options. The name and its
                    // whole value, nested or not, are skipped, so unknown keys never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    // For example, reading only firstName and city clears bits 0 and 5, which
                    // leaves mask0 = 0xffffffde. A repeated key overwrites the earlier value and
                    // clears the same bit again, so the last occurrence wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    houseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    regionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        // This consumes the closing brace, so the reader sits after this object for any enclosing
        // parse.
        reader.endObject()
        // 0xfffffe00 is -1 with bits 0 to 8 cleared, meaning all nine keys were seen. Every
        // argument is then known, so no reflection is needed.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Address(
                firstName,
                lastName,
                address1,
                address2,
                houseNumber,
                city,
                postalCode,
                regionCode,
                countryCode,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: Address::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The arguments are the nine strings, then the int mask, then a marker passed as null.
            // Bits still set in mask0 tell the defaults constructor which parameters to take from
            // their declared defaults. In the firstName/city example, that covers the other seven.
            return localConstructor.newInstance(
                firstName,
                lastName,
                address1,
                address2,
                houseNumber,
                city,
                postalCode,
                regionCode,
                countryCode,
                mask0,
                /* unused */ null,
            )
        }
    }

    /**
     * Writes all nine keys in options order, each through the shared string adapter. A null field
     * is written as JSON null or dropped, depending on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Address?,
    ) {
        // A null Address is rejected here rather than written as JSON null. The nullSafe() wrapper
        // named in the message handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("houseNumber")
        nullableStringAdapter.toJson(writer, value_.houseNumber)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.endObject()
    }
}
