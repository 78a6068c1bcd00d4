package com.lanvifen.androidapp

import android.app.Application
import app.di.AppComponent
import app.di.LifecycleCallbacks
import androidx.preference.PreferenceManager
import app.analytics.SessionPrefs
import com.optimizely.ab.Optimizely
import com.optimizely.ab.OptimizelyUserContext
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale

/**
 * The application: creates app.di.AppComponent once (on first use) and hands it to the screens'
 * component managers; keeps the fragments that are alive and the chosen language.
 */
class App : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager { AppComponent(ApplicationContextModule(this)) }

    /** BaseFragment2 adds itself in onCreate and removes itself in onDestroy. */
    val activeFragments: MutableSet<Any> = LinkedHashSet()

    /** The experiment client, built once from the datafile shipped in res/raw (each flag rolled out on for everyone). */
    private val optimizely by lazy {
        Optimizely.builder().withDatafile(resources.openRawResource(R.raw.experiments).bufferedReader().use { it.readText() }).build()
    }
    private var userContext: OptimizelyUserContext? = null

    /**
     * The experiment user context of the session's customer, made again when the customer id
     * changes (sign-in, sign-out); null while the session has no customer id, and callers then
     * skip their experiments.
     */
    val optimizelyClient: OptimizelyUserContext?
        @Synchronized get() {
            val customerId = SessionPrefs(PreferenceManager.getDefaultSharedPreferences(this)).customerId
            if (customerId != userContext?.userId) userContext = customerId?.let(optimizely::createUserContext)
            return userContext
        }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    val component: AppComponent get() = generatedComponent() as AppComponent

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(LifecycleCallbacks())
        updateLocale()
    }

    /** Applies the language chosen in the settings ("sv-SE" gives Locale("sv")) to the app's resources. */
    fun updateLocale() {
        val code = PreferenceManager.getDefaultSharedPreferences(this).getString("selectedLanguageCode", null)
        if (code.isNullOrEmpty()) return
        val config = resources.configuration
        config.setLocale(Locale(code.substringBefore("-")))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun onLocaleChanged() = updateLocale()

    companion object {
        const val INITIAL_STATE = 0
    }
}
