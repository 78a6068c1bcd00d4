package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.core.util.DataUri
import kotlin.text.z_2

internal data class ShareFilePayload(
    val fileName: String?,
    val dataUri: DataUri?,
    val dataUriRawValue: String?
) : AnalyticsPayload {
    override fun getEventType() = "shareFile"

    override fun toMap(): LinkedHashMap<String, String?> {
        // A null field leaves its key out entirely instead of mapping it to null.
        return linkedMapOf<String, String?>().apply {
            fileName?.let { put("fileName", it) }
            // A null dataUri drops mimeType, base64 and content together.
            dataUri?.let {
                put("mimeType", it.mediaType)
                put("base64", it.isLittleEndian.toString())
                // Only the first 30 characters of the content are reported
                put("content", z_2.B(30, it.data))
            }
            dataUriRawValue?.let {
                // The raw value goes through the same z_2.B(30, ...) call as content.
                put("dataUri", z_2.B(30, it))
            }
        }
    }

    companion object
}
