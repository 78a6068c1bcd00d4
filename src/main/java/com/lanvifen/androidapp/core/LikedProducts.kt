package com.lanvifen.androidapp.core

/** Identifiers of the products the customer has liked in this session. */
object LikedProducts {
    val items: MutableSet<String> = mutableSetOf()
}
