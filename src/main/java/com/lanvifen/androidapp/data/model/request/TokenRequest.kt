/*
 * Holds the twelve optional strings of a token request, each mapped to its JSON name and
 * defaulting to null, and lets Android pass it between components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must visit the fields in the same order, because a Parcel stores
 * values by position, not by name. The CREATOR field is where the platform finds the Creator.
 */
package com.lanvifen.androidapp.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    @Json(name = "grant_type") val grant_type: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "client_id") val client_id: String? = null,
    @Json(name = "client_secret") val client_secret: String? = null,
    @Json(name = "site_id") val site_id: String? = null,
    @Json(name = "provider") val provider: String? = null,
    @Json(name = "identity_token") val identityToken: String? = null,
    @Json(name = "guest_token") val guestToken: String? = null,
    @Json(name = "migrate_anonymous_user") val migrateAnonymousUser: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "refresh_token") val refresh_token: String? = null
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with createFromParcel: grant_type first, refresh_token twelfth;
     * writeString accepts null, so unset fields come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(grant_type)
        dest.writeString(username)
        dest.writeString(password)
        dest.writeString(client_id)
        dest.writeString(client_secret)
        dest.writeString(site_id)
        dest.writeString(provider)
        dest.writeString(identityToken)
        dest.writeString(guestToken)
        dest.writeString(migrateAnonymousUser)
        dest.writeString(countryCode)
        dest.writeString(refresh_token)
    }

    class Creator : Parcelable.Creator<TokenRequest> {
        override fun createFromParcel(parcel: Parcel): TokenRequest {
            // The twelve reads fill the constructor parameters in declaration order, which matches
            // the write order above, so adding a field means changing the constructor,
            // writeToParcel and this call together.
            return TokenRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TokenRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form the Parcelable lookup
         * expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TokenRequest> = Creator()
    }
}
