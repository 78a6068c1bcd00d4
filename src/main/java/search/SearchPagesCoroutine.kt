package search

import app.util.FlowUtils
import app.data.flow.ResultObserver
import app.data.flow.SearchPagedFlow
import app.search.brands.LambdaDispatcher
import kotlinx.coroutines.flow.flow

suspend fun SearchTextViewModel.searchPages(query: String) {
    // Results are delivered to resultObserver through the dispatcher, not returned from this call.
    val resultObserver = ResultObserver(this, 6)
    val searchFlow =
        FlowUtils.prepare(
            flow(
                SearchPagedFlow(
                    pagesRepository,
                    query,
                    null
                )
            )
        )
    FlowUtils.collectWith(LambdaDispatcher(resultObserver, 24), searchFlow)
}
