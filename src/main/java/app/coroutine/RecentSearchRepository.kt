/*
 * Exposes recent searches, newest id first, as a Room flow. The query is wrapped in a callable and
 * registered against the RecentSearchEntity table, so the flow emits the list again whenever that
 * table changes.
 */
package app.coroutine

import app.db.dao.QueryCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.db.AppDatabase_Impl
import kotlinx.coroutines.flow.flow

class RecentSearchRepository(val database: AppDatabase) {

    val searches = database.recentSearchDao().let { dao ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearchEntity ORDER BY id desc", 0)
        val tables = arrayOf("RecentSearchEntity")
        val callable = QueryCallable(dao, query, 0)
        val appDatabase = dao.database as AppDatabase_Impl
        CoroutinesRoom.createFlow(appDatabase, false, tables, callable)
    }

}
