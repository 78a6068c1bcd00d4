/*
 * Parses product, cart and checkout JSON through one shared Moshi set-up. Each test checks the
 * parsed fields, the defaults for missing keys and the values the models derive. It then writes
 * each object back to JSON, reads it again and requires an equal object.
 */
package com.lanvifen.androidapp.data.model

import com.lanvifen.androidapp.utils.service.ParamsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product, cart and checkout JSON through the generated *JsonAdapter classes, with Moshi set up as ProviderFactory does. */
@RunWith(RobolectricTestRunner::class)
class ShopJsonAdaptersTest {
    /**
     * ParamsAdapter is added before KotlinJsonAdapterFactory, so Moshi asks it first for any type
     * it handles; the reflective factory covers the rest.
     */
    private val moshi = Moshi.Builder().add(ParamsAdapter()).add(KotlinJsonAdapterFactory()).build()

    @Test
    fun productWithMissingKeysTakesDefaultsAndRoundTrips() {
        val adapter = moshi.adapter(Product::class.java)
        val product = adapter.fromJson(
            """{"articleNumber":"A1","name":"Shirt","currency":"SEK","numberOfLikes":3,
               "bestPrice":{"current":79.5},"color":{"name":"Blue"},
               "variations":[{"identifier":"A1-M","size":"M","stockLevel":"InStock"}],"unknown":[1,2]}"""
        )!!
        assertEquals("A1", product.articleNumber)
        // The JSON number is held as a Long, hence 3L rather than 3.
        assertEquals(3L, product.numberOfLikes)
        assertEquals(79.5f, product.bestPrice?.current)
        assertEquals("M", product.variations?.single()?.size)
        assertNull(product.brand)
        // "isLiked" is absent from the JSON, so this false comes from the property's default, not
        // from the input.
        assertFalse(product.isLiked)
        assertEquals(product, adapter.fromJson(adapter.toJson(product)))
    }

    @Test
    fun cartCountsQuantitiesAndFindsOutOfStockItem() {
        val adapter = moshi.adapter(Cart::class.java)
        val cart = adapter.fromJson(
            """{"currencyCode":"SEK","grandTotal":300.0,"items":[
               {"variationIdentifier":"A1-M","quantity":2},
               {"variationIdentifier":"B2-S","error":"InsufficientStock","message":{"message":"Sold out"}},
               {"variationIdentifier":"C3-L","quantity":3}]}"""
        )!!
        assertEquals(300.0, cart.grandTotal!!, 0.0)
        // The two quantities add to 5, yet 6 is expected. The item with the error has no
        // "quantity" key, so it adds 1 to the count.
        assertEquals(6, cart.totalProductCount)
        // The pair gives the index of the first item that carries an error and the text of that
        // item's nested message. Here that is index 1, the second item.
        assertEquals(Pair(1, "Sold out"), cart.getFirstOutOfStockErrorAndPosition())
        // An identifier that matches no item gives 0, not null or an exception.
        assertEquals(0, cart.getQuantityFromVariationId("none"))
        assertEquals(cart, adapter.fromJson(adapter.toJson(cart)))
    }

    @Test
    fun checkoutReadsNestedListsAndFlagsItemErrors() {
        val adapter = moshi.adapter(Checkout::class.java)
        val checkout = adapter.fromJson(
            """{"currencyCode":"SEK","grandTotal":99.0,"items":[{"variationIdentifier":"A1-M","error":"PriceChanged"}],
               "paymentMethods":[{"identifier":"card","name":"Card","logoItemNames":["visa","nope"]}],
               "shippingMethods":[{"identifier":"home","name":"Home"}],"orderer":{"email":"a@b.c"}}"""
        )!!
        assertTrue(checkout.isHaveError())
        // A grand total of 99.0 still has something to pay.
        assertFalse(checkout.hasNothingLeftToPay)
        // Of the two logo item names only "visa" reaches logoNames, so a name that is not
        // recognised is left out rather than failing the parse.
        assertEquals(listOf("visa"), checkout.paymentMethods!!.single().logoNames)
        assertEquals("home", checkout.shippingMethods!!.single().identifier)
        assertEquals(checkout, adapter.fromJson(adapter.toJson(checkout)))
    }
}
