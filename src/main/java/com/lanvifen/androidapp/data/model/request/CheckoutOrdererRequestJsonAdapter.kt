/*
 * Converts CheckoutOrdererRequest to and from a JSON object with five nullable fields: two Address
 * values and three strings. fromJson accepts the names in any order through the options table. It
 * records each field it reads by clearing that field's bit in a mask. It then builds the object
 * with the plain constructor when every field was seen. Otherwise it uses a reflected constructor
 * that takes the mask, so fields missing from the JSON get the class's defaults. toJson writes the
 * five fields in a fixed order, and the reflected constructor is looked up once and kept in
 * constructorRef.
 */
package com.lanvifen.androidapp.data.model.request

import com.lanvifen.androidapp.data.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutOrdererRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutOrdererRequest>() {

  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson and
   * their mask bits 0x1 to 0x10 must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "billingAddress",
      "deliveryAddress",
      "email",
      "phoneNumber",
      "phoneNumberDialCode"
  )

  /**
   * One adapter instance serves both billingAddress and deliveryAddress.
   */
  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(
      Address::class.java,
      emptySet(),
      "billingAddress"
  )
  /**
   * Shared by email, phoneNumber and phoneNumberDialCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Filled on the first read that lacks some field. Concurrent first reads may each look the
   * constructor up, and each one stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutOrdererRequest>? = null

  /**
   * A capacity of 44 is the exact length: a 21-character prefix, a 22-character type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("CheckoutOrdererRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutOrdererRequest {
    reader.beginObject()
    var billingAddress: Address? = null
    var deliveryAdress: Address? = null
    var email: String? = null
    var phoneNumber: String? = null
    var phoneNumberDialCode: String? = null
    // All bits start set, and each field read clears its own bit even when the JSON value is null.
    // A repeated name overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billingAddress = nullableAddressAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          deliveryAdress = nullableAddressAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          phoneNumberDialCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, which happens only when all five names appeared.
    if (mask == -32) {
      return CheckoutOrdererRequest(
          billingAddress,
          deliveryAdress,
          email,
          phoneNumber,
          phoneNumberDialCode
      )
    }
    // Set bits mark absent fields. For example, JSON holding only email leaves the mask at -1 and
    // not 0x4, which is -5, so bits 0, 1, 3 and 4 ask the constructor for defaults. The trailing
    // null fills the marker parameter.
    val localConstructor = constructorRef ?: CheckoutOrdererRequest::class.java.getDeclaredConstructor(
        Address::class.java, Address::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }
    return localConstructor.newInstance(
        billingAddress,
        deliveryAdress,
        email,
        phoneNumber,
        phoneNumberDialCode,
        mask,
        null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: CheckoutOrdererRequest?
  ) {
    // The adapter rejects a null object itself; the nullSafe() wrapper is what handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. The writer's serializeNulls setting
    // decides whether those null pairs reach the output.
    writer.beginObject()
    writer.name("billingAddress")
    nullableAddressAdapter.toJson(writer, value_.billingAddress)
    writer.name("deliveryAddress")
    nullableAddressAdapter.toJson(writer, value_.deliveryAddress)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phoneNumberDialCode")
    nullableStringAdapter.toJson(writer, value_.phoneNumberDialCode)
    writer.endObject()
  }
}
