/*
 * Builds searchPagedFlow for the query, passes it through FlowUtils.prepare, and collects it with
 * a LambdaDispatcher wrapping a ResultObserver bound to this view model.
 */
package search

import app.util.FlowUtils
import app.data.flow.ResultObserver
import app.data.flow.searchPagedFlow
import app.search.brands.LambdaDispatcher
import kotlinx.coroutines.flow.flow

suspend fun SearchTextViewModel.searchPages(query: String) {
    val resultObserver = ResultObserver(this, 6)
    val searchFlow =
        FlowUtils.prepare(
            searchPagedFlow(this, query)
        )
    FlowUtils.collectWith(LambdaDispatcher(resultObserver, 24), searchFlow)
}
