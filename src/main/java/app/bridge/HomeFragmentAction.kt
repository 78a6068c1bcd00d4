package app.bridge

import com.lanvifen.androidapp.ui.home.HomeFragment

/** Home screen actions: 1 retries the feed load after an error, 2 restores the list's position. */
class HomeFragmentAction(private val kind: Int, private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        when (kind) {
            1 -> viewModel.collectPages()
            else -> viewModel.listState?.let { fragment.binding?.recyclerView?.layoutManager?.onRestoreInstanceState(it) }
        }
    }
}
