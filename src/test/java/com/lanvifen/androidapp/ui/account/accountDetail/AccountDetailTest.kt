/*
 * Covers the account details screen, reached from the hub's profile row, and the screens it opens:
 * user info edit, account deletion, login info (password) edit and shipping address edit. Each
 * test signs in through AccountRun, fills in a form and submits it. It then checks both what the
 * app shows and, through direct HTTP calls to the backend, what the backend now holds. Two tests
 * set the stored access token to "expired" just before submitting, so the backend refuses the
 * request; they check that its message shows and that the screen stays open.
 */
package com.lanvifen.androidapp.ui.account.accountDetail

import app.databinding.AccountMenuBinding3
import app.databinding.DetailBinding
import app.databinding.FormBaseBinding
import app.databinding.RegistrationFormBinding
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo.EditShippingInfoFragment
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editLoginInfo.EditLoginInfoFragment
import app.databinding.PhoneInputBinding
import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.account.AccountRun
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editUserInfo.EditUserInfoFragment
import app.databinding.ActionButtonsBinding
import app.databinding.ActionButtonsBinding2
import app.databinding.ActionButtonsBindingBase
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.account.deleteaccount.DeleteAccountFragment
import com.lanvifen.androidapp.ui.account.deleteaccount.deleteAccountDialog.DeleteAccountDialogFragment
import com.lanvifen.androidapp.ui.account.deleteaccount.deleteinfoscreen.DeleteInfoScreenFragment
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import shopbackend.ShopBackend

