/*
 * After a one-second delay, switches the favorites list screen between its content and empty-state
 * views and hides the progress bar. When the list is empty and the view model's emptyState flag is
 * set, it also tells MainActivity.
 */
package app.favorites

import app.databinding.ListScreenBaseBinding
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.delay

class FavoritesVisibilityUpdater(
	val binding: ListScreenBaseBinding,
	val empty: Boolean,
	val fragment: FavoritesFragment
) {
	suspend fun run() {
		delay(1000)
		// 0 and 8 are View.VISIBLE and View.GONE; fragment.binding may be null, and then its
		// updates are skipped.
		binding.groupLikeInfo.visibility = if (!empty) 0 else 8
		binding.groupEmptyState.visibility = if (empty) 0 else 8
		val bind = fragment.binding
		bind?.refreshLayout?.visibility = 0
		binding.rvLikes.visibility = if (!empty) 0 else 8
		val bind1 = fragment.binding
		bind1?.progressBar?.visibility = 8
		if (empty) {
			val bind2 = fragment.binding
			val emptyStateShown = bind2?.viewModel?.emptyState?.get() == true
			if (emptyStateShown) {
				val mainActivity = fragment.activity as MainActivity
				mainActivity.onFavoritesEmpty()
			}
		}
	}
}
