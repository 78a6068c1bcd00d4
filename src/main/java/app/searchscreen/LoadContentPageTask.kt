package app.searchscreen

import kotlinx.coroutines.CoroutineScope
import searchitems.SearchViewModel
import kotlin.coroutines.Continuation

/** Loads a content page opened from the search menu into the view model's contentEvent. */
class LoadContentPageTask(
    private val viewModel: SearchViewModel,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadContentPage(identifier)
    }
}
