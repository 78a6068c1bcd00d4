package app.callbacks

import android.view.View
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import search.SearchTextViewModel
import search.suggestionsList

/** The text search's suggestions arrived (kind 2): the list shows them, or hides when there are none. */
class SearchStateCallback(
    private val kind: Int,
    private val fragment: SearchTextFragment,
    private val viewModel: SearchTextViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val suggestions = value as List<*>?
        fragment.searchAdapter.submitList(suggestions)
        fragment.binding?.suggestionsList?.visibility =
            if (suggestions.isNullOrEmpty() || !viewModel.hasPendingSearch) View.GONE else View.VISIBLE
    }
}
