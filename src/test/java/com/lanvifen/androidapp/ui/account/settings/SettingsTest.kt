/*
 * Drives the account tab's settings screen and the hub's sign-out through AccountRun, which signs
 * a customer in, and checks the session and preferences after each choice. The settings rows carry
 * the generic menu binding's names: profileItem holds the autoplay switch, addressItem opens the
 * language list and ordersItem opens the shipping country list. The language test also restarts
 * the app from the launcher intent so that the chosen language's texts are loaded, then reads them
 * on the account details screen.
 */
package com.lanvifen.androidapp.ui.account.settings

import app.databinding.AccountMenuBinding
import app.databinding.AccountMenuBinding3
import app.databinding.ProductListBinding
import app.databinding.SearchListBinding
import app.databinding.DetailBinding
import app.databinding.ButtonRowBinding
import app.ui.bottomsheet.BottomSheetDialog
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment
import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.account.AccountRun
import com.lanvifen.androidapp.ui.account.language.LanguageFragment
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend

/** The settings screen (autoplay switch, shipping country, language) and the hub's sign-out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @After fun stop() = ShopBackend.stop()

    /**
     * The signed-in customer's id; after sign-out the session's id must differ from it.
     */
    private val DEMO = "8f1c2a7e-4b6d-4e2a-9c1b-0d5e6f7a8b90"

    /**
     * Taps the hub's settings row and returns the settings screen's binding once AccountRun has
     * opened it.
     */
    private fun settings(account: AccountRun): AccountMenuBinding {
        account.tap((account.screen<AccountFragment>().binding as AccountMenuBinding3).settingsItem)
        return account.screen<SettingsFragment>().binding as AccountMenuBinding
    }

    @Test
    fun autoplaySwitchIsStored() {
        val account = AccountRun()
        val switch = settings(account).profileItem.switchView!!
        switch.performClick()
        account.settle()
        // The switch starts on, so one click turns it off; the getBoolean default of true means a
        // missing key would also fail the check.
        assertFalse(switch.isChecked)
        assertFalse(account.run.prefs.getBoolean("autoPlayVideoStatus", true))
    }

    @Test
    fun languageRowListsTheCountrysLanguagesAndTheChosenOneTurnsTheTextsSwedish() {
        val account = AccountRun()
        account.tap(settings(account).addressItem)
        val list = (account.screen<LanguageFragment>().binding as ProductListBinding).recyclerView
        account.row(list, 1)
        // The country offers two languages; position 1 is the second one, which selects sv-SE.
        assertEquals(2, list.adapter!!.itemCount)
        account.row(list, 1).performClick()
        account.settle()
        assertEquals("sv-SE", account.session.selectedLanguageCode)
        // The app's resource locale changes as soon as the language is picked, before any restart.
        assertEquals("sv", account.run.app.resources.configuration.locales[0].language)

        // The app starts again from the splash screen, which loads the Swedish texts: the account
        // details read "Lösenord" (the stand-in's sv-SE text) where English reads "Password".
        account.start(account.run.start(account.run.next(account.main)))
        account.main.binding.bottomNavigation.selectedItemId = R.id.account
        account.settle()
        account.tap((account.screen<AccountFragment>().binding as AccountMenuBinding3).profileItem)
        val password = (account.screen<AccountDetailFragment>().binding as DetailBinding).discountText
        // pump keeps running the looper until the label matches, so this fails only if the Swedish
        // text never arrives.
        assertTrue(account.pump({ password.text.toString() == "Lösenord" }))
        account.run.save(account.main, "details-svenska")
    }

    @Test
    fun shippingCountryRowStoresTheChosenCountry() {
        val account = AccountRun()
        account.tap(settings(account).ordersItem)
        val list = (account.screen<ShippingCountryFragment>().binding as SearchListBinding).itemList
        account.row(list, 1).performClick()
        account.settle()
        // Row 1 is the second country in the list, and its code is NOR.
        assertEquals("NOR", account.session.selectedCountryCode)
    }

    @Test
    fun signOutFromTheHubClearsTheSession() {
        val account = AccountRun()
        val hub = account.screen<AccountFragment>().binding as AccountMenuBinding3
        account.tap(hub.helpItem)
        // single() also checks that exactly one bottom sheet dialog is open.
        val dialog = account.main.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialog>().single()
        account.save("signout-dialog")
        // The confirm button (DialogClickListener tag 1) is action_buttons_impl_slot4.
        (dialog.binding as ButtonRowBinding).secondButton.performClick()
        account.settle()
        // After sign-out the session is logged out and its customer id is no longer the signed-in
        // one.
        assertFalse(account.session.isLoggedIn)
        assertNotEquals(DEMO, account.session.customerId)
    }
}
