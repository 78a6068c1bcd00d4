/*
 * Inserts a RecentSearchEntity built from 0 and the query through the DAO's inserter, in a
 * transaction marked successful only if the insert returns.
 */
package search

import app.analytics.model.RecentSearchEntity

suspend fun SearchTextViewModel.saveRecentSearch(query: String) {
    val repository = recentSearchRepository
    val entity = RecentSearchEntity(0, query)
    val dao = repository.database.recentSearchDao()
    val db = dao.db
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
        dao.inserter.insert(entity)
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}
