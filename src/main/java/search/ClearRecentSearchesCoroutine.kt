package search

suspend fun SearchTextViewModel.clearRecentSearches() {
    val dao = recentSearchRepository.database.recentSearchDao()
    val db = dao.db
    db.b()
    val statement = dao.clearStatement
    val sqlStatement = statement.c()
    // The inner finally runs j() before the outer one hands sqlStatement back through r, even when
    // d() throws.
    try {
        db.c()
        try {
            sqlStatement.d()
            db.o()
        } finally {
            db.j()
        }
    } finally {
        statement.r(sqlStatement)
    }
}
