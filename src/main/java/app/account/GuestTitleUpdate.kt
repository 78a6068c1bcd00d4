/*
 * Sets the main activity's app bar to a translated guest title, inside a coroutine launched by
 * AccountClickListener.
 */
package app.account

import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope

// Shows the guest header title in the main activity's toolbar
class GuestTitleUpdate(
    private val fragment: AccountFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val mainActivity = fragment.getActivity() as MainActivity
        // The fragment's view model is cast to AccountViewModel to reach its localization helper.
        val title = (fragment.viewModel as AccountViewModel).localizationUtil.getTranslation("/Account/GuestTitleHeader")
        mainActivity.updateAppBar(title, true, false, true, false)
    }
}
