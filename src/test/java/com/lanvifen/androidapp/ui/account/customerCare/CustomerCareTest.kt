package com.lanvifen.androidapp.ui.account.customerCare

import app.databinding.AccountMenuBinding2
import app.databinding.WebViewBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.AccountRun
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import shopbackend.ShopBackend

/** The customer care tab: its help menu opens the help page in the tab's web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerCareTest {
    @After fun stop() = ShopBackend.stop()

    @Test
    fun helpRowOpensTheCustomerServicePageInTheWebView() {
        val care = AccountRun(signIn = false, tab = R.id.customer_care_graph)
        care.tap((care.screen<CustomerCareFragment>().binding as AccountMenuBinding2).menuSettings)
        val web = (care.screen<CustomerCareWebViewFragment>().binding as WebViewBinding).webView
        val url = shadowOf(web.webView!!).lastLoadedUrl
        assertTrue(url, url?.startsWith(care.run.base) == true && url.contains("customer-service"))
    }
}
