/*
 * Robolectric tests that drive the app's wish tab against the shop backend at run.base. The first
 * test seeds a guest's likes over HTTP, checks that they are listed, then unlikes one. The second
 * signs in, delivers a likes push and follows its notification into the tab. The third adds a
 * liked product to the cart through the size sheet. The call helper sends requests with the access
 * token and customerId the app keeps in run.prefs, so it is usable only once the app has started
 * and stored them. likedCards starts the app and seeds likes, then listedCards waits for the tab's
 * list, lays it out so its cards exist, and stores the fragment in likes for the assertions that
 * follow.
 */
package com.lanvifen.androidapp.ui.favorites

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.signin.SigninFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import com.lanvifen.androidapp.ui.splash.SplashActivity
import com.lanvifen.androidapp.utils.FirebaseMessagingService
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend
import testing.AppRun
import java.net.HttpURLConnection
import java.net.URL

/** The wish tab: the app guest's likes at the shop backend stand-in, listed and removed; a signed-in customer's, opened from a likes push. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesTest {
    /**
     * Each test gets its own AppRun, whose prefs, base URL and activity-stepping helpers every
     * helper below shares.
     */
    private val run = AppRun()

    /**
     * Stops the backend after each test, so it is not left running into the next one.
     */
    @After
    fun stop() = ShopBackend.stop()

    /**
     * Sends one request to run.base plus path with the stored access token as a Bearer header and
     * returns the response body as text. With a body it also enables output and marks the body as
     * JSON. Reading inputStream throws on an error status, so a failed request fails the test.
     */
    private fun call(method: String, path: String, body: String? = null): String {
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

    /**
     * Reads the stored customer's liked codes as a JSON array of strings, so ["1001-01"] gives
     * listOf("1001-01").
     */
    private fun likeCodes(): List<String> {
        val codes = JSONArray(call("GET", "v1/product-like-codes/" + run.prefs.getString("customerId", null)))
        return (0 until codes.length()).map { codes.getString(it) }
    }

    /**
     * Collects the text of every TextView under v, depth-first in child order; other leaf views
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Set only by listedCards; the tests read its binding and adapter after the list has loaded.
     */
    private lateinit var likes: FavoritesFragment

    /** The app started as a guest with [codes] liked at the stand-in, on the wish tab: its product cards. */
    private fun likedCards(vararg codes: String): List<View> {
        // With onboarding marked as shown, the launcher's next activity is started as
        // MainActivity.
        run.prefs.edit().putBoolean("onboardingHasShown", true).commit()
        val main = run.start<MainActivity>(run.next(run.launch<Activity>()))
        run.settle()
        // Posts the codes as a JSON array before the tab opens, so the tab's first load already
        // sees them; "1001-01" and "1005-01" become ["1001-01", "1005-01"].
        call("POST", "v1/customers/" + run.prefs.getString("customerId", null) + "/likes", codes.joinToString(", ", "[", "]") { "\"$it\"" })
        main.selectTab(R.id.navigationLike)
        // The screenshot name carries the like count, e.g. likes-2.
        return listedCards(main, "likes-${codes.size}")
    }

    /** The wish tab of [main] once its likes have loaded, saved as [name]: its product cards. */
    private fun listedCards(main: MainActivity, name: String): List<View> {
        // A lambda rather than a value, because the tab's host fragment may not exist until the
        // pump below has run the looper.
        val host = { main.supportFragmentManager.findFragmentByTag("bottomNavigation#2") as NavHostFragment? }
        // The screen shows its states a second after the likes load: the looper's clock goes on until it does.
        assertTrue(run.pump({
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            ((host()?.childFragmentManager?.primaryNavigationFragment as? FavoritesFragment)?.binding as app.databinding.ListScreenBaseBinding?)
                ?.let { it.rvList.isShown && it.loading.visibility == View.GONE } == true
        }))
        // The pump has passed, so the host and its FavoritesFragment both exist here.
        likes = host()!!.childFragmentManager.primaryNavigationFragment as FavoritesFragment
        val list = (likes.binding as app.databinding.ListScreenBaseBinding).rvList
        run.save(main, name)
        // Measuring and laying out twice at 1080 by 6000 px, with a settle between, makes the
        // RecyclerView attach a child for every card that fits; only those attached cards are
        // returned.
        repeat(2) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            run.settle(300)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun likedProductsAreListedAndTheirToggleRemovesThem() {
        val cards = likedCards("1001-01", "1005-01")
        val shown = cards.flatMap { texts(it) }
        // Both seeded codes' product names must appear among the cards' texts, and on failure the
        // message prints every text.
        assertTrue(shown.toString(), shown.contains("Linen Shirt Dress") && shown.contains("Wide Leg Trousers"))
        // The likes' count (the response's X-Total-Count) titles the list.
        val title = (likes.binding as app.databinding.ListScreenBaseBinding).emptyTitle
        assertTrue(title.text.toString(), run.pump({ title.text.toString() == "2 liked items" }))
        // The screen shows its list: hiding the states as the likes load left the whole screen hidden.
        assertTrue((likes.binding as app.databinding.ListScreenBaseBinding).rvList.isShown)

        val card = cards.first { "Wide Leg Trousers" in texts(it) }
        // Clicks the image inside the trousers card's like button, which sends the unlike for
        // 1005-01.
        DataBindingUtil.getBinding<ProductCardBinding>(card)!!.likeButton.binding.imageView.performClick()
        // Waits until the backend has dropped the code, then checks that only 1001-01 remains.
        run.pump({ "1005-01" !in likeCodes() })
        assertEquals(listOf("1001-01"), likeCodes())
        // The unliked product leaves the list and its count (the list is paged again 300 ms after the removal).
        assertTrue(title.text.toString(), run.pump({
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Reads the paging adapter's snapshot instead of the attached views, since the cards
            // are not laid out again here.
            likes.likedAdapter.snapshot().items.map { it.name } == listOf("Linen Shirt Dress") && title.text.toString() == "1 liked items"
        }))
    }

    @Test
    fun likePagePushOpensTheSignedInCustomersLikes() {
        // Signed in through the app: onboarding's sign-in button and the sign-in form.
        val onboarding = run.start<OnboardingActivity>(run.next(run.launch<Activity>()))
        run.settle(300)
        onboarding.binding.primaryButton.performClick()
        // The primary button on onboarding leads to LoginActivity, which run.next picks up and
        // starts.
        val login = run.start<LoginActivity>(run.next(onboarding)).also { run.settle(700) }
        val form = (login.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SigninFragment
        form.binding!!.emailInput.getInput().setText("demo@shop.example")
        form.binding!!.passwordInput.getInput().setText("Password1")
        // Submitting the form leads to MainActivity, which is built and set up directly from the
        // login's next intent.
        form.binding!!.saveButton.performClick()
        val signedIn = Robolectric.buildActivity(MainActivity::class.java, run.next(login)).setup()
        run.settle()

        // A push with the likes page's link; a tap on its notification clears the task and starts the splash.
        val push = Intent(run.app, FirebaseMessagingService::class.java).putExtra("gcm.notification.title", "Your likes")
            .putExtra("gcm.notification.body", "Still thinking about them?").putExtra("deeplink", "likepage")
        // Delivers the push by starting the messaging service with this intent; exactly one
        // notification must result.
        Robolectric.buildService(FirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val notification = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The signed-in main activity is torn down, so the tap starts from the splash.
        signedIn.pause().stop().destroy()
        // Starts the splash with the intent saved in the notification's PendingIntent, as a tap
        // would.
        val splash = run.start<SplashActivity>(shadowOf(notification.contentIntent).savedIntent)
        var next = run.next(splash)
        // Skips next intents that have no component until the splash names an activity, which is
        // then started as MainActivity.
        while (next.component == null) next = run.next(splash)
        val main = run.start<MainActivity>(next)

        val shown = listedCards(main, "likes-push").flatMap { texts(it) }
        // Nothing is seeded in this test, so these names come from the likes the backend holds for
        // the signed-in customer.
        assertTrue(shown.toString(), shown.contains("Organic Cotton Tee") && shown.contains("Canvas Sneakers"))
    }

    @Test
    fun addToBagOpensTheProductsSizeSheetAndThePickedSizeGoesToTheCart() {
        val card = likedCards("1001-01").first { "Linen Shirt Dress" in texts(it) }
        // The card's action button opens the product's size sheet in the tab's NavController.
        DataBindingUtil.getBinding<ProductCardBinding>(card)!!.actionButton.performClick()
        val host = NavHostFragment.findNavController(likes)
        assertTrue(run.pump({ host.currentDestination?.id == R.id.productDetailSizeBottomSheetFragment }))
        // Once navigation reaches the sheet destination, the sheet is the last fragment of the
        // fragment manager that holds likes.
        val sheet = likes.parentFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        assertTrue(run.pump({ sheet.view != null && "M" in texts(sheet.requireView()) }))

        // Finds the first TextView reading exactly M, depth-first; the loop below then climbs to
        // the nearest ancestor with a click listener, which takes the tap.
        fun row(v: View): View? = if (v is TextView && v.text.toString() == "M") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        var size = row(sheet.requireView())
        while (size != null && !size.hasOnClickListeners()) size = size.parent as? View
        size!!.performClick()
        val customer = run.prefs.getString("customerId", null)
        // The cart must hold the product code with the size appended, so 1001-01 with size M
        // becomes 1001-01-M.
        assertTrue(run.pump({ "1001-01-M" in call("GET", "v1/cart/$customer?countryCode=SWE") }))
        // The added-to-cart dialog follows.
        assertTrue(run.pump({ host.currentDestination?.id == R.id.productDetailAddedToCardDialogFragment }))
        run.save(likes.requireActivity(), "likes-added-dialog")
    }
}
