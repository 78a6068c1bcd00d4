package com.lanvifen.androidapp.ui.account.customerCare

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import app.customercare.ActivityResultCallback
import app.customercare.CustomerCareCallback
import app.databinding.AccountMenuBinding2
import app.databinding.WebViewBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.AccountRun
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /** The help page open in the tab's web view, and the answers its page's file chooser got. */
    private val answers = mutableListOf<List<Uri>?>()
    private val chooser = ValueCallback<Array<Uri>> { answers += it?.toList() }

    private fun helpPage(): Pair<AccountRun, CustomerCareWebViewFragment> {
        val care = AccountRun(signIn = false)
        care.main.binding.bottomNavigation.selectedItemId = R.id.customer_care_graph
        care.settle()
        val menu = care.screen<CustomerCareFragment>().binding as AccountMenuBinding2
        care.pump({ menu.menuSettings.titleText != null })
        care.tap(menu.menuWishlist)
        return care to care.screen<CustomerCareWebViewFragment>()
    }

    @Test
    fun aPhotoTakenForThePagesUploadIsPassedToThePage() {
        val (care, fragment) = helpPage()
        val web = (fragment.binding as WebViewBinding).webView
        // The page asks for a file: the web view keeps the camera's photo path and hands the screen the chooser.
        web.cameraPhotoPath = "file:/sdcard/Pictures/JPEG_1.jpg"
        web.fileChooserLauncher!!.startFileChooser(Intent(Intent.ACTION_CHOOSER), web.cameraPhotoPath, chooser)
        fragment.cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        val camera = shadowOf(care.main).nextStartedActivityForResult
        shadowOf(care.main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        care.settle()
        assertEquals(listOf(listOf(Uri.parse("file:/sdcard/Pictures/JPEG_1.jpg"))), answers)
        assertNull(fragment.filePathCallback)
        // The chooser's own result handler, with the camera's answer (no data), passes the photo too.
        web.fileChooserLauncher!!.startFileChooser(Intent(Intent.ACTION_CHOOSER), web.cameraPhotoPath, chooser)
        ActivityResultCallback(fragment, 0).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        assertEquals(listOf(Uri.parse("file:/sdcard/Pictures/JPEG_1.jpg")), answers.last())
    }

    @Test
    fun aCancelledUploadLeavesNoChooserPendingOnTheWebView() {
        val (_, fragment) = helpPage()
        val web = (fragment.binding as WebViewBinding).webView
        web.chromeHandler.onShowFileChooser(web.webView!!, chooser as ValueCallback<Array<Uri?>?>, null)
        web.fileChooserLauncher!!.startFileChooser(Intent(Intent.ACTION_CHOOSER), web.cameraPhotoPath, web.filePathCallback)
        CustomerCareCallback(fragment, 1).invoke()
        // Answered once, and no longer held by the screen or the web view.
        assertEquals(1, answers.size)
        assertNull(fragment.filePathCallback)
        assertNull(web.filePathCallback)
    }
}
