package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.preference.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shopbackend.ShopBackend
import java.io.File

/**
 * Runs the app as its launcher starts it, against the shop backend stand-in on this machine: the
 * app's own server setting (EnvironmentController's custom URLs) points every host at it.
 */
class AppRun {
    init {
        // An earlier test's activities (same JVM) end first: they kept observing the app's shared
        // action signal and could take it from this test's screens.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        // What their ending posts runs now (Adyen's drop-in takes Robolectric's null service name badly).
        repeat(3) { runCatching { shadowOf(Looper.getMainLooper()).idle() } }
    }

    val app = RuntimeEnvironment.getApplication()
    val base = "http://127.0.0.1:${ShopBackend.start(0).also { ShopBackend.reset() }}/"
    val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    init {
        // Android starts the manifest's providers (the Facebook SDK's init provider) with the
        // process; Robolectric only on first use.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.FacebookInitProvider")?.close()
        prefs.edit().putBoolean("custom_url_added", true).putString("custom_base_url", base)
            .putString("custom_api_url", base).putString("custom_id_url", base).putString("custom_reviews_url", base).commit()
    }

    /** Runs the main looper, with the calls it waits on, until [done] holds (30 s at most: CI machines run loaded). */
    fun pump(done: () -> Boolean = { false }, millis: Long = 30_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the main looper for [millis] (the screen's loads come in). */
    fun settle(millis: Long = 1_000) { pump(millis = millis) }

    /** The activity that [activity] starts next. */
    fun next(activity: Activity): Intent {
        var started: Intent? = null
        pump({ shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        return started ?: throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> start(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).also { started += it }.setup().get()

    /** The launcher activity, started as the launcher starts it. */
    fun <A : Activity> launch(): A = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Saves what [activity] shows, with its open dialogs and sheets over it, as target/screens/[name].png. */
    fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val global = WindowManagerGlobal.getInstance()
        val params = WindowManagerGlobal::class.java.getDeclaredField("mParams").apply { isAccessible = true }.get(global) as List<*>
        (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).forEachIndexed { i, w ->
            if (w is View && w.isShown && (w === view || (params[i] as WindowManager.LayoutParams).token === activity.window.attributes.token)) {
                val at = IntArray(2).also { w.getLocationOnScreen(it) }
                canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
            }
        }
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private val started = mutableListOf<ActivityController<out Activity>>()
    }
}
