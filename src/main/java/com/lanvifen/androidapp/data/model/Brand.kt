/*
 * Describes a brand parsed from JSON by Moshi. Its JSON fields are private and read through getter
 * methods, and only name can change. isSelected is transient, so it never comes from JSON and
 * starts as false.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Brand(
	@Json(name = "description")
	private val description: String?,

	@Json(name = "productCount")
	private val productCount: Int?,

	@Json(name = "tileImageUrl")
	private val tileImageUrl: String?,

	@Json(name = "identifier")
	private val identifier: String?,

	@Json(name = "name")
	private var name: String?,

	@Json(name = "logoUrl")
	private val logoUrl: String?,

	@Transient
	val isSelected: Boolean = false
) {
	fun getDescription(): String? = description
	fun getProductCount(): Int? = productCount
	fun getTileImageUrl(): String? = tileImageUrl
	fun getIdentifier(): String? = identifier
	fun getName(): String? = name
	fun getLogoUrl(): String? = logoUrl
	/**
	 * Name is the only field declared as var, so this is the only setter.
	 */
	fun setName(name: String?) {
		this.name = name
	}
}
