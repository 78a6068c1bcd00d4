/*
 * Converts User objects to and from JSON objects with Moshi. fromJson matches each name against a
 * fixed options list, hands the value to a shared String or Address adapter and clears one bit of
 * mask0 for each property seen. The final mask then picks between the plain constructor and
 * Kotlin's defaults constructor, which is found by reflection once and cached. toJson writes all
 * fourteen properties in the same fixed order.
 */
package com.lanvifen.androidapp.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The order of these names fixes the index that selectName returns, so it must match the when
   * branches below and the bit each one clears: index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "alias", "firstName",
      "lastName", "mobileNumber", "phoneNumber", "email", "countryDialCode", "countryCode",
      "billingAddress", "shippingAddress", "password", "currentPassword", "newPassword")

  /**
   * This one instance reads and writes every nullable String property, not only id, and a JSON
   * null comes back as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Both billingAddress and shippingAddress use this adapter, and the nested object is parsed by
   * whatever adapter Moshi resolves for Address.
   */
  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "billingAddress")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
    }

  override fun fromJson(reader: JsonReader): User {
    var id: String? = null
    var alias: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var mobileNumber: String? = null
    var phoneNumber: String? = null
    var email: String? = null
    var countryDialCode: String? = null
    var countryCode: String? = null
    var billingAddress: Address? = null
    var shippingAddress: Address? = null
    var password: String? = null
    var currentPassword: String? = null
    var newPassword: String? = null
    // Starts with all 32 bits set. Bit n stays set only while the name at options index n has not
    // been seen, and a bit still set at the end tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present with a JSON null still clears its bit, so that property gets null
      // rather than its declared default. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000001.inv()
        }
        1 -> {
          alias = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000002.inv()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000004.inv()
        }
        3 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000008.inv()
        }
        4 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000010.inv()
        }
        5 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000020.inv()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000040.inv()
        }
        7 -> {
          countryDialCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000080.inv()
        }
        8 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000100.inv()
        }
        9 -> {
          billingAddress = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000200.inv()
        }
        10 -> {
          shippingAddress = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000400.inv()
        }
        11 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000000800.inv()
        }
        12 -> {
          currentPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000001000.inv()
        }
        13 -> {
          newPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, leaves the reader at the next name,
          // so unknown keys are dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all 14 names clears bits 0 through 13, which leaves 0x3FFF.inv(), or -16384. If any
    // name is missing, its bit stays set and the reflective branch runs.
    if (mask0 == -16384) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return User(
          id = id,
          alias = alias,
          firstName = firstName,
          lastName = lastName,
          mobileNumber = mobileNumber,
          phoneNumber = phoneNumber,
          email = email,
          countryDialCode = countryDialCode,
          countryCode = countryCode,
          billingAddress = billingAddress,
          shippingAddress = shippingAddress,
          password = password,
          currentPassword = currentPassword,
          newPassword = newPassword
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: User::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Address::class.java,
          Address::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then come the mask and a null for the
      // marker parameter. For example, JSON holding only id and email clears bits 0 and 6, so
      // mask0 is -66 and every other parameter takes its default.
      return localConstructor.newInstance(
          id,
          alias,
          firstName,
          lastName,
          mobileNumber,
          phoneNumber,
          email,
          countryDialCode,
          countryCode,
          billingAddress,
          shippingAddress,
          password,
          currentPassword,
          newPassword,
          mask0,
          null
      )
    }
  }

  /**
   * A null User makes this throw instead of writing JSON null, and wrapping the adapter with
   * nullSafe() covers that case.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is named and passed on, null or not, and the writer's serializeNulls setting
    // decides whether a null keeps its name in the output.
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("alias")
    nullableStringAdapter.toJson(writer, value_.alias)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("mobileNumber")
    nullableStringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("countryDialCode")
    nullableStringAdapter.toJson(writer, value_.countryDialCode)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("billingAddress")
    nullableAddressAdapter.toJson(writer, value_.billingAddress)
    writer.name("shippingAddress")
    nullableAddressAdapter.toJson(writer, value_.shippingAddress)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("currentPassword")
    nullableStringAdapter.toJson(writer, value_.currentPassword)
    writer.name("newPassword")
    nullableStringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
