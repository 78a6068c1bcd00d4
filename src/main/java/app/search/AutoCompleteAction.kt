package app.search

/** Runs a search for a picked suggestion: ActionRunner(query, source, fragment), kind 3. */
typealias AutoCompleteAction = app.productlisting.ActionRunner
