/*
 * Sets up a guest session on a freshly reset ShopBackend. It fetches an anonymous token and then
 * the customer id over plain HTTP, and builds an ApiService whose interceptor adds that token to
 * every request. It also builds an in-memory Room database and the repositories that use them.
 * Properties initialize in declaration order, so base must come before token, and token before
 * customerId and api. The init block runs after all of them and copies the token, customer,
 * country and language into SessionPrefs.
 */
package app.checkout

import androidx.preference.PreferenceManager
import androidx.room.Room
import api.ApiService
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.data.repository.CheckoutRepository
import app.livedata.TranslationRepository
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.utils.service.ParamsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shopbackend.ShopBackend
import java.net.HttpURLConnection
import java.net.URL

/** A guest session on the shop backend stand-in with the app's API, prefs and repositories. */
class ShopSession {
    /**
     * Port 0 lets the server pick a free port, and reset is called for each new session before any
     * request is made.
     */
    val base = "http://127.0.0.1:${ShopBackend.start(0).also { ShopBackend.reset() }}/"
    val app = RuntimeEnvironment.getApplication()
    val prefs = SessionPrefs(PreferenceManager.getDefaultSharedPreferences(app))
    val token: String = JSONObject(call("connect/token", "POST", "grant_type=anonymous&client_id=shop-app")).getString("access_token")
    /**
     * This runs after token is assigned, so the Bearer header added in call carries the guest
     * token.
     */
    val customerId: String = JSONObject(call("connect/userinfo", "GET", null)).getString("customer_id")
    val api: ApiService = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(ParamsAdapter()).add(KotlinJsonAdapterFactory()).build()))
        .build().create(ApiService::class.java)
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val checkoutRepository = CheckoutRepository().also { it.api = api; it.sharedHelper = prefs }
    val authRepository = AuthRepository(api, prefs)
    val translations = TranslationRepository(db)

    init {
        prefs.accessToken = token
        prefs.customerId = customerId
        // commit writes synchronously, so the country code is stored before the constructor
        // returns.
        prefs.prefs.edit().putString("selectedCountryCode", "SWE").commit()
        prefs.selectedLanguageCode = "en-US"
    }

    fun addToCart(variationId: String, quantity: Int) = runBlocking {
        api.updateCartItem(customerId, variationId, UpdateCartRequest(quantity, null, null), "SWE", "en-US")
    }

    private fun call(path: String, method: String, form: String?): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token request is the only call sent without a Bearer header; token is not yet
        // assigned while that request runs.
        if (path != "connect/token") c.setRequestProperty("Authorization", "Bearer $token")
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
