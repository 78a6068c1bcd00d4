package search

import android.os.CountDownTimer
import androidx.appcompat.widget.SearchView
import app.databinding.AbstractSearchBinding
import app.productlisting.ActionRunner
import app.productlisting.SearchSource
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import kotlinx.coroutines.launch

/**
 * The text search field: typing asks for suggestions once the text has rested for 300 ms (the
 * previous wait is cancelled), an empty field clears them; submitting keeps a non-blank text in the history and runs the search.
 */
class SearchTextQueryListener(
    private val binding: AbstractSearchBinding,
    private val fragment: SearchTextFragment
) : SearchView.OnQueryTextListener {

    @Volatile
    private var requestId = 0

    override fun onQueryTextSubmit(query: String?): Boolean {
        PaymentViewUtils.hideKeyboard(binding.searchView)
        if (query.isNullOrBlank()) return false
        // The search is kept in the history before it runs.
        fragment.viewModel.launch { fragment.viewModel.saveRecentSearch(query) }
        ActionRunner(query.trim(), SearchSource.MANUAL, fragment).invoke()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val viewModel = fragment.viewModel
        fragment.updateVisibility()
        viewModel.debounceTimer?.cancel()
        val id = ++requestId
        val text = newText.orEmpty()
        if (text.isBlank()) {
            viewModel.resultsState.postValue(emptyList())
            return false
        }
        viewModel.debounceTimer = object : CountDownTimer(300L, 300L) {
            override fun onTick(millisUntilFinished: Long) = Unit
            override fun onFinish() {
                fragment.searchAdapter.query = text
                viewModel.launch {
                    val prefs = viewModel.sessionPrefs
                    try {
                        val results = viewModel.api.autocompleteSearch(text, 10, 5, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US")
                        if (id == requestId) viewModel.resultsState.postValue(results)
                    } catch (e: Exception) {
                        if (id == requestId) viewModel.resultsState.postValue(emptyList())
                    }
                }
            }
        }.start()
        return false
    }
}
