package app.data.flow

import androidx.preference.PreferenceManager
import api.ApiService
import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import app.auth.state.ErrorState
import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.utils.service.ParamsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import environment.EnvironmentController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import shopbackend.ShopBackend

/** The pages repository (SharedWorker, as ServiceProviders builds it) fetches a content page from the shop backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SharedWorkerTest {
    @After
    fun stop() = ShopBackend.stop()

    @Test
    fun contentPageComesFromTheBackendAndAMissingPageIsAnError() {
        val port = ShopBackend.start(0)
        val prefs = SessionPrefs(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
        EnvironmentController(prefs).applyUrls("http://127.0.0.1:$port/id/", "http://127.0.0.1:$port/")
        val api = Retrofit.Builder()
            .baseUrl(BaseUrlHelper(prefs).apiUrl)
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder().add(ParamsAdapter()).add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(ApiService::class.java)
        val worker = SharedWorker(api, prefs)
        val results = mutableListOf<Any?>()

        runBlocking {
            worker.collectResults("wool-care") { results.add(it) }
            worker.collectResults("no-such-page") { results.add(it) }
        }

        assertEquals(2, results.size)
        val page = (results[0] as SuccessState).value as Content
        assertEquals("Care for wool", page.title)
        assertEquals(ErrorState::class.java, results[1]!!.javaClass)
    }
}
