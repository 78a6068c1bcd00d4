/*
 * Drives the account tab of the main screen through AccountRun against ShopBackend. Each test
 * builds its own AccountRun, which launches the app and signs in unless asked not to. Screens are
 * reached by clicks on rows and buttons. The tests then wait with pump for a condition, or let the
 * looper run with settle, and save screenshots along the way. Activities that the app starts are
 * read as intents with run.next(main), and their target class, data or extras are checked.
 */
package com.lanvifen.androidapp.ui.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment
import com.lanvifen.androidapp.ui.account.customerCare.CustomerCareFragment
import com.lanvifen.androidapp.ui.account.settings.SettingsFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import model.LoginMethod
import app.databinding.SwipeListBindingBase
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.notification.NotificationFragment
import app.databinding.AccountMenuBinding3
import app.databinding.ActionListBinding
import app.databinding.ProfileListBinding
import app.databinding.ProductDetailBinding
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment
import com.lanvifen.androidapp.ui.account.orderHistory.OrderHistoryFragment
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.data.model.Order
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend

/** The account tab's hub, its order history, an order's detail with its parcel tracking, the inbox. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountHubScreenTest {
    /**
     * Every test starts a new AccountRun against ShopBackend, so the backend is stopped after each
     * one.
     */
    @After fun stop() = ShopBackend.stop()

    @Test
    fun hubShowsTheSignedInCustomersOrderCount() {
        val account = AccountRun()
        // addressItem is the hub row titled "Order history" (see the table below), and its
        // description text shows the order count.
        val orders = (account.screen<AccountFragment>().binding as AccountMenuBinding3).addressItem
        // The count arrives with the orders call, so the test waits for the text to be set instead
        // of reading it at once.
        account.pump({ orders.descriptionText != null })
        assertEquals("2", orders.descriptionText)
    }

    @Test
    fun ordersRowOpensTheOrderAndItsTracking() {
        val account = AccountRun()
        val hub = account.screen<AccountFragment>()
        account.tap((hub.binding as AccountMenuBinding3).addressItem)
        val history = account.screen<OrderHistoryFragment>()
        val list = (history.binding as ActionListBinding).itemList
        // Orders are listed with the higher order number first.
        assertEquals(listOf("100002", "100001"), history.eventAdapter.snapshot().map { (it as Order).orderNumber })

        // Position 1 is order 100001, the older one, which has a shipment.
        account.row(list, 1).performClick()
        // While navigation is still running the screen may not be the detail fragment yet, hence
        // the safe cast inside the wait.
        account.pump({ (account.screen<Fragment>() as? OrderDetailFragment)?.viewModel?.resultLiveData?.value != null })
        val detail = account.screen<OrderDetailFragment>()
        account.save()
        assertEquals("100001", (detail.viewModel.resultLiveData?.value as Order).orderNumber)
        // relatedList holds the shipments, and row() lays the list out so that the view of row 0
        // exists.
        val shipment = account.row((detail.binding as ProductDetailBinding).relatedList, 0)
        // The shipment lists the stand-in's lines: name, brand, price, quantity, colour, size and article number;
        // at full price a line shows one price, no struck-through one (the line of 2 too).
        val lines = shipment.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.product_list)
        assertEquals(2, lines.childCount)
        for ((row, line) in listOf(listOf("Organic Cotton Tee", "Nordic Line", "2", "White", "M", "Art. no. 1003-01"), listOf("Slim Chinos", "Nordic Line", "1", "Beige", "M", "Art. no. 2003-01")).withIndex()) {
            // texts() skips invisible views, so a struck-through price that is hidden does not
            // count toward the single " SEK" text. Each expected list only has to be a subset, in
            // any order.
            val shown = texts(lines.getChildAt(row))
            assertTrue(shown.toString(), shown.containsAll(line) && shown.count { it.endsWith(" SEK") } == 1)
        }
        lines.requestLayout() // row() laid the shipment list out at the page's top, for the test alone
        account.settle()
        // Scrolls the line list into view so the saved screenshot shows it.
        lines.requestRectangleOnScreen(android.graphics.Rect(0, 0, lines.width, lines.height), true)
        account.settle()
        account.save("order-100001")
        (androidx.databinding.DataBindingUtil.getBinding<ProfileListBinding>(shipment))!!.trackingButton.performClick()
        // The tracking button starts the app's web view activity, read here from the next started
        // intent.
        val web = account.run.next(account.main)
        assertEquals(CustomWebViewActivity::class.java.name, web.component!!.className)
    }

    @Test
    fun aProcessingOrderWithNoShipmentListsItsLineUnderTheOrder() {
        val account = AccountRun()
        account.tap((account.screen<AccountFragment>().binding as AccountMenuBinding3).addressItem)
        // Row 0 is order 100002, the newest, which is still processing and has no shipment.
        account.row((account.screen<OrderHistoryFragment>().binding as ActionListBinding).itemList, 0).performClick()
        account.pump({ (account.screen<Fragment>() as? OrderDetailFragment)?.viewModel?.resultLiveData?.value != null })
        val lines = (account.screen<OrderDetailFragment>().binding as ProductDetailBinding).reviewList
        // The wait needs both one child and a real height, since a row in a list of zero height
        // would pass the count check yet not be seen.
        account.pump({ lines.childCount == 1 && lines.height > 0 })
        lines.requestRectangleOnScreen(android.graphics.Rect(0, 0, lines.width, lines.height), true)
        account.settle()
        account.save("order-100002")
        assertEquals(1, lines.childCount)
        assertTrue(lines.height > 0)
        val shown = texts(lines.getChildAt(0))
        assertTrue(shown.toString(), shown.containsAll(listOf("Recycled Wool Cardigan", "Luna Knit", "1", "Grey melange", "S")) && shown.any { it.endsWith(" SEK") })
    }

    @Test
    fun notificationsInboxShowsItsEmptyState() {
        val account = AccountRun()
        // open navigates by destination id straight to the inbox, not through a hub row.
        val inbox = account.open<NotificationFragment>(R.id.nav_accountNofication).binding as SwipeListBindingBase
        // With no notifications the empty text shows, the list is hidden and no refresh spinner is
        // left running.
        assertEquals(View.VISIBLE, inbox.emptyTextView.visibility)
        assertEquals(View.GONE, inbox.recyclerView.visibility)
        assertEquals(false, inbox.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun eachHubRowOpensThePageItsLabelNames() {
        val account = AccountRun()
        val hub = account.screen<AccountFragment>().binding as AccountMenuBinding3
        // The rows as AccountLabelsUpdateTask labels them (guest and signed-in menus), with the page each opens.
        listOf(
            hub.logoutItem to ("Notifications" to NotificationFragment::class.java),
            hub.supportItem to ("Settings" to SettingsFragment::class.java),
            hub.aboutItem to ("Customer care" to CustomerCareFragment::class.java),
            hub.wishlistItem to ("Notifications" to NotificationFragment::class.java),
            hub.profileItem to ("My account" to AccountDetailFragment::class.java),
            hub.addressItem to ("Order history" to OrderHistoryFragment::class.java),
            hub.settingsItem to ("Settings" to SettingsFragment::class.java),
            hub.ordersItem to ("Customer care" to CustomerCareFragment::class.java),
        ).forEach { (row, page) ->
            assertEquals(page.first, row.titleText)
            account.tap(row)
            // The row's title is the assertion message, so a failure names the row that opened the
            // wrong page.
            assertEquals(page.first, page.second, account.screen<Fragment>().javaClass)
            // Popping back to the hub before the next row keeps every tap starting from the same
            // screen.
            account.nav.popBackStack()
            account.settle()
        }
        // The last two rows leave the app: the rate row puts the store link in the intent's data.
        assertEquals("Rate our app", hub.languageItem.titleText)
        account.tap(hub.languageItem)
        assertEquals(STORE_LINK, account.run.next(account.main).dataString)
        assertEquals("Share our app", hub.legalItem.titleText)
        account.tap(hub.legalItem)
        // The share row starts a chooser, and its EXTRA_INTENT holds the inner send intent that
        // carries the link as text.
        val share = account.run.next(account.main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun guestHubOpensTheLoginScreen() {
        val account = AccountRun(signIn = false)
        val hub = account.screen<AccountFragment>().binding as AccountMenuBinding3
        // A guest sees a sign-up button, which starts LoginActivity with a LoginState set to
        // SIGN_IN.
        hub.signupButton.performClick()
        account.settle()
        val login = account.run.next(account.main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(LoginMethod.SIGN_IN, login.getParcelableExtra<LoginState>("state")!!.screenType)
    }

    /**
     * Collects texts depth first. An invisible view hides itself and all its children, so hidden
     * labels and prices are never collected.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else if (v is android.widget.TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private companion object {
        const val STORE_LINK = "https://play.google.com/store/apps/details?id=com.lanvifen.androidapp"
    }
}
