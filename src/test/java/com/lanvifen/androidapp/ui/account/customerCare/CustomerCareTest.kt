package com.lanvifen.androidapp.ui.account.customerCare

import app.databinding.AccountMenuBinding2
import app.databinding.WebViewBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.AccountRun
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import shopbackend.ShopBackend

/** The customer care tab: each row of its help menu opens the page its label names in the tab's web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerCareTest {
    @After fun stop() = ShopBackend.stop()

    @Test
    fun eachHelpRowOpensThePageItsLabelNamesInTheWebView() {
        // The tab opened once the start's translations are stored (its menu reads its titles when it is made).
        val care = AccountRun(signIn = false)
        care.main.binding.bottomNavigation.selectedItemId = R.id.customer_care_graph
        care.settle()
        val menu = care.screen<CustomerCareFragment>().binding as AccountMenuBinding2
        care.pump({ menu.menuSettings.titleText != null })
        care.run.save(care.main, "help")
        // The rows as the binding labels them (AccountMenuBinding2), with the page each opens.
        listOf(
            menu.menuWishlist to ("Help" to "/en/customer-service/"),
            menu.menuOrders to ("Return policy" to "/en/return-policy/"),
            menu.menuAddress to ("Privacy policy" to "/en/privacy-policy/"),
            menu.menuHelp to ("Terms and conditions" to "/en/terms-and-conditions/"),
            menu.menuLogout to ("Terms for social media" to "/en/term-and-conditions-yesnakd/"),
            menu.menuSettings to ("Corporate contract" to "/en/corporate-info/"),
        ).forEach { (row, page) ->
            assertEquals(page.first, row.titleText)
            care.tap(row)
            val web = (care.screen<CustomerCareWebViewFragment>().binding as WebViewBinding).webView
            val url = shadowOf(web.webView!!).lastLoadedUrl
            assertTrue("${page.first}: $url", url?.startsWith(care.run.base) == true && url.endsWith(page.second))
            care.nav.popBackStack()
            care.settle()
        }
    }
}
