/*
 * Converts CheckoutOrdererResponse to and from JSON with Moshi. fromJson reads the object once,
 * matches each name against the options table, stores the value in a local and clears that
 * property's bit in a mask; unknown names are skipped. If every property was present it calls the
 * normal constructor; otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection once and caches in constructorRef. toJson writes all seven names in a fixed order
 * through two shared delegate adapters.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CheckoutOrdererResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CheckoutOrdererResponse>() {
    /**
     * selectName returns each name's position in this list, and the when branches in fromJson
     * depend on those positions, so the order must not change unless the branches change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "billingAddress",
        "deliveryAddress", 
        "alternativeDeliveryAddress",
        "email",
        "emailHashed",
        "phoneNumber",
        "phoneNumberDialCode",
    )

    /**
     * One adapter serves all three address keys, and the string adapter below serves all four
     * string keys.
     */
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(
        Address::class.java,
        emptySet(),
        "billingAddress",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email",
    )

    @Volatile
    private var constructorRef: Constructor<CheckoutOrdererResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutOrdererResponse)"

    override fun fromJson(reader: JsonReader): CheckoutOrdererResponse {
        var localConstructor: Constructor<CheckoutOrdererResponse>? = constructorRef

        reader.beginObject()
        // Starts with every bit set. Bit n stands for the property at options index n and is
        // cleared when that key is read, so a bit that is still set later means the default is
        // used.
        var mask0 = -1
        var billingAddress: Address? = null
        var deliveryAddress: Address? = null
        var alternativeDeliveryAddress: Address? = null
        var email: String? = null
        var emailHashed: String? = null
        var phoneNumber: String? = null
        var phoneNumberDialCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are dropped along with their values, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one; its bit is
                    // already clear, so the mask does not change.
                    billingAddress = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    deliveryAddress = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    alternativeDeliveryAddress = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    emailHashed = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    phoneNumberDialCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        // All seven bits cleared means every property was read; otherwise the defaults constructor fills the rest
        return if (mask0 == 0xffffff80.toInt()) {
            CheckoutOrdererResponse(
                billingAddress = billingAddress,
                deliveryAddress = deliveryAddress,
                alternativeDeliveryAddress = alternativeDeliveryAddress,
                email = email,
                emailHashed = emailHashed,
                phoneNumber = phoneNumber,
                phoneNumberDialCode = phoneNumberDialCode,
            )
        } else {
            // Example: if only email and phoneNumber arrive, bits 3 and 5 are cleared and mask0
            // becomes 0xffffffd7, so the defaults constructor gives null to the five properties
            // whose bits are still set.
            val localConstructorVal = localConstructor ?: run {
                // The parameter types follow the properties in order, then the int mask and the
                // marker type that Kotlin adds to a defaults constructor; any change to the
                // properties needs this list changed too.
                val newConstructor = CheckoutOrdererResponse::class.java.getDeclaredConstructor(
                    Address::class.java,
                    Address::class.java,
                    Address::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = newConstructor
                newConstructor
            }

            // The trailing null fills the marker parameter.
            localConstructorVal.newInstance(
                billingAddress, deliveryAddress, alternativeDeliveryAddress, email, emailHashed, phoneNumber, phoneNumberDialCode, mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutOrdererResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        
        // Every name is written even when its value is null; whether those null entries appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("billingAddress")
        nullableAddressAdapter.toJson(writer, value_.billingAddress)
        
        writer.name("deliveryAddress")
        nullableAddressAdapter.toJson(writer, value_.deliveryAddress)
        
        writer.name("alternativeDeliveryAddress")
        nullableAddressAdapter.toJson(writer, value_.alternativeDeliveryAddress)
        
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        
        writer.name("emailHashed")
        nullableStringAdapter.toJson(writer, value_.emailHashed)
        
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        
        writer.name("phoneNumberDialCode")
        nullableStringAdapter.toJson(writer, value_.phoneNumberDialCode)
        
        writer.endObject()
    }
}
