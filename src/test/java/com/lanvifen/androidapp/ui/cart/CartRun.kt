package com.lanvifen.androidapp.ui.cart

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** The app from its launcher to the cart tab, the guest's cart filled at the shop backend stand-in. */
class CartRun(val run: AppRun = AppRun()) {
    lateinit var main: MainActivity
    val customer get() = run.prefs.getString("customerId", null)

    /** The cart tab's current screen. */
    val screen: Fragment
        get() = (main.supportFragmentManager.findFragmentByTag("bottomNavigation#3") as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** A call to the stand-in with the app's token. */
    fun call(method: String, path: String, body: String? = null): String {
        val c = URL(run.base + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + run.prefs.getString("accessToken", null))
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.use { it.readBytes().decodeToString() }
    }

    fun cartLines(): Map<String, Int> {
        val items = JSONObject(call("GET", "v1/cart/$customer?countryCode=SWE")).getJSONArray("items")
        return (0 until items.length()).associate { items.getJSONObject(it).getString("variationIdentifier") to items.getJSONObject(it).getInt("quantity") }
    }

    /** Starts the app (onboarding done), puts [lines] in the cart and selects the cart tab. */
    fun open(vararg lines: Pair<String, Int>): CartFragment {
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        main = run.start(run.next(run.launch<Activity>()))
        run.settle()
        lines.forEach { (variation, quantity) -> call("PUT", "v1/cart/$customer/item/$variation?countryCode=SWE", """{"quantity":$quantity}""") }
        main.selectTab(R.id.nav_cart)
        run.settle(2000)
        return screen as CartFragment
    }

    /** Runs the main looper and its clock on until [done] holds, or until 20 s have passed both in real time and on the clock. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        val clockEnd = android.os.SystemClock.uptimeMillis() + 20_000
        while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < clockEnd) {
            if (done()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return done()
    }

    /** Runs the main looper's clock on by [ms] (the screens' delayed steps). */
    fun advance(ms: Long) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        run.settle(300)
    }
}
