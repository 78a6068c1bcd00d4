/*
 * Converts AdyenMakePaymentRequest to and from JSON with Moshi, handing each field to a value
 * adapter built once in the constructor. Reading matches names against a fixed option list,
 * rejects explicit nulls, skips unknown keys and, once the object closes, reports any missing
 * required field. A bit mask records whether channel was read, which decides between the plain
 * constructor and the reflective one that applies the default. Writing emits all five fields in a
 * fixed order.
 */
package com.lanvifen.androidapp.data.model.request

import java.lang.reflect.Constructor
import org.json.JSONObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/* ktlint-disable */
// @formatter:off
class AdyenMakePaymentRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<AdyenMakePaymentRequest>() {
  /**
   * Option indexes 0 to 4 follow this order and must match the when branches in fromJson; a name
   * not in the list selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod",
      "returnUrl", "merchantAccount", "channel", "browserInfo")

  private val jSONObjectAdapter: JsonAdapter<JSONObject> =
      moshi.adapter(JSONObject::class.java, emptySet(), "paymentMethod")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "returnUrl")

  private val adyenBrowserInfoAdapter: JsonAdapter<AdyenBrowserInfo> =
      moshi.adapter(AdyenBrowserInfo::class.java, emptySet(), "browserInfo")

  @Volatile
  private var constructorRef: Constructor<AdyenMakePaymentRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AdyenMakePaymentRequest)"

  override fun fromJson(reader: JsonReader): AdyenMakePaymentRequest {
    var paymentMethod: JSONObject? = null
    var returnUrl: String? = null
    var merchantAccount: String? = null
    var channel: String? = null
    var browserInfo: AdyenBrowserInfo? = null

    // Each set bit marks a defaulted constructor parameter still missing; starting at -1 marks
    // all, though only bit 3 (channel, value 8) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> paymentMethod = jSONObjectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethod",
            "paymentMethod", reader)
        1 -> returnUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnUrl",
            "returnUrl", reader)
        2 -> merchantAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAccount",
            "merchantAccount", reader)
        3 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
          // -9 is every bit but 8, so this clears the channel bit: -1 and -9 gives -9.
          mask0 = mask0 and -9
        }
        4 -> browserInfo = adyenBrowserInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("browserInfo", "browserInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -9 only when channel was read, so no default is needed and the ordinary constructor
    // is called; required fields still missing throw missingProperty.
    if (mask0 == -9) {
      @Suppress("UNCHECKED_CAST")
      return AdyenMakePaymentRequest(
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "paymentMethod", reader),
        returnUrl = returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl",
            reader),
        merchantAccount = merchantAccount ?: throw Util.missingProperty("merchantAccount",
            "merchantAccount", reader),
        channel = channel as String,
        browserInfo = browserInfo ?: throw Util.missingProperty("browserInfo",
            "browserInfo", reader)
      )
    } else {
      // Looks up the constructor taking the five fields plus the mask and a marker, and caches it
      // in the volatile constructorRef so later reads skip reflection.
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          AdyenMakePaymentRequest::class.java.getDeclaredConstructor(JSONObject::class.java,
          String::class.java, String::class.java, String::class.java, AdyenBrowserInfo::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON without channel leaves mask0 at -1, so bit 3 is set and the constructor
      // substitutes "Android" for the null channel.
      return constructor.newInstance(
          paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod",
              reader),
          returnUrl ?: throw Util.missingProperty("returnUrl", "returnUrl", reader),
          merchantAccount ?: throw Util.missingProperty("merchantAccount",
              "merchantAccount", reader),
          channel,
          browserInfo ?: throw Util.missingProperty("browserInfo", "browserInfo", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected; writing null requires wrapping the adapter with nullSafe(), as the
   * message states.
   */
  override fun toJson(writer: JsonWriter, value_: AdyenMakePaymentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentMethod")
    jSONObjectAdapter.toJson(writer, value_.paymentMethod)
    writer.name("returnUrl")
    stringAdapter.toJson(writer, value_.returnUrl)
    writer.name("merchantAccount")
    stringAdapter.toJson(writer, value_.merchantAccount)
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("browserInfo")
    adyenBrowserInfoAdapter.toJson(writer, value_.browserInfo)
    writer.endObject()
  }
}
