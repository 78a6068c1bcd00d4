/*
 * Holds a message's nullable name and its payload of type T.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngridMessageResponse<T>(
    val name: String?,
    val data: T?
)
