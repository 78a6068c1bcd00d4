/*
 * Reads address JSON with one unknown key among the known ones, and checks that known fields are
 * set, absent ones stay null, and a write-then-read gives back an equal address.
 */
package com.lanvifen.androidapp.data.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressJsonAdapterTest {
    private val adapter = AddressJsonAdapter(Moshi.Builder().build())

    @Test
    fun readsKnownKeysSkipsOthersAndWritesThemBack() {
        // The "extra" key sits between known keys, so the adapter must skip its value and go on
        // reading the rest of the object.
        val address = adapter.fromJson("""{"firstName":"Ada","city":"Oslo","extra":1,"countryCode":"NO"}""")!!
        assertEquals("Ada", address.firstName)
        assertEquals("Oslo", address.city)
        assertEquals("NO", address.countryCode)
        assertNull(address.lastName)
        assertEquals(address, adapter.fromJson(adapter.toJson(address)))
    }
}
