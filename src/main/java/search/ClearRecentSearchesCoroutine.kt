/*
 * Runs the DAO's acquired clear statement inside a database transaction, committing only if the
 * update returns normally, and releases the statement in a finally block even on failure.
 */
package search

suspend fun SearchTextViewModel.clearRecentSearches() {
    val dao = recentSearchRepository.database.recentSearchDao()
    val db = dao.db
    db.assertNotSuspendingTransaction()
    val statement = dao.clearStatement
    val sqlStatement = statement.acquire()
    try {
        db.beginTransaction()
        try {
            sqlStatement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    } finally {
        statement.release(sqlStatement)
    }
}
