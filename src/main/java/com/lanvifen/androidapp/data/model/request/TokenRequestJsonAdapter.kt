/*
 * Reads and writes TokenRequest as a JSON object of twelve nullable strings. fromJson records
 * which names appeared in a bit mask, one bit per property in options order. When all twelve were
 * seen it calls the primary constructor; otherwise it calls the Kotlin defaults constructor, which
 * fills absent properties with their declared defaults. That constructor is found by reflection
 * once and cached in constructorRef. toJson writes all twelve names in the same order through one
 * shared string adapter.
 */
package com.lanvifen.androidapp.data.model.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenRequest>() {
    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * both look up and store the same constructor, so the cost is only a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TokenRequest>? = null

    /**
     * selectName returns the position in this list, so grant_type is 0 and refresh_token is 11;
     * that position also fixes each property's mask bit, 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "username", "password", "client_id", "client_secret",
	    "site_id", "provider", "identity_token", "guest_token", "migrate_anonymous_user", "country_code",
	    "refresh_token")

    /**
     * One nullable adapter serves all twelve properties, since each is String?, so a JSON null is
     * stored as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
                String::class.java,
                emptySet(),
                "grant_type")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("TokenRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TokenRequest {
        // Starts with all 32 bits set; each property read clears its own bit, so a bit still set
        // among the low twelve means that property was absent.
        var mask0 = -1
        var grant_type: String? = null
        var username: String? = null
        var password: String? = null
        var client_id: String? = null
        var client_secret: String? = null
        var site_id: String? = null
        var provider: String? = null
        var identityToken: String? = null
        var guestToken: String? = null
        var migrateAnonymousUser: String? = null
        var countryCode: String? = null
        var refresh_token: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    grant_type = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value was null, so an explicit null
                    // counts as present; a repeated key clears the same bit again and overwrites
                    // the value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    client_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    client_secret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    site_id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    provider = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    identityToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    guestToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    migrateAnonymousUser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    refresh_token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        // The mask is only tested after the whole object is consumed, so the name order in the
        // JSON does not matter.
        reader.endObject()
        // Every property was present: call the primary constructor directly.
        if (mask0 == -4096) {
            // -4096 is -1 with its low twelve bits cleared (0xFFFFF000), so every name appeared;
            // an object with only grant_type and username leaves -1 and not 3 = -4 and skips this
            // path.
            return TokenRequest(
                grant_type = grant_type,
                username = username,
                password = password,
                client_id = client_id,
                client_secret = client_secret,
                site_id = site_id,
                provider = provider,
                identityToken = identityToken,
                migrateAnonymousUser = migrateAnonymousUser,
	        guestToken = guestToken,
	        countryCode = countryCode,
                refresh_token = refresh_token
            )
        }
        // Some properties were absent: use the defaults constructor with the presence mask.
        val localConstructor: Constructor<TokenRequest> = this.constructorRef
            ?: TokenRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"grant_type":"password"} leaves mask0 = -2, so every parameter but the first
        // takes its declared default, null here. The trailing null fills the marker parameter, and
        // the arguments must match the twelve Strings, int and marker of the lookup above.
        return localConstructor.newInstance(grant_type, username, password, client_id, client_secret, site_id,
            provider, identityToken, guestToken, migrateAnonymousUser, countryCode, refresh_token, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
        // Null is refused outright; a nullable TokenRequest needs this adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null; whether the null pair appears in the
        // output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("grant_type")
        nullableStringAdapter.toJson(writer, value_.grant_type)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.client_id)
        writer.name("client_secret")
        nullableStringAdapter.toJson(writer, value_.client_secret)
        writer.name("site_id")
        nullableStringAdapter.toJson(writer, value_.site_id)
        writer.name("provider")
        nullableStringAdapter.toJson(writer, value_.provider)
        writer.name("identity_token")
        nullableStringAdapter.toJson(writer, value_.identityToken)
        writer.name("guest_token")
        nullableStringAdapter.toJson(writer, value_.guestToken)
        writer.name("migrate_anonymous_user")
        nullableStringAdapter.toJson(writer, value_.migrateAnonymousUser)
        writer.name("country_code")
	nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refresh_token)
        writer.endObject()
    }
}
