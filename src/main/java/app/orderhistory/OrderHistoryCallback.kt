/*
 * Runs one screen action chosen by an integer kind. Kind 0 switches the main activity to the home
 * tab. Any value other than 0 or 1 starts a fresh order request and resubmits the rebuilt history
 * to the fragment's adapter.
 */
package app.orderhistory

import androidx.lifecycle.lifecycleScope
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.orderHistory.OrderHistoryFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrderHistoryCallback(private val fragment: OrderHistoryFragment,private val type:Int): ()->Unit {
    override fun invoke() {
        when(type){
            0-> (fragment.activity as MainActivity).selectTab(R.id.nav_home)
            1 -> {
                val binding=fragment.binding
            }
            else -> {
                fragment.lifecycleScope.launch{
                    // Clearing sharedFlow first makes orderHistory build and cache a new flow
                    // instead of returning the old one.
                    fragment.viewModel.sharedFlow = null
                    fragment.viewModel.orderRequest()
                    fragment.viewModel.orderHistory.collectLatest(fragment.eventAdapter::submitData)
                }
            }
        }
    }

}
