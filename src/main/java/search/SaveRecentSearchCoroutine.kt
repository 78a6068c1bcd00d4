package search

import app.analytics.model.RecentSearchEntity

suspend fun SearchTextViewModel.saveRecentSearch(query: String) {
    val repository = recentSearchRepository
    val entity = RecentSearchEntity(0, query)
    val dao = repository.database.recentSearchDao()
    val db = dao.db
    db.b()
    db.c()
    // o() is reached only if the insert succeeds; j() runs either way.
    try {
        dao.inserter.C(entity)
        db.o()
    } finally {
        db.j()
    }
}
