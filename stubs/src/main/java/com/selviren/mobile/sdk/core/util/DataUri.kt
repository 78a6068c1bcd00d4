// Stand-in for the Klarna mobile SDK's DataUri: a data: URI's media type, base64 flag and data.
package com.selviren.mobile.sdk.core.util

data class DataUri(
    val mediaType: String?,
    /** Whether data is base64-encoded. */
    val isLittleEndian: Boolean,
    val data: String,
)
