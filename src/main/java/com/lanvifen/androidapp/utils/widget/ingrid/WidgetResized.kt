/*
 * Pairs a required name with a nullable numeric value, mapped to JSON.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetResized(
    val data: Double?,
    val name: String
)
