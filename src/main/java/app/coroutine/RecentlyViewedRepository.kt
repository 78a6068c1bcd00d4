/*
 * Keeps a recently viewed list in Room. items exposes the whole RecentlyViewedEntity table as a
 * flow, and insertAndTrim adds one entry and then trims the table. The trim reads every row back
 * through a hand-written cursor mapping, then deletes by identifier the rows at the front of that
 * list beyond a limit of twenty. Both paths cast the DAO's database to AppDatabase_Impl to reach
 * Room's query and transaction calls.
 */
package app.coroutine

import android.database.Cursor
import timber.log.Timber
import androidx.room.util.getColumnIndexOrThrow
import app.db.dao.QueryCallable
import app.analytics.model.RecentlyViewedEntity
import androidx.room.util.query
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.db.AppDatabase_Impl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlin.math.abs

class RecentlyViewedRepository(val database: AppDatabase) {

    /**
     * Room runs the callable again on each change to RecentlyViewedEntity, so collectors get the
     * full table after every insert or delete.
     */
    val items = database.recentlyViewedDao().let { dao ->
        val query = RoomSQLiteQuery.acquire("SELECT * FROM RecentlyViewedEntity", 0)
        val tables = arrayOf("RecentlyViewedEntity")
        val callable = QueryCallable(dao, query, 1)
        val appDatabase = dao.database as AppDatabase_Impl
        CoroutinesRoom.createFlow(appDatabase, false, tables, callable)
    }

    /**
     * Must run off the main thread, because both database steps assert that. The insert commits in
     * its own transaction before the read, so the read already sees the new row.
     */
    suspend fun insertAndTrim(item: RecentlyViewedEntity) {
        val insertDao = database.recentlyViewedDao()
        val insertDatabase = insertDao.database as AppDatabase_Impl
        insertDatabase.assertNotMainThread()
        insertDatabase.beginTransaction()
        try {
            insertDao.inserter.insert(item)
            insertDatabase.setTransactionSuccessful()
        } finally {
            insertDatabase.endTransaction()
        }

        // Suspends half a second between the committed insert and the read that decides what to
        // trim.
        delay(500)

        val queryDao = database.recentlyViewedDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM RecentlyViewedEntity", 0)
        val queryDatabase = queryDao.database as AppDatabase_Impl
        queryDatabase.assertNotMainThread()
        // The query has no ORDER BY, so the list follows whatever order SQLite returns, and the
        // trim removes rows from the front of that order.
        val cursor: Cursor = query(queryDatabase, query, false, null)
        val list: ArrayList<RecentlyViewedEntity>
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val identifierIndex = getColumnIndexOrThrow(cursor, "identifier")
            val imageIndex = getColumnIndexOrThrow(cursor, "image")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val brandIndex = getColumnIndexOrThrow(cursor, "brand")
            val currentPriceIndex = getColumnIndexOrThrow(cursor, "currentPrice")
            val originalPriceIndex = getColumnIndexOrThrow(cursor, "originalPrice")
            val discountPercentageIndex = getColumnIndexOrThrow(cursor, "discountPercentage")
            val siblingModelIndex = getColumnIndexOrThrow(cursor, "siblingModel")
            val currencyIndex = getColumnIndexOrThrow(cursor, "currency")
            val comingSoonIndex = getColumnIndexOrThrow(cursor, "comingSoon")
            val numberOfLikesIndex = getColumnIndexOrThrow(cursor, "numberOfLikes")
            val soldOutIndex = getColumnIndexOrThrow(cursor, "soldOut")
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
                // Booleans are stored as integers. A NULL stays null rather than false, and any
                // non-zero value reads as true.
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
            // Closes the cursor and returns the query to Room's pool even when
            // getColumnIndexOrThrow throws on a missing column.
            cursor.close()
            query.release()
        }

        val recentlyViewedEntities = list.toMutableList()

        val targetSize = 20
        // For example, 23 rows give 3 to remove and 20 rows give 0. Below 20 the count is
        // negative, and the check below skips trimming.
        val numberOfItemsToRemove = recentlyViewedEntities.size - targetSize

        // Drops the oldest entries beyond the target size.
        if (numberOfItemsToRemove >= 0) {
            // The count is already non-negative here, so abs leaves it unchanged, and indices 0 to
            // count minus 1 are the rows removed.
            for (index in 0 until abs(numberOfItemsToRemove)) {
                val handler = Timber.Forest
                val name = recentlyViewedEntities[index].name
                handler.d(name)
                // Deletion goes by identifier, so a row with a null identifier is only logged and
                // stays in the table.
                recentlyViewedEntities[index].identifier?.let { database.recentlyViewedDao().deleteByIdentifier(it) }
            }
        }
    }

}
