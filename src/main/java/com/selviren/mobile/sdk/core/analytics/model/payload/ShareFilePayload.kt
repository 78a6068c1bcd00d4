package com.selviren.mobile.sdk.core.analytics.model.payload

import com.selviren.mobile.sdk.core.util.DataUri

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
                put("content", it.data.take(30))
            }
            dataUriRawValue?.let {
                // The raw value goes through the same take(30) call as content.
                put("dataUri", it.take(30))
            }
        }
    }

    companion object
}
