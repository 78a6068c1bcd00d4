package searchitems

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search screen's main menu fetch as a launch block (LambdaAction kind 5). */
@Suppress("UNUSED_PARAMETER")
fun SearchCoroutine(viewModel: SearchViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    try {
        viewModel.searchData.postValue(
            viewModel.api.getMainMenu(
                viewModel.sessionPrefs.selectedCountryCode ?: "SWE",
                viewModel.sessionPrefs.selectedLanguageCode ?: "en-US"
            )
        )
    } catch (e: Exception) {
        viewModel.errorEvent.postValue(e.message)
    }
}
