/*
 * Describes one facet by group, id, name and an optional list of FacetItem values. isSelected is a
 * mutable transient flag, so JSON leaves it out and it starts false.
 */
package com.lanvifen.androidapp.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Facet(

    @param:Json(name = "facetValues")
    val facetValues: List<FacetItem>? = null,

    @param:Json(name = "groupName")
    val groupName: String? = null,

    @param:Json(name = "id")
    val id: String? = null,

    @param:Json(name = "name")
    val name: String? = null,

    @Transient
    var isSelected: Boolean = false
) : Parcelable
