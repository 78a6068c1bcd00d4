package api

import com.lanvifen.androidapp.utils.service.ParamsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.InetSocketAddress

/** ApiService through Retrofit and Moshi against a local server that answers one canned cart. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun getCartSendsPathAndQueryAndParsesTheCart() {
        var asked = ""
        server.createContext("/v1/cart/") { exchange ->
            asked = exchange.requestURI.toString()
            val body = """{"currencyCode":"SEK","grandTotal":120.0,"items":[{"variationIdentifier":"A1-M","quantity":2}]}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(ParamsAdapter()).add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ApiService::class.java)

        val cart = runBlocking { api.getCart("c 1", "SWE", "en-US") }

        assertEquals("/v1/cart/c%201?countryCode=SWE&languageCode=en-US", asked)
        assertEquals(120.0, cart.grandTotal!!, 0.0)
        assertEquals(2, cart.totalProductCount)
    }
}
