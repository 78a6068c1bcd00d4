package app.account

import android.os.Looper
import androidx.preference.PreferenceManager
import api.ApiService
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.livedata.TranslationRepository
import app.orderhistory.OrderHistoryViewModel
import editUserInfo.EditUserInfoViewModel
import editUserInfo.LoadingStateAction
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.utils.service.ParamsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import androidx.room.Room
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shopbackend.ShopBackend
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account hub's order count, the order history and the user-information screen's customer, for
 * the seeded customer at the shop backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountHubTest {
    private val base = "http://127.0.0.1:${ShopBackend.start(0).also { ShopBackend.reset() }}/"
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SessionPrefs(PreferenceManager.getDefaultSharedPreferences(app))
    private val token = JSONObject(post("connect/token", "grant_type=password&username=demo@shop.example&password=Password1&client_id=shop-app")).getString("access_token")
    private val api: ApiService = Retrofit.Builder().baseUrl(base)
        .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(ParamsAdapter()).add(KotlinJsonAdapterFactory()).build()))
        .build().create(ApiService::class.java)
    private val translations = TranslationRepository(Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build())

    init {
        prefs.accessToken = token
        prefs.customerId = "8f1c2a7e-4b6d-4e2a-9c1b-0d5e6f7a8b90"
        prefs.prefs.edit().putString("selectedCountryCode", "SWE").commit()
        prefs.selectedLanguageCode = "en-US"
    }

    @After
    fun stop() = ShopBackend.stop()

    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value")
    }

    @Test
    fun hubShowsTheOrderCountFromTheOrdersHead() {
        val vm = AccountViewModel(translations, AnalyticsTracker(app, prefs), prefs, AuthRepository(api, prefs))
        LaunchAction(vm, 1).invoke()
        assertEquals(2, await { vm.orderCountLiveData.value })
    }

    @Test
    fun orderHistoryListsTheCustomersOrders() {
        val vm = OrderHistoryViewModel(translations, AnalyticsTracker(app, prefs), prefs, AuthRepository(api, prefs))
        vm.orderRequest()
        @Suppress("UNCHECKED_CAST")
        val orders = await { vm.observable.get() as List<Order>? }
        assertEquals(listOf("100001", "100002"), orders.mapNotNull { it.orderNumber }.sorted())
    }

    @Test
    fun userInformationScreenLoadsTheSignedInCustomer() {
        val vm = EditUserInfoViewModel(translations, AnalyticsTracker(app, prefs), prefs, AuthRepository(api, prefs))
        LoadingStateAction(vm, 0).invoke()
        val user = await { vm.userState.get() }
        assertEquals("Demo" to "Customer", user.firstName to user.lastName)
        assertEquals(user.mobileNumber, vm.phoneNumber.get())
    }

    private fun post(path: String, form: String): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
