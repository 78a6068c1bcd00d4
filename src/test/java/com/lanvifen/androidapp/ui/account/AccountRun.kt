package com.lanvifen.androidapp.ui.account

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.analytics.SessionPrefs
import app.login2.LoginViewModel
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import testing.AppRun

/**
 * The main screen's account tab for the seeded customer: the app from its launcher (a returning
 * start: splash, translations, then MainActivity as the splash starts it), the
 * sign-in of the app's own login view model (its token and user-info calls store the session),
 * then the tab selected as a tap on it does.
 */
class AccountRun(signIn: Boolean = true, tab: Int = R.id.account) {
    val run = AppRun()
    val session = SessionPrefs(run.prefs)
    lateinit var main: MainActivity

    init {
        run.prefs.edit().putString("selectedCountryCode", "SWE").putString("selectedLanguageCode", "en-US")
            .putBoolean("firstOpen", false).putBoolean("onboardingHasShown", true).commit()
        start(run.launch())
        if (signIn) {
            val guest = session.customerId
            val login = ViewModelProvider(main)[LoginViewModel::class.java]
            login.login("demo@shop.example", "Password1")
            check(pump({ session.isLoggedIn && session.customerId != guest })) { "sign-in stored no customer" }
        }
        // The start stores its translations off the main thread; the tab's labels are read when it is made.
        val translations = (run.app as com.lanvifen.androidapp.App).component.provider8.get() as app.livedata.TranslationRepository
        check(pump({ translations.getTranslation("/Account/Settings/Title").isNotEmpty() })) { "no translations stored" }
        main.binding.bottomNavigation.selectedItemId = tab
        settle()
        save("${main.resources.getResourceEntryName(tab)}-${if (signIn) "customer" else "guest"}")
    }

    /** Saves the tab's screen as target/screens/account-[name].png. */
    fun save(name: String = screen<Fragment>().javaClass.simpleName) = run.save(main, "account-$name")

    val nav: NavController get() = main.navigationLiveData!!.value!!

    /** Follows [splash] to the MainActivity it starts, which becomes [main]. */
    fun start(splash: android.app.Activity) {
        var next = screenAfter(splash)
        if (next.component!!.className != MainActivity::class.java.name) next = screenAfter(run.start(next))
        main = run.start(next)
    }

    /** The next screen of the app started after [activity] (a permission request on the way is passed over). */
    private fun screenAfter(activity: android.app.Activity): Intent {
        var next = run.next(activity)
        while (next.component == null) next = run.next(activity)
        return next
    }

    /** The screen the account tab shows now. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> screen(): F =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as F

    /** Goes to [destination] (an action or destination id of the tab's graph) and lets it load. */
    fun <F : Fragment> open(destination: Int, args: android.os.Bundle? = null): F {
        nav.navigate(destination, args)
        settle()
        save()
        return screen()
    }

    /** A tap on a menu row of the account screens (its inner card takes the clicks). */
    fun tap(item: com.lanvifen.androidapp.utils.widget.AccountMenuItem) {
        item.card!!.performClick()
        settle()
        save()
    }

    /** The row at [position] of [list], laid out as the screen shows it. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        pump({ (list.adapter?.itemCount ?: 0) > position })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs the main looper with its clock moving on (data binding's frame callbacks and the
     * screens' delays come due) until [done] holds, or until [millis] have passed both in real time
     * and on the looper's clock.
     */
    fun pump(done: () -> Boolean = { false }, millis: Long = 30_000): Boolean {
        val end = System.currentTimeMillis() + millis
        val clockEnd = android.os.SystemClock.uptimeMillis() + millis
        while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < clockEnd) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    fun settle(millis: Long = 1_000) { pump(millis = millis) }

    /** The stand-in's answer (HTTP status) to a password sign-in of the seeded customer. */
    fun signInStatus(password: String): Int {
        val token = java.net.URL(run.base + "connect/token").openConnection() as java.net.HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.outputStream.use { it.write("grant_type=password&username=demo@shop.example&password=$password&client_id=shop-app".toByteArray()) }
        return token.responseCode
    }
}
