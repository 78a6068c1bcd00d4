/*
 * Builds the app's networking, storage, preference and analytics objects from one provider class
 * whose get() switches on providerIndex. Each branch pulls its dependencies through the
 * AppComponent's other providers and casts them, so the graph resolves on demand. The API service
 * combines a Retrofit builder, its own OkHttp client carrying the token interceptor, and the base
 * URL helper. Session prefs over the default preferences feed the interceptor, URL helpers and
 * tracker, and the Room database feeds the repositories. get() holds no state and constructs a new
 * object on every call.
 */
package app.di

import android.content.SharedPreferences
import android.os.Build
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
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lanvifen.androidapp.App
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.utils.service.ParamsAdapter
import retrofit2.converter.moshi.MoshiConverterFactory
import di.ScopedProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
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
     * providerIndex is fixed at construction; any index outside 0..14 reaches the else branch and
     * throws AssertionError.
     */
    override fun get(): Any = when (providerIndex) {
        0 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.platform) as App
            Preconditions.checkNotNullFromProvides(context)
            val retrofit = module.retrofitBuilder.get() as Retrofit.Builder
            val interceptor = module.tokenInterceptor.get() as TokenInterceptor
            val okHttpCacheDir = context.cacheDir
            // Both this client and the plain one in branch 3 get a 10 MiB disk cache in the app
            // cache directory.
            val cache = Cache(okHttpCacheDir, HTTP_CACHE_SIZE)
            val timeout = 1L
            // SDK levels above M use OkHttp's default TLS setup; M and below get an explicitly
            // built socket factory first.
            val client = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(timeout, TimeUnit.MINUTES)
                builder.readTimeout(timeout, TimeUnit.MINUTES)
                // Application interceptors run in the order added, Stetho first and then the token
                // interceptor, and the same object also answers authentication challenges.
                builder.interceptors().add(StethoInterceptor())
                builder.interceptors().add(interceptor)
                builder.authenticator(interceptor)
                builder.cache(cache)
                builder.build()
            } else {
                val baseClient = try {
                    // Initialising with a null KeyStore makes the factory use the platform's
                    // default trust store, which the TLS context below then uses.
                    val trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                    trustManagerFactory.init(null as KeyStore?)
                    val trustManagers = trustManagerFactory.trustManagers
                    val sslContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, trustManagers, SecureRandom())
                    val builder = OkHttpClient.Builder()
                    builder.sslSocketFactory(
                        sslContext.socketFactory,
                        trustManagers.filterIsInstance<X509TrustManager>().first()
                    )
                    builder.build()
                } catch (e: Exception) {
                    // Any setup failure surfaces as an unchecked RuntimeException wrapping the
                    // cause, so building the service fails.
                    throw RuntimeException(e)
                }
                // newBuilder keeps the socket factory and trust manager, so both SDK paths end
                // with the same timeouts, interceptors, authenticator and cache.
                val builder = baseClient.newBuilder()
                builder.connectTimeout(timeout, TimeUnit.MINUTES)
                builder.readTimeout(timeout, TimeUnit.MINUTES)
                builder.interceptors().add(StethoInterceptor())
                builder.interceptors().add(interceptor)
                builder.authenticator(interceptor)
                builder.cache(cache)
                builder.build()
            }

            // The client and the API base URL (BaseUrlHelper: the custom one if set) come before
            // build() so the service uses them.
            retrofit.client(client)
            retrofit.baseUrl((module.baseUrlHelper.get() as BaseUrlHelper).apiUrl)
            // Retrofit.Builder keeps only the last client given, so the service uses this
            // interceptor-equipped client rather than any client set earlier on the builder.
            val service = retrofit.build().create(ApiService::class.java)
            Preconditions.checkNotNullFromProvides(service)
            service
        }

        // Yields a Retrofit.Builder with the shared client and two Moshi converters but no base
        // URL, which has to be set before build(), as branch 0 does.
        1 -> {
            val moshi = module.jsonMapper.get() as Moshi
            val httpClient = module.httpClient.get() as OkHttpClient
            val retrofit = Retrofit.Builder()
            Objects.requireNonNull(httpClient, "client == null")
            retrofit.client(httpClient)
            val paramsBuilder = Moshi.Builder()
            paramsBuilder.add(ParamsAdapter())
            // Models no file gives a generated adapter are read by reflection, as the general mapper does.
            paramsBuilder.add(KotlinJsonAdapterFactory())
            val paramsMapper = paramsBuilder.build()
            // Retrofit offers each type to converter factories in the order added, so the mapper
            // holding ParamsAdapter is asked before the module's general Moshi.
            retrofit.addConverterFactory(MoshiConverterFactory.create(paramsMapper))
            if (moshi == null) {
                throw NullPointerException("moshi == null")
            }
            retrofit.addConverterFactory(MoshiConverterFactory.create(moshi))
            retrofit
        }

        // Moshi consults adapters in the order added, so ParamsAdapter takes the types it handles
        // and the reflective Kotlin factory covers the rest.
        2 -> {
            val builder = Moshi.Builder()
            builder.add(ParamsAdapter())
            val factory = KotlinJsonAdapterFactory()
            builder.add(factory)
            builder.build()
        }

        3 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.platform) as App
            Preconditions.checkNotNullFromProvides(context)
            val interceptor = module.tokenInterceptor.get() as TokenInterceptor
            val okHttpCacheDir = context.cacheDir
            val cache = Cache(okHttpCacheDir, HTTP_CACHE_SIZE)
            val timeout = 1L
            val builder = OkHttpClient.Builder()
            // This client has no interceptors; the token interceptor acts only as the
            // authenticator, which OkHttp calls when a response demands credentials, such as HTTP
            // 401.
            builder.authenticator(interceptor)
            builder.connectTimeout(timeout, TimeUnit.MINUTES)
            builder.readTimeout(timeout, TimeUnit.MINUTES)
            builder.cache(cache)
            builder.build()
        }

        4 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.platform) as App
            Preconditions.checkNotNullFromProvides(context)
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
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.platform) as App
            Preconditions.checkNotNullFromProvides(context)
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            Preconditions.checkNotNullFromProvides(preferences)
            preferences
        }

        7 -> {
            BaseUrlHelper(module.sessionPrefs.get() as SessionPrefs)
        }

        8 -> {
            val database = module.database.get() as AppDatabase
            TranslationRepository(database)
        }

        9 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.platform) as App
            Preconditions.checkNotNullFromProvides(context)
            val builder = Room.databaseBuilder(context, AppDatabase::class.java, "shop-db")
            // When no migration covers a schema version change, Room drops and recreates the
            // tables, losing stored rows instead of failing.
            builder.fallbackToDestructiveMigration()
            // Without this, Room throws IllegalStateException for queries run on the main thread.
            builder.allowMainThreadQueries()
            builder.build() as AppDatabase
        }

        10 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(module.platform) as App
            Preconditions.checkNotNullFromProvides(context)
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

    private companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache per client.
         */
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
    }
}
