/*
 * Routes account-screen events to one action chosen by the kind fixed at construction, so a single
 * class backs many callbacks that differ only in that integer. Most kinds wrap an
 * AccountNavigationAction with its own kind number and hand it to the fragment's runSafely, while
 * kinds 4 and 5 pass the app's store-listing URL to LinkUtils. Only kinds 7 and 8 read the invoke
 * argument: 7 starts a ScoreUpdate coroutine, and 8 switches the account layout between signed-in
 * and guest states. Kind 9 opens a dialog whose listener reports back to the fragment.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.databinding.AccountMenuBinding3
import androidx.core.os.bundleOf
import app.bridge.EventDispatchAdapter as FragmentCallback
import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import app.ui.bottomsheet.BottomSheetDialog as SizeGuideDialog
import kotlinx.coroutines.launch
import app.links.LinkUtils

/**
 * The kind here and the AccountNavigationAction kind it creates often differ; for example, kind 0
 * creates action 5 and kind 3 creates action 0.
 */
class AccountClickListener(
    @JvmField val fragment: AccountFragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 7 and 8 are the only ones that use p0. Any kind outside 0 to 9 falls to the else
     * branch and creates action 4, which opens order history.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                fragment.runSafely(AccountNavigationAction(fragment, 5))
                return Unit
            }
            1 -> {
                fragment.runSafely(AccountNavigationAction(fragment, 1))
                return Unit
            }
            2 -> {
                fragment.runSafely(AccountNavigationAction(fragment, 2))
                return Unit
            }
            3 -> {
                fragment.runSafely(AccountNavigationAction(fragment, 0))
                return Unit
            }
            4 -> {
                // Kinds 4 and 5 use the same store-listing URL; 4 opens it and 5 shares it.
                LinkUtils.openLink(
                    fragment.requireActivity(),
                    "https://play.google.com/store/apps/details?id=com.lanvifen.androidapp",
                )
                return Unit
            }
            5 -> {
                LinkUtils.shareLink(
                    fragment.requireActivity(),
                    "https://play.google.com/store/apps/details?id=com.lanvifen.androidapp",
                )
                return Unit
            }
            6 -> {
                fragment.runSafely(AccountNavigationAction(fragment, 3))
                return Unit
            }
            7 -> {
                // A null score does nothing. Otherwise the update runs in viewModelScope, so it is
                // cancelled when the fragment's view model is cleared.
                val score = p0 as Int?
                if (score != null) {
                    val scoreValue = score.toInt()
                    fragment.viewModel.viewModelScope.launch(
                        block = ScoreUpdate(fragment, scoreValue),
                    )
                }
                return Unit
            }
            8 -> {
                // The cast has no null fallback, so this kind needs a non-null Boolean argument.
                val isLoggedIn = p0 as Boolean
                if (isLoggedIn) {
                    val mainActivity = fragment.getActivity() as MainActivity
                    mainActivity.updateAppBar(null, false, false, true, false)
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Signed-in shows the app bar
                    // and footer and hides the guest section, and the guest branch does the
                    // reverse. The binding is read again for each view, and a null binding or view
                    // leaves that view unchanged.
                    val binding = fragment.binding as AccountMenuBinding3?
                    if (binding != null) {
                        val appBar = binding.appBar
                        if (appBar != null) {
                            appBar.setVisibility(0)
                        }
                    }
                    val binding2 = fragment.binding as AccountMenuBinding3?
                    if (binding2 != null) {
                        val guestSection = binding2.guestSection
                        if (guestSection != null) {
                            guestSection.setVisibility(8)
                        }
                    }
                    val binding3 = fragment.binding as AccountMenuBinding3?
                    if (binding3 != null) {
                        val accountSection = binding3.footerSection
                        if (accountSection != null) {
                            accountSection.setVisibility(0)
                        }
                    }
                    // Screen-view tracking happens only in the signed-in branch, and only when the
                    // binding's view model and its analytics helper are both present.
                    val binding4 = fragment.binding as AccountMenuBinding3?
                    if (binding4 != null) {
                        val viewModel = binding4.viewModel
                        if (viewModel != null) {
                            val analyticsHelper = viewModel.analyticsHelper
                            if (analyticsHelper != null) {
                                analyticsHelper.trackScreenView("Profile_Page", "Profile_Page")
                            }
                        }
                    }
                } else {
                    // launch returns at once, so the visibility changes below run without waiting
                    // for the guest title to be set.
                    fragment.viewModel.viewModelScope.launch(
                        block = GuestTitleUpdate(fragment),
                    )
                    val binding5 = fragment.binding as AccountMenuBinding3?
                    if (binding5 != null) {
                        val appBar = binding5.appBar
                        if (appBar != null) {
                            appBar.setVisibility(8)
                        }
                    }
                    val binding6 = fragment.binding as AccountMenuBinding3?
                    if (binding6 != null) {
                        val guestSection = binding6.guestSection
                        if (guestSection != null) {
                            guestSection.setVisibility(0)
                        }
                    }
                    val binding7 = fragment.binding as AccountMenuBinding3?
                    if (binding7 != null) {
                        val accountSection = binding7.footerSection
                        if (accountSection != null) {
                            accountSection.setVisibility(8)
                        }
                    }
                }
                return Unit
            }
            9 -> {
                val supportFragmentManager = fragment.requireActivity().getSupportFragmentManager()
                // The dialog is created with an empty argument bundle and a FragmentCallback of
                // kind 11 as its listener. It is shown on the activity's fragment manager with no
                // tag.
                val callback = FragmentCallback(fragment, 11)
                val sizeGuideDialog = SizeGuideDialog::class.java.newInstance()
                sizeGuideDialog.setArguments(bundleOf(*arrayOf<Pair<String, Any?>>()))
                sizeGuideDialog.listener = callback
                sizeGuideDialog.show(supportFragmentManager, null)
                return Unit
            }
            else -> {
                fragment.runSafely(AccountNavigationAction(fragment, 4))
                return Unit
            }
        }
    }
}
