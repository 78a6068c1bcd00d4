package listener

import androidx.appcompat.widget.SearchView
import app.databinding.SearchBinding2

/** The brand list's search field: each change filters the brands by the typed text. */
class SearchQueryTextListener(private val binding: SearchBinding2) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        val viewModel = binding.viewModel ?: return false
        viewModel.updateBrands(viewModel.brands, newText.orEmpty())
        return false
    }
}
