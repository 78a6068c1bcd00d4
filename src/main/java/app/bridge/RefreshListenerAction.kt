package app.bridge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvifen.androidapp.ui.home.HomeFragment

/** Pull to refresh on the home screen (kind 0): loads the start feed again. */
class RefreshListenerAction(private val fragment: HomeFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.isRefreshing = true
        fragment.viewModel.collectPages()
    }
}
