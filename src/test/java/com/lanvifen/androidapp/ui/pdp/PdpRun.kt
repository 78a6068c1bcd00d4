package com.lanvifen.androidapp.ui.pdp

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.analytics.SessionPrefs
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The product page as a returning guest opens it from the home tab, against the shop stand-in. */
class PdpRun {
    val run = AppRun()
    lateinit var host: Fragment

    /**
     * Runs the main looper, its clock going on 20 ms a step (the page's delayed steps), until [done] holds
     * or [millis] have passed both in real time and on the looper's clock, which a loaded machine slows.
     */
    fun until(millis: Long = 30_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + millis
        val clockEnd = SystemClock.uptimeMillis() + millis
        while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < clockEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts the app (the demo customer signed in with [signIn]) and opens product [id] as the home tab opens a product by its identifier (a product link). */
    fun open(id: String, loads: Boolean = true, signIn: Boolean = false): ProductDetailFragment {
        run.prefs.edit().putBoolean("firstOpen", false).putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch()))
        host = main.supportFragmentManager.fragments.first { it is NavHostFragment }
        var home: HomeFragment? = null
        assertTrue("home tab shown", until { (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.also { home = it }?.view != null })
        if (signIn) {
            val guest = SessionPrefs(run.prefs).customerId
            androidx.lifecycle.ViewModelProvider(main)[app.login2.LoginViewModel::class.java].login("demo@shop.example", "Password1")
            assertTrue("signed in", until { SessionPrefs(run.prefs).isLoggedIn && SessionPrefs(run.prefs).customerId != guest })
        }
        // The start stores its translations off the main thread; the page's labels are read when it is made.
        val translations = (run.app as com.lanvifen.androidapp.App).component.provider8.get() as app.livedata.TranslationRepository
        assertTrue("translations stored", until { translations.getTranslation("/Cart/Add").isNotEmpty() })
        home!!.openProductDetail(id)
        var page: ProductDetailFragment? = null
        assertTrue("product $id shown", until {
            page = host.childFragmentManager.primaryNavigationFragment as? ProductDetailFragment
            val p = page
            p?.binding != null && !loads || p?.binding != null && p.binding?.errorText?.text?.toString() == p.viewModel.productLiveData.value?.name && p.isSizeAdapterInitialized &&
                (p.sizeAdapter.itemCount > 0 || (p.viewModel.productLiveData.value?.variations?.size ?: 0) > 6) // more than six sizes: none listed
        })
        until(1000)
        run.save(page!!.requireActivity(), "pdp-$id")
        return page!!
    }

    /** The sheet (dialog) the page opened last, once it shows. */
    fun sheet(): DialogFragment {
        var sheet: DialogFragment? = null
        assertTrue("a sheet opens", until { (host.childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.also { sheet = it }?.view != null })
        until(1500)
        run.save(sheet!!.requireActivity(), "pdp-sheet-${sheet!!.javaClass.simpleName}")
        return sheet!!
    }

    /** The texts shown under [v], list rows included. */
    fun texts(v: View?): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        else -> emptyList()
    }

    /** Taps the part of [v] that takes taps (a list row's clickable view). */
    fun tap(v: View): Boolean = if (v.hasOnClickListeners()) v.performClick() else
        v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it)) }

    /** Taps the row of [sheet]'s list that shows [text]. */
    fun pick(sheet: DialogFragment, text: String) = assertTrue("$text in ${texts(sheet.view)}", rows(sheet.requireView()).any { text in texts(it) && tap(it) })

    private fun rows(v: View): List<View> = when (v) {
        is androidx.recyclerview.widget.RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }
        is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The guest's cart as the stand-in holds it. */
    fun cart(): JSONObject = JSONObject(get("v1/cart/${SessionPrefs(run.prefs).customerId}?countryCode=SWE&languageCode=en-US"))

    /** The guest's liked product codes as the stand-in holds them. */
    fun likes(): String = get("v1/product-like-codes/${SessionPrefs(run.prefs).customerId}")

    private fun get(path: String): String {
        val c = URL(run.base + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer ${SessionPrefs(run.prefs).accessToken}")
        return c.inputStream.use { it.readBytes().decodeToString() }
    }
}
