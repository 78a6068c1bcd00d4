package com.lanvifen.androidapp.ui.account

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvifen.androidapp.ui.account.language.LanguageFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import model.LoginMethod
import org.junit.Assert.assertTrue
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend

/** The account tab's hub, its order history, an order's detail with its parcel tracking, the inbox. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountHubScreenTest {
    @After fun stop() = ShopBackend.stop()

    @Test
    fun hubShowsTheSignedInCustomersOrderCount() {
        val account = AccountRun()
        val orders = (account.screen<AccountFragment>().binding as AccountMenuBinding3).addressItem
        account.pump({ orders.descriptionText != null })
        assertEquals("2", orders.descriptionText)
    }

    @Test
    fun ordersRowOpensTheOrderAndItsTracking() {
        val account = AccountRun()
        val hub = account.screen<AccountFragment>()
        account.tap((hub.binding as AccountMenuBinding3).ordersItem)
        val history = account.screen<OrderHistoryFragment>()
        val list = (history.binding as ActionListBinding).itemList
        assertEquals(listOf("100002", "100001"), history.eventAdapter.snapshot().map { (it as Order).orderNumber })

        account.row(list, 1).performClick()
        account.pump({ (account.screen<Fragment>() as? OrderDetailFragment)?.viewModel?.resultLiveData?.value != null })
        val detail = account.screen<OrderDetailFragment>()
        account.save()
        assertEquals("100001", (detail.viewModel.resultLiveData?.value as Order).orderNumber)
        val shipment = account.row((detail.binding as ProductDetailBinding).relatedList, 0)
        (androidx.databinding.DataBindingUtil.getBinding<ProfileListBinding>(shipment))!!.trackingButton.performClick()
        val web = account.run.next(account.main)
        assertEquals(CustomWebViewActivity::class.java.name, web.component!!.className)
    }

    @Test
    fun notificationsInboxShowsItsEmptyState() {
        val account = AccountRun()
        val inbox = account.open<NotificationFragment>(R.id.nav_accountNofication).binding as SwipeListBindingBase
        assertEquals(View.VISIBLE, inbox.emptyTextView.visibility)
        assertEquals(View.GONE, inbox.recyclerView.visibility)
        assertEquals(false, inbox.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun hubRowsOpenTheLanguageListTheStoreListingAndItsShare() {
        val account = AccountRun()
        account.tap((account.screen<AccountFragment>().binding as AccountMenuBinding3).languageItem)
        assertTrue(account.screen<androidx.fragment.app.Fragment>() is LanguageFragment)

        account.nav.popBackStack()
        account.settle()
        val hub = account.screen<AccountFragment>().binding as AccountMenuBinding3
        account.tap(hub.supportItem)
        assertEquals(STORE_LINK, account.run.next(account.main).dataString)
        account.tap(hub.legalItem)
        val share = account.run.next(account.main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun guestHubOpensTheLoginScreen() {
        val account = AccountRun(signIn = false)
        val hub = account.screen<AccountFragment>().binding as AccountMenuBinding3
        hub.signupButton.performClick()
        account.settle()
        val login = account.run.next(account.main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(LoginMethod.SIGN_IN, login.getParcelableExtra<LoginState>("state")!!.screenType)
    }

    private companion object {
        const val STORE_LINK = "https://play.google.com/store/apps/details?id=com.lanvifen.androidapp"
    }
}
