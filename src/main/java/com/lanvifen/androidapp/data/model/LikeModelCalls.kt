package com.lanvifen.androidapp.data.model

// createLikeModel(item) as the screens call the LikeModelKt extensions.
fun createLikeModel(item: CartItem): LikeModel = item.createLikeModel()

fun createLikeModel(product: Product): LikeModel = product.createLikeModel()
