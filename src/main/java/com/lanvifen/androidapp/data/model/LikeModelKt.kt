/*
 * Extension functions that build a LikeModel from a cart item or from a product, keeping the
 * source object inside it.
 */
@file:JvmName("LikeModelKt")

package com.lanvifen.androidapp.data.model

fun CartItem.createLikeModel(): LikeModel {
    return LikeModel(
        productIdList = productIdentifier?.let { listOf(it) } ?: emptyList(),
        productName = name,
        brand = brandName,
        unit_price = price,
        unit_sale_price = discountedPrice,
        color = color,
        size = size,
        product_image_url = imageUrl,
        cartItem = this
    )
}

fun Product.createLikeModel(): LikeModel {
    return LikeModel(
        productIdList = identifier?.let { listOf(it) } ?: emptyList(),
        productName = name,
        category = categories?.firstOrNull()?.title,
        taxonomy = categories?.firstOrNull()?.title,
        brand = brand?.name,
        unit_price = bestPrice?.original?.toDouble(),
        unit_sale_price = bestPrice?.current?.toDouble(),
        color = color?.names?.firstOrNull(),
        size = null,
        product_image_url = images?.firstOrNull(),
        product = this,
        url = url,
        currency = currency,
    )
}
