/*
 * Holds the nullable fields of one main menu entry, each bound by @Json to the JSON key of the
 * same name.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainMenu(
    @param:Json(name = "name") val name: String?,
    @param:Json(name = "iconUrl") val iconUrl: String?,
    @param:Json(name = "link") val link: String?,
    @param:Json(name = "isSaleLink") val isSaleLink: Boolean?,
    @param:Json(name = "newBadge") val newBadge: Boolean?,
    @param:Json(name = "contentType") val contentType: String?,
    @param:Json(name = "identifier") val identifier: String?
)
