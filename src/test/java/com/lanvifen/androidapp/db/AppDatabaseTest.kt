/*
 * Builds the app's Room database and, for each DAO, writes rows and reads them back. It checks
 * that an insert with an existing translation key replaces the old row and that a missing key
 * reads as "". It also checks that generated ids start at 1, that the search query returns rows
 * newest first, and that clearing and deleting by identifier leave the tables empty.
 */
package com.lanvifen.androidapp.db

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import org.robolectric.RuntimeEnvironment
import app.analytics.model.IdentifiedValue
import app.analytics.model.RecentSearchEntity
import app.analytics.model.RecentlyViewedEntity
import app.analytics.model.STLEntity
import app.db.dao.QueryCallable
import app.livedata.TranslationRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A row written to and read back from each table of "shop-db", through the DAOs of AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // Built with the settings of the app's provider: no required migrations, drop on fallback, main thread allowed.
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "shop-db")
        .fallbackToDestructiveMigration().allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun eachDaoWritesAndReadsItsTable() {
        val translations = db.getTranslationDao()
        translations.insertAdapter.insert(IdentifiedValue("/Cart/Title", "Cart"))
        // Same key a second time: the read gives "Basket", so this insert replaces the earlier row
        // rather than failing or adding a second one.
        translations.insertAdapter.insert(IdentifiedValue("/Cart/Title", "Basket"))
        assertEquals("Basket", TranslationRepository(db).getTranslation("/Cart/Title"))
        // A key with no row gives an empty string, not null.
        assertEquals("", TranslationRepository(db).getTranslation("/Missing"))

        // Id 0 lets Room generate the key, so the first row reads back with id 1.
        db.getStlDao().inserter.insert(STLEntity(0, "A1"))
        assertEquals(listOf(STLEntity(1, "A1")), db.getStlDao().getAllStuleList())

        val searches = db.recentSearchDao()
        searches.inserter.insert(RecentSearchEntity(0, "shirt"))
        searches.inserter.insert(RecentSearchEntity(0, "jeans"))
        // The query is acquired once and reused for the reads before and after the table is
        // cleared.
        val newestFirst = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearchEntity ORDER BY id desc", 0)
        assertEquals(listOf(RecentSearchEntity(2, "jeans"), RecentSearchEntity(1, "shirt")),
            QueryCallable(searches, newestFirst, 0).call())
        // The clear statement runs as an update/delete, and the same query then returns no rows.
        searches.clearStatement.acquire().executeUpdateDelete()
        assertEquals(emptyList<Any>(), QueryCallable(searches, newestFirst, 0).call())

        val viewed = db.recentlyViewedDao()
        val item = RecentlyViewedEntity(0, "P1", "img", "Shirt", "Brand", 79.5f, 99f, null, null, "SEK", false, 3L, null)
        viewed.inserter.insert(item)
        val all = RoomSQLiteQuery.acquire("SELECT * FROM RecentlyViewedEntity", 0)
        // copy(id = 1) matches every other field against what was inserted, including the null
        // ones, so all columns must round-trip.
        assertEquals(listOf(item.copy(id = 1)), QueryCallable(viewed, all, 1).call())
        viewed.deleteByIdentifier("P1")
        assertEquals(emptyList<Any>(), QueryCallable(viewed, all, 1).call())
    }
}
