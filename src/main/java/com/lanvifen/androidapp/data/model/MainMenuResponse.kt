/*
 * Holds a nullable list of MainMenu entries plus the contentType and identifier keys of the
 * response.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainMenuResponse(
    @param:Json(name = "items") val items: List<MainMenu>?,
    @param:Json(name = "contentType") val contentType: String?,
    @param:Json(name = "identifier") val identifier: String?
)
