package app.di

import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import app.analytics.AnalyticsTracker
import app.analytics.BaseUrlHelper
import app.analytics.EventFlowHolder
import app.analytics.SessionPrefs
import app.analytics.UrlBuilder
import api.ApiService
import app.auth2.TokenInterceptor
import app.coroutine.RecentSearchRepository
import app.coroutine.RecentlyViewedRepository
import app.livedata.TranslationRepository
import com.bumptech.glide.d_2
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lanvifen.androidapp.App
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.utils.service.ParamsAdapter
import converter.JsonConverterFactory
import di.ScopedProvider
import http.ClientBuilder
import http.HttpCache
import http.HttpClient
import json.AdapterFactory
import json.JsonMapper
import jsonbuild.JsonBuffer
import prefs.ContextPreferences
import provision.ProvisionCheck
import rest.RetrofitBuilder
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ProviderFactory(
    val module: AppComponent,
    val providerIndex: Int,
) : ScopedProvider {
    /**
     * providerIndex picks the object to build. Most branches construct a new object on every call,
     * and an index outside 0..14 throws AssertionError.
     */
    override fun get(): Any = when (providerIndex) {
        0 -> {
            val context = module.platform.context as App
            ProvisionCheck.requireProvided(context)
            val retrofit = module.retrofitBuilder.get() as RetrofitBuilder
            val interceptor = module.tokenInterceptor.get() as TokenInterceptor
            val okHttpCacheDir = Environment.getDownloadCacheDirectory()
            val cache = HttpCache(okHttpCacheDir)
            // One minute for both connect and read timeouts.
            val timeout = 1L
            // Above API 23 the client uses its default TLS setup. On 23 and below, an SSL socket
            // factory is built from the platform's default trust managers.
            val client = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val builder = ClientBuilder()
                builder.connectTimeout(timeout, TimeUnit.MINUTES)
                builder.readTimeout(timeout, TimeUnit.MINUTES)
                builder.interceptors.add(StethoInterceptor())
                builder.authenticator(interceptor)
                builder.cache = cache
                HttpClient(builder)
            } else {
                val baseClient = try {
                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    // A null KeyStore makes the factory use the system default trust store.
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, trustManagers, SecureRandom())
                    val builder = ClientBuilder()
                    builder.sslSocketFactory(
                        sslContext.socketFactory,
                        trustManagers.filterIsInstance<X509TrustManager>().first()
                    )
                    HttpClient(builder)
                } catch (e: Exception) {
                    // Checked security exceptions surface as an unchecked RuntimeException from
                    // get().
                    throw RuntimeException(e)
                }
                // Same timeouts, Stetho interceptor, authenticator and cache as the newer-API
                // branch.
                val builder = baseClient.newBuilder()
                builder.connectTimeout(timeout, TimeUnit.MINUTES)
                builder.readTimeout(timeout, TimeUnit.MINUTES)
                builder.interceptors.add(StethoInterceptor())
                builder.authenticator(interceptor)
                builder.cache = cache
                HttpClient(builder)
            }

            // The client is set before configure() and build() so the service uses it.
            retrofit.client = client
            retrofit.configure()
            val service = retrofit.build().create() as ApiService
            ProvisionCheck.requireProvided(service)
            service
        }

        1 -> {
            val moshi = module.jsonMapper.get() as JsonMapper
            val httpClient = module.httpClient.get() as HttpClient
            val retrofit = RetrofitBuilder()
            // A null client fails here with "client == null".
            Objects.requireNonNull(httpClient, "client == null")
            retrofit.client = httpClient
            val paramsBuilder = JsonBuffer()
            // The ParamsAdapter mapper's converter is added before the general mapper's, so it
            // sits first in the factory list.
            paramsBuilder.add(ParamsAdapter())
            val paramsMapper = JsonMapper(paramsBuilder)
            val converterFactories = retrofit.converterFactories
            converterFactories.add(JsonConverterFactory(paramsMapper))
            if (moshi == null) {
                throw NullPointerException("moshi == null")
            }
            converterFactories.add(JsonConverterFactory(moshi))
            retrofit
        }

        2 -> {
            val builder = JsonBuffer()
            builder.add(ParamsAdapter())
            val factory = AdapterFactory(6)
            // Inserts at the current insertIndex, then advances it so later inserts land after
            // this factory.
            builder.factories.add(builder.insertIndex++, factory)
            JsonMapper(builder)
        }

        3 -> {
            val context = module.platform.context as App
            ProvisionCheck.requireProvided(context)
            val interceptor = module.tokenInterceptor.get() as TokenInterceptor
            val okHttpCacheDir = Environment.getDownloadCacheDirectory()
            val cache = HttpCache(okHttpCacheDir)
            val timeout = 1L
            // Unlike branch 0, this client has no Stetho interceptor and no custom SSL setup.
            val builder = ClientBuilder()
            builder.authenticator(interceptor)
            builder.connectTimeout(timeout, TimeUnit.MINUTES)
            builder.readTimeout(timeout, TimeUnit.MINUTES)
            builder.cache = cache
            HttpClient(builder)
        }

        4 -> {
            val context = module.platform.context as App
            ProvisionCheck.requireProvided(context)
            val sessionPrefs = module.sessionPrefs.get() as SessionPrefs
            val baseUrlHelper = module.baseUrlHelper.get() as BaseUrlHelper
            TokenInterceptor(
                context,
                sessionPrefs,
                baseUrlHelper
            )
        }

        5 -> {
            val preferences = module.defaultPreferences.get() as SharedPreferences
            SessionPrefs(preferences)
        }

        6 -> {
            val context = module.platform.context as App
            ProvisionCheck.requireProvided(context)
            val preferences = ContextPreferences.getDefaultSharedPreferences(context)
            ProvisionCheck.requireProvided(preferences)
            preferences
        }

        7 -> {
            // The result is unused, but the SessionPrefs provider still runs.
            module.sessionPrefs.get() as SessionPrefs
            BaseUrlHelper()
        }

        8 -> {
            val database = module.database.get() as AppDatabase
            TranslationRepository(database)
        }

        9 -> {
            val context = module.platform.context as App
            ProvisionCheck.requireProvided(context)
            val builder = d_2.f(context, AppDatabase::class.java, "shop-db")
            // These flags turn off required migrations, allow dropping all tables on fallback and
            // permit main-thread queries.
            builder.requireMigration = false
            builder.dropAllTablesOnFallback = true
            builder.allowMainThreadQueries = true
            builder.build() as AppDatabase
        }

        10 -> {
            val context = module.platform.context as App
            ProvisionCheck.requireProvided(context)
            val sessionPrefs = module.sessionPrefs.get() as SessionPrefs
            AnalyticsTracker(context, sessionPrefs)
        }

        11 -> EventFlowHolder()

        12 -> {
            val sessionPrefs = module.sessionPrefs.get() as SessionPrefs
            val baseUrlHelper = module.baseUrlHelper.get() as BaseUrlHelper
            UrlBuilder(sessionPrefs, baseUrlHelper)
        }

        13 -> {
            val database = module.database.get() as AppDatabase
            RecentlyViewedRepository(database)
        }

        14 -> {
            val database = module.database.get() as AppDatabase
            RecentSearchRepository(database)
        }

        else -> throw AssertionError(providerIndex)
    }
}
