/*
 * Describes an error body from the server with five optional fields, each defaulting to null, and
 * makes it both JSON-serializable through Moshi and Parcelable.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error") val error: String? = null,
    @Json(name = "error_description") val error_description: String? = null,
    @Json(name = "errorCode") val errorCode: Int?=null,
    @Json(name = "traceId") val traceId: String? = null,
    @Json(name = "detail") val detail: String? = null
): Parcelable {

    // The error field may itself hold a JSON-encoded ErrorResponse; returns its detail or ""
    val errorDetail: String
        get() {
            try {
                // A new Moshi instance is built on each access and resolves the generated adapter
                // for ErrorResponse; any parse failure is caught below and yields an empty string.
                // Example: an error holding {"detail":"Expired"} returns Expired.
                val atApiError = Moshi.Builder().build().adapter(ErrorResponse::class.java).fromJson(error?:"")
                return atApiError?.detail?:""
            } catch (ignored: Exception) {
            }
            return ""
        }


    /**
     * The write order here must match the reads in Creator.createFromParcel, or every later field
     * is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        parcel.writeString(error_description)
        // Presence flag, then the value when present
        if (errorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        parcel.writeString(traceId)
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back in writeToParcel's order; a flag of 0 leaves errorCode null, and any other flag
     * is followed by the code itself.
     */
    class Creator : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(
                error = parcel.readString(),
                error_description = parcel.readString(),
                errorCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                traceId = parcel.readString(),
                detail = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponse> = Creator()
    }
}
