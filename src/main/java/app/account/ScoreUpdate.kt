package app.account

import app.databinding.AccountMenuBinding3
import com.lanvifen.androidapp.ui.account.AccountFragment
import kotlinx.coroutines.CoroutineScope

/** Shows the customer's order count on the order history item of the account hub. */
class ScoreUpdate(private val fragment: AccountFragment, private val orderCount: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.binding as AccountMenuBinding3?)?.addressItem?.descriptionText = orderCount.toString()
    }
}
