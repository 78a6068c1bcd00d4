package app.coroutine

import android.database.Cursor
import app.core.TaggedHandler
import app.cursor.CursorUtil
import app.db.dao.QueryCallable
import app.db.dao.RecentlyViewedInserter
import app.analytics.model.RecentlyViewedEntity
import app.log.ObjectPools
import app.query.DaoUtil
import app.room.RoomFlowFactory
import app.room.SqlQuery
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.db.AppDatabase_Impl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.math.abs

class RecentlyViewedRepository(val database: AppDatabase) {

    /**
     * The query has no ORDER BY, so items come in whatever order SQLite returns.
     */
    val items = database.recentlyViewedDao().let { dao ->
        val query = SqlQuery.acquire(0, "SELECT * FROM RecentlyViewedEntity")
        val tables = arrayOf("RecentlyViewedEntity")
        val callable = QueryCallable(dao, query, 1)
        val appDatabase = dao.database as AppDatabase_Impl
        flow(RoomFlowFactory(appDatabase, tables, callable, null))
    }

    /**
     * Inserts the item, then deletes entries beyond 20 from the start of the stored list. Example:
     * 23 rows delete the first 3, and exactly 20 rows delete none.
     */
    suspend fun insertAndTrim(item: RecentlyViewedEntity) {
        val insertDao = database.recentlyViewedDao()
        val insertDatabase = insertDao.database as AppDatabase_Impl
        // The transaction and the later query must run off the main thread.
        insertDatabase.assertNotMainThread()
        // The insert is kept only if setTransactionSuccessful is reached. endTransaction in
        // finally rolls back if the insert throws.
        insertDatabase.beginTransaction()
        try {
            (insertDao.inserter as RecentlyViewedInserter).insert(item)
            insertDatabase.setTransactionSuccessful()
        } finally {
            insertDatabase.endTransaction()
        }

        // Suspends the coroutine for 500 ms before reading the table back, without blocking the
        // thread.
        delay(500)

        val queryDao = database.recentlyViewedDao()
        val query = SqlQuery.acquire(0, "SELECT * FROM RecentlyViewedEntity")
        val queryDatabase = queryDao.database as AppDatabase_Impl
        queryDatabase.assertNotMainThread()
        val cursor: Cursor = DaoUtil.query(queryDatabase, query)
        val list: ArrayList<RecentlyViewedEntity>
        try {
            val idIndex = CursorUtil.columnIndex(cursor, "id")
            val identifierIndex = CursorUtil.columnIndex(cursor, "identifier")
            val imageIndex = CursorUtil.columnIndex(cursor, "image")
            val nameIndex = CursorUtil.columnIndex(cursor, "name")
            val brandIndex = CursorUtil.columnIndex(cursor, "brand")
            val currentPriceIndex = CursorUtil.columnIndex(cursor, "currentPrice")
            val originalPriceIndex = CursorUtil.columnIndex(cursor, "originalPrice")
            val discountPercentageIndex = CursorUtil.columnIndex(cursor, "discountPercentage")
            val siblingModelIndex = CursorUtil.columnIndex(cursor, "siblingModel")
            val currencyIndex = CursorUtil.columnIndex(cursor, "currency")
            val comingSoonIndex = CursorUtil.columnIndex(cursor, "comingSoon")
            val numberOfLikesIndex = CursorUtil.columnIndex(cursor, "numberOfLikes")
            val soldOutIndex = CursorUtil.columnIndex(cursor, "soldOut")
            // The list is sized to the row count, so it never grows while reading.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val identifier = if (cursor.isNull(identifierIndex)) null else cursor.getString(identifierIndex)
                val image = if (cursor.isNull(imageIndex)) null else cursor.getString(imageIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val brand = if (cursor.isNull(brandIndex)) null else cursor.getString(brandIndex)
                val currentPrice = if (cursor.isNull(currentPriceIndex)) null else cursor.getFloat(currentPriceIndex)
                val originalPrice = if (cursor.isNull(originalPriceIndex)) null else cursor.getFloat(originalPriceIndex)
                val discountPercentage = if (cursor.isNull(discountPercentageIndex)) null else cursor.getFloat(discountPercentageIndex)
                val siblingModel = if (cursor.isNull(siblingModelIndex)) null else cursor.getString(siblingModelIndex)
                val currency = if (cursor.isNull(currencyIndex)) null else cursor.getString(currencyIndex)
                val comingSoonValue = if (cursor.isNull(comingSoonIndex)) null else cursor.getInt(comingSoonIndex)
                // Booleans are stored as integers: nonzero means true, and NULL stays null.
                val comingSoon = if (comingSoonValue == null) null else comingSoonValue != 0
                val numberOfLikes = if (cursor.isNull(numberOfLikesIndex)) null else cursor.getLong(numberOfLikesIndex)
                val soldOutValue = if (cursor.isNull(soldOutIndex)) null else cursor.getInt(soldOutIndex)
                val soldOut = if (soldOutValue == null) null else soldOutValue != 0
                list.add(
                    RecentlyViewedEntity(
                        id, identifier, image, name, brand, currentPrice, originalPrice,
                        discountPercentage, siblingModel, currency, comingSoon, numberOfLikes, soldOut
                    )
                )
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close()
            query.release()
        }

        val recentlyViewedEntities = list.toMutableList()

        val targetSize = 20
        val numberOfItemsToRemove = recentlyViewedEntities.size - targetSize

        // Drops the oldest entries beyond the target size.
        if (numberOfItemsToRemove >= 0) {
            for (index in 0 until abs(numberOfItemsToRemove)) {
                val handler = ObjectPools.handler
                val name = recentlyViewedEntities[index].name
                TaggedHandler.log(arrayOfNulls<Any>(0))
                // Entries without an identifier are not deleted, so more than 20 rows can remain.
                recentlyViewedEntities[index].identifier?.let { database.recentlyViewedDao().deleteByIdentifier(it) }
            }
        }
    }

}