/** The account details screen and its edit screens, from the account hub's profile row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountDetailTest {
    /**
     * Tests here change backend state (a deleted customer, a new password, a new address), and
     * ShopBackend is stopped after each test.
     */
    @After fun stop() = ShopBackend.stop()

    /** The stand-in's message for a token it does not take. */
    private val refused = "Sign in again: the access token is missing or expired."

    /** Whether [view] or a view in it (a snackbar's text too) shows [text]. */
    private fun shows(view: View, text: String): Boolean = (view as? android.widget.TextView)?.text?.toString() == text ||
        (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).any { shows(group.getChildAt(it), text) } } == true

    /**
     * Opens details from the hub and waits until cityText, the view that shows the first name, is
     * filled, so every caller starts from a loaded screen.
     */
    private fun details(account: AccountRun): AccountDetailFragment {
        account.tap((account.screen<AccountFragment>().binding as AccountMenuBinding3).profileItem)
        val details = account.screen<AccountDetailFragment>()
        val firstName = (details.binding as DetailBinding).cityText
        account.pump({ firstName.text.isNotEmpty() })
        account.save()
        return details
    }

    @Test
    fun detailsShowTheCustomerAndANameEditIsStored() {
        val account = AccountRun()
        val details = details(account)
        assertEquals("Demo", (details.binding as DetailBinding).cityText.text.toString())

        (details.binding as DetailBinding).closeIcon.performClick()
        account.settle()
        val edit = account.screen<EditUserInfoFragment>()
        val form = edit.binding as PhoneInputBinding
        // The form fills in the current first name after it opens, so the test waits for "Demo"
        // before typing over it.
        account.pump({ form.phoneInput.getInput().text.toString() == "Demo" })
        account.save()
        form.phoneInput.getInput().setText("Dana")
        // Country code 46 plus national number 701234568 give "+46701234568", which is checked on
        // the stored user below.
        form.countryCodePicker.setCountryForPhoneCode(46)
        form.editText.setText("701234568")
        account.settle()
        form.continueButton.performClick()
        // Saving returns to details; pump returns false if that never happens in time, and
        // assertTrue then fails the test.
        assertTrue(account.pump({ account.screen<androidx.fragment.app.Fragment>() is AccountDetailFragment }))
        val shown = (account.screen<AccountDetailFragment>().binding as DetailBinding).cityText
        account.pump({ shown.text.toString() == "Dana" })
        assertEquals("Dana", shown.text.toString())
        // loadingState holds the reloaded User, so the stored mobile number is read from it.
        val user = account.screen<AccountDetailFragment>().viewModel.loadingState.get() as User
        assertEquals("+46701234568", user.mobileNumber)
    }

    @Test
    fun anEmptyFirstNameIsRefused() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).closeIcon.performClick()
        account.settle()
        val form = account.screen<EditUserInfoFragment>().binding as PhoneInputBinding
        account.pump({ form.phoneInput.getInput().text.toString() == "Demo" })
        // An empty first name must fail validation: the form stays open and its input layout shows
        // an error.
        form.phoneInput.getInput().setText("")
        form.continueButton.performClick()
        account.settle()
        assertTrue(account.screen<androidx.fragment.app.Fragment>() is EditUserInfoFragment)
        assertTrue(form.phoneInput.binding.inputLayout.error?.isNotEmpty() == true)
    }

    @Test
    fun deletingTheAccountShowsTheInfoScreenAndTheCustomerIsGone() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).helperText.performClick()
        account.settle()
        account.save()
        (account.screen<DeleteAccountFragment>().binding as ActionButtonsBindingBase).secondaryButton.performClick()
        account.settle()
        account.save("delete-sheet")
        // The confirm sheet is a dialog held by the activity's fragment manager, not by the tab's
        // navigation host, so it is searched for there. single() fails if there is no sheet or
        // more than one.
        val sheet = account.main.supportFragmentManager.fragments.filterIsInstance<DeleteAccountDialogFragment>().single()
        (sheet.binding as ActionButtonsBinding).secondButton.performClick()
        account.pump({ account.screen<androidx.fragment.app.Fragment>() is DeleteInfoScreenFragment })
        val info = account.screen<DeleteInfoScreenFragment>().binding as ActionButtonsBinding2
        account.pump({ info.titleText.text.isNotEmpty() })
        account.save()
        assertEquals("Your account is deleted", info.titleText.text.toString())
        // The stand-in no longer knows the customer: its password sign-in is refused.
        assertTrue(account.signInStatus("Password1") >= 400)
        // The app goes on as a guest of its own.
        val deleted = "8f1c2a7e-4b6d-4e2a-9c1b-0d5e6f7a8b90"
        // After the deletion the session must be logged out and hold some other, non-null customer
        // id, so the app has set up a fresh guest.
        assertTrue(account.pump({ !account.session.isLoggedIn && account.session.customerId.let { it != null && it != deleted } }))

        // Close leaves the info screen for good.
        info.primaryButton.performClick()
        account.settle()
        assertTrue(account.screen<androidx.fragment.app.Fragment>() is DeleteAccountFragment)
    }

    @Test
    fun aRefusedDeletionShowsTheServersMessageAndKeepsTheAccount() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).helperText.performClick()
        account.settle()
        (account.screen<DeleteAccountFragment>().binding as ActionButtonsBindingBase).secondaryButton.performClick()
        account.settle()
        // The stand-in no longer takes the stored token (it has run out), so it refuses the deletion.
        account.session.accessToken = "expired"
        val sheet = account.main.supportFragmentManager.fragments.filterIsInstance<DeleteAccountDialogFragment>().single()
        (sheet.binding as ActionButtonsBinding).secondButton.performClick()
        // Waits for the backend's refusal text in any view under the decor view, which covers a
        // snackbar.
        assertTrue(account.pump({ shows(account.main.window.decorView, refused) }))
        account.save("delete-refused")
        assertTrue(account.screen<androidx.fragment.app.Fragment>() is DeleteAccountFragment)
        // The account still exists, because the original password still signs in with status 200.
        assertEquals(200, account.signInStatus("Password1"))
    }

    @Test
    fun aPasswordChangeIsStoredAndAWrongCurrentPasswordRefused() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).flagIcon.performClick()
        account.settle()
        val form = account.screen<EditLoginInfoFragment>().binding as FormBaseBinding
        account.save()
        // emailInput takes the current password, and phoneInput and confirmInput take the new one
        // twice. After submitting, the test waits until the result banner shows the expected
        // message.
        fun change(current: String, message: String) {
            form.emailInput.getInput().setText(current)
            form.phoneInput.getInput().setText("Password2")
            form.confirmInput.getInput().setText("Password2")
            account.settle()
            form.secondaryButton.performClick()
            assertTrue(account.pump({ form.resultStatus.visibility == View.VISIBLE && form.resultStatus.message!!.text.toString() == message }))
        }
        // The stand-in's message shows in the banner.
        change("Password9", "The current password is incorrect.")
        // The refused change leaves the old password in force, so the new one is still rejected.
        assertTrue(account.signInStatus("Password2") >= 400)

        change("Password1", "Password updated")
        account.run.save(account.main, "password-updated")
        // After a successful change all three fields are cleared.
        assertEquals(listOf("", "", ""), listOf(form.emailInput, form.phoneInput, form.confirmInput).map { it.getInput().text.toString() })
        assertEquals(200, account.signInStatus("Password2"))
    }

    @Test
    fun anAddressEditIsStoredAndShown() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).avatar.performClick()
        account.settle()
        val form = account.screen<EditShippingInfoFragment>().binding as RegistrationFormBinding
        // The form opens pre-filled with the seeded customer's street and postcode.
        assertEquals("Storgatan 1", form.streetInput.getInput().text.toString())
        assertEquals("11122", form.postcodeInput.getInput().text.toString())
        account.save()
        form.streetInput.getInput().setText("Drottninggatan 5")
        // Sweden has regions, so the form also asks for the additional address line.
        form.emailInput.setText("Lgh 1201")
        account.settle()
        form.submitButton.performClick()
        account.pump({ account.screen<androidx.fragment.app.Fragment>() is AccountDetailFragment })
        val shown = (account.screen<AccountDetailFragment>().binding as DetailBinding).emailText
        account.pump({ shown.text.startsWith("Drottninggatan 5") })
        // Street and additional line share the first line, joined by a space, and postcode and
        // city make the second; any further lines are ignored.
        assertEquals("Drottninggatan 5 Lgh 1201\n11122 Stockholm", shown.text.lines().take(2).joinToString("\n"))
        account.save("AccountDetailFragment-edited")
        // Reads the customer straight from the backend with the session's bearer token, which
        // proves the street was stored and not only shown.
        val customer = java.net.URL(account.run.base + "v1/customers/" + account.session.customerId).openConnection()
        customer.setRequestProperty("Authorization", "Bearer " + account.session.accessToken)
        assertTrue(customer.getInputStream().reader().readText().contains("\"address1\":\"Drottninggatan 5\""))
    }

    @Test
    fun aRefusedAddressSaveShowsTheServersMessage() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).avatar.performClick()
        account.settle()
        val form = account.screen<EditShippingInfoFragment>().binding as RegistrationFormBinding
        // The additional line is filled so that the form passes its checks and the save reaches
        // the backend.
        form.emailInput.setText("Lgh 1201")
        account.settle()
        // The stand-in no longer takes the stored token (it has run out), so it refuses the save.
        account.session.accessToken = "expired"
        form.submitButton.performClick()
        assertTrue(account.pump({ shows(account.main.window.decorView, refused) }))
        account.save("EditShippingInfoFragment-refused")
        // After the refusal the address form stays open.
        assertTrue(account.screen<androidx.fragment.app.Fragment>() is EditShippingInfoFragment)
    }

    @Test
    fun aPostalCodeTypedUnderItsLabelIsStoredAsThePostalCode() {
        val account = AccountRun()
        (details(account).binding as DetailBinding).avatar.performClick()
        account.settle()
        val form = account.screen<EditShippingInfoFragment>().binding as RegistrationFormBinding
        // The form's first child holds the input fields. The shipping half repeats the labels, so
        // first() picks the billing input under each label.
        val fields = (form.root as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup
        // The billing input under each label (the shipping half repeats the labels below it).
        fun under(label: String) = (0 until fields.childCount).map { fields.getChildAt(it) }
            .filterIsInstance<com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError>().first { it.inputHint == label }
        under("Postal code").getInput().setText("41124")
        under("City").getInput().setText("Göteborg")
        form.emailInput.setText("Lgh 1201")
        account.settle()
        account.save("EditShippingInfoFragment-typed")
        form.submitButton.performClick()
        assertTrue(account.pump({ account.screen<androidx.fragment.app.Fragment>() is AccountDetailFragment }))
        val customer = java.net.URL(account.run.base + "v1/customers/" + account.session.customerId).openConnection()
        customer.setRequestProperty("Authorization", "Bearer " + account.session.accessToken)
        val stored = customer.getInputStream().reader().readText()
        // The stored JSON is the assertion message, so a failure shows what the backend actually
        // holds.
        assertTrue(stored, stored.contains("\"postalCode\":\"41124\"") && stored.contains("\"city\":\"Göteborg\""))
    }
}
