package com.lanvifen.androidapp

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.home.searchContainer
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.signin.SigninFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shopbackend.ShopBackend
import testing.AppRun
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The screens on a phone of 360 by 740 dp, reached by touch from the launcher: each shown control
 * (a view that takes taps, an input, a switch) has a size, lies on the screen or in a list that
 * scrolls, and takes a touch at its middle. Each screen's views, with size and place, are written
 * beside its picture (target/screens/phone-*.txt).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PhoneScreensTest {
    private val run = AppRun()
    private val faults = mutableListOf<String>()

    @After
    fun stop() = ShopBackend.stop()

    /** The shown windows of [activity] (its own and its dialogs' and sheets'), the topmost last. */
    private fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.filterIsInstance<View>().filter { w -> (w.layoutParams as WindowManager.LayoutParams).let { w.isShown && it.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0
            && (w === activity.window.decorView || it.token === activity.window.attributes.token) } }
    }

    private fun idle(millis: Long = 50) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun text(v: View) = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }

    private fun name(v: View) = "${v.javaClass.simpleName}" + (if (v.id > 0) runCatching { "/" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else "") + (text(v)?.let { " \"${it.take(30)}\"" } ?: "")

    private fun scrolls(v: View): Boolean {
        var p = v.parent
        while (p is View) {
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)
                || p is androidx.recyclerview.widget.RecyclerView || p is android.widget.ScrollView || p is androidx.core.widget.NestedScrollView
                || p is android.widget.HorizontalScrollView || p is androidx.viewpager.widget.ViewPager) return true
            p = p.parent
        }
        return false
    }

    /** Whether [v] has something to show: a text, an image view (a button's picture), or a shown view holding one. */
    private fun content(v: View): Boolean = when (v) {
        is TextView -> text(v) != null
        is ViewGroup -> (0 until v.childCount).map { v.getChildAt(it) }.any { it.visibility == View.VISIBLE && content(it) }
        else -> true
    }

    private fun control(v: View) = v.isShown && (v.hasOnClickListeners() || v is EditText || v is CompoundButton)

    /**
     * Touches [v] at the middle of its shown part: down, a tap's time, then up (a tap) or cancel.
     * True if the touch pressed [v], a control inside it, or a control that covers it whole to take its taps.
     */
    private fun press(v: View, click: Boolean): Boolean {
        val shown = Rect()
        if (!v.getGlobalVisibleRect(shown)) return false
        val root = v.rootView
        val at = IntArray(2).also { root.getLocationOnScreen(it) }
        val x = shown.exactCenterX() - at[0]
        val y = shown.exactCenterY() - at[1]
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(ViewConfiguration.getTapTimeout() + 20L)
        val whole = Rect().also { v.getGlobalVisibleRect(it) }
        val pressed = all(root).any { it.isPressed && (it === v || generateSequence(it.parent) { p -> p.parent }.any { p -> p === v }
            || control(it) && Rect().also { r -> it.getGlobalVisibleRect(r) }.contains(whole)) }
        val end = if (click && pressed) MotionEvent.ACTION_UP else MotionEvent.ACTION_CANCEL
        root.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), end, x, y, 0))
        idle(500)
        return pressed
    }

    /** Saves and writes down what [activity] shows, and notes each control that is 0 px, off the screen or that no touch reaches. */
    private fun look(activity: Activity, name: String) {
        idle(500)
        run.save(activity, "phone-$name")
        val top = windows(activity).last()
        val lines = mutableListOf<String>()
        for (v in all(top).filter { it.isShown }) {
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            val place = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
            lines += "${place.toShortString()} ${v.width}x${v.height} ${name(v)}"
            if (!control(v)) continue
            val shown = Rect()
            val fault = when {
                (v.width == 0 || v.height == 0) && content(v) -> "0 px"
                v.width == 0 || v.height == 0 -> null // all it holds is hidden or empty till the code fills it
                !v.getGlobalVisibleRect(shown) || shown.width() * shown.height() * 2 < v.width * v.height -> if (scrolls(v)) null else "off the screen"
                !v.isEnabled || v.width == top.width && v.height == top.height -> null // a backdrop that takes the taps beside a sheet
                !press(v, false) -> "not reached by a touch"
                else -> null
            }
            if (fault != null) faults += "$name: ${name(v)} at ${place.toShortString()}: $fault".also { lines += "!! $it"; println(it) }
        }
        File("target/screens/phone-$name.txt").writeText(lines.joinToString("\n"))
    }

    /** Touches the control showing [text] (or holding a view that shows it) in the topmost window of [activity]. */
    private fun touch(activity: Activity, text: String) {
        run.pump({ windows(activity).last().let { top -> all(top).any { it.isShown && text(it) == text } } }, 10_000)
        val top = windows(activity).last()
        val showing = all(top).filter { it.isShown && control(it) && all(it).any { k -> k.isShown && text(k) == text } }
        touch(activity, showing.firstOrNull { c -> showing.none { it !== c && all(c).contains(it) } }
            ?: throw AssertionError("no control shows \"$text\" on top of ${activity.javaClass.simpleName}: ${all(top).mapNotNull { if (it.isShown) text(it) else null }}"))
    }

    /** Touches [v], which must show in the topmost window of [activity]. */
    private fun touch(activity: Activity, v: View) {
        assertTrue("${name(v)} shows on top", v.isShown && v.rootView === windows(activity).last())
        if (!press(v, true)) { faults += "${name(v)}: not reached by a touch"; v.performClick(); idle(500) }
        run.settle(800)
    }

    private fun screen(main: MainActivity): Fragment? = (main.supportFragmentManager.primaryNavigationFragment as? NavHostFragment)
        ?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun eachScreenWithinReachTakesTouches() {
        val onboarding = run.start<OnboardingActivity>(run.next(run.launch<Activity>()))
        run.settle(300)
        look(onboarding, "onboarding")
        touch(onboarding, onboarding.binding.container)
        look(onboarding, "country")
        touch(onboarding, "Confirm country")

        touch(onboarding, onboarding.binding.primaryButton)
        val login = run.start<LoginActivity>(run.next(onboarding))
        run.settle(700)
        look(login, "signin")
        val form = (login.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SigninFragment
        form.binding!!.emailInput.getInput().setText("nobody@shop.example")
        form.binding!!.passwordInput.getInput().setText("Wrong123")
        run.settle(300)
        touch(login, form.binding!!.saveButton)
        look(login, "signin-refused")
        touch(login, "Forgot your password?")
        look(login, "reset-password")
        touch(login, login.binding.iconView)
        touch(login, "Create account")
        look(login, "signup")
        login.finish()

        touch(onboarding, onboarding.binding.secondaryButton)
        val main = run.start<MainActivity>(run.next(onboarding))
        run.pump({ screen(main)?.view != null })
        run.settle(1000)
        look(main, "home")
        touch(main, (screen(main) as HomeFragment).binding!!.searchContainer)
        look(main, "search")
        main.onBackPressedDispatcher.onBackPressed()
        run.settle(500)
        touch(main, "Women")
        look(main, "categories")
        touch(main, "Dresses")
        look(main, "listing")
        touch(main, main.findViewById(R.id.nav_home))

        touch(main, main.findViewById(R.id.account))
        look(main, "account")
        touch(main, "Settings")
        look(main, "settings")
        main.onBackPressedDispatcher.onBackPressed()
        run.settle(500)
        touch(main, main.findViewById(R.id.navigationLike))
        look(main, "likes")
        touch(main, main.findViewById(R.id.customer_care_graph))
        look(main, "help")
        touch(main, "Help")
        look(main, "help-page")
        main.onBackPressedDispatcher.onBackPressed()
        run.settle(500)
        touch(main, main.findViewById(R.id.nav_cart))
        look(main, "cart")
        touch(main, "Organic Cotton Tee")
        look(main, "product")
        assertEquals(emptyList<String>(), faults)
    }
}
