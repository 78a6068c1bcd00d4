/*
 * Packs a receiver and four string arguments into a no-argument function whose priority value
 * picks what invoking it does: build one of two product-search paging sources or start a user-info
 * update.
 */
package app.data.flow

import app.analytics.SessionPrefs
import api.ApiService
import app.backend.AppHelper
import app.paging.ProductSearchPagingSource
import app.paging.SearchType
import editUserInfo.EditUserInfoViewModel
import editUserInfo.UpdateUserCoroutine
import kotlinx.coroutines.launch

class RequestTask(
    val receiver: Any,
    val arg1: String,
    val arg2: String,
    val arg3: String,
    val arg4: String,
    val priority: Int
) : Function0<Any?> {
    /**
     * The receiver's type must fit the priority, an AppHelper for 0 and 1 and an
     * EditUserInfoViewModel otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (priority) {
        0 -> {
            val helper = receiver as AppHelper
            val service = helper.first as ApiService
            val session = helper.second as SessionPrefs
            val countryCode = session.selectedCountryCode ?: "SWE"
            val languageId = session.selectedLanguageCode ?: "en-US"
            // Search-suggestion mode puts arg4 in the last string slot and leaves the slot before
            // it empty; priority 1 swaps those two.
            ProductSearchPagingSource(
                service,
                countryCode,
                languageId,
                arg1,
                arg2,
                arg3,
                "",
                arg4,
                SearchType.SEARCH_SUGGESTION
            )
        }
        1 -> {
            val helper = receiver as AppHelper
            val service = helper.first as ApiService
            val session = helper.second as SessionPrefs
            val countryCode = session.selectedCountryCode ?: "SWE"
            val languageId = session.selectedLanguageCode ?: "en-US"
            ProductSearchPagingSource(
                service,
                countryCode,
                languageId,
                arg1,
                arg2,
                arg3,
                arg4,
                "",
                SearchType.CATEGORY
            )
        }
        else -> {
            // The update runs in a launched coroutine, so invoke returns Unit before it finishes.
            val viewModel = receiver as EditUserInfoViewModel
            viewModel.launch(block = UpdateUserCoroutine(viewModel, arg1, arg2, arg3, arg4))
            Unit
        }
    }
}
