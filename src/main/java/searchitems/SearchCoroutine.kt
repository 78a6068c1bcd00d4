package searchitems

import app.data.flow.categoryListFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.single
import kotlin.coroutines.Continuation

/** The search screen's main menu fetch as a launch block (LambdaAction kind 5). */
@Suppress("UNUSED_PARAMETER")
fun SearchCoroutine(viewModel: SearchViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    try {
        viewModel.searchData.postValue(categoryListFlow(viewModel.pagesRepository).single())
    } catch (e: Exception) {
        viewModel.errorEvent.postValue(e.message)
    }
}
