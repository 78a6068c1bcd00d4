/*
 * Concrete Room database behind AppDatabase. Each DAO is built lazily on first request and wired
 * to this instance. The open helper is assembled from Room's config with a BlockClickListener
 * delegate, and the invalidation tracker watches the four entity tables. clearAllTables empties
 * those same tables.
 */
package com.lanvifen.androidapp.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.dao.EntityAdapter
import app.db.dao.WorkSpecUpdateStatement as EntityStatement
import app.db.dao.FormBuilder
import app.db.dao.RecentSearchDao
import app.db.dao.StlDao
import app.db.dao.TranslationDao
import helper.BlockClickListener

class AppDatabase_Impl : AppDatabase() {
    /**
     * Renames the property getter, which would otherwise compile to getTranslationDao() and clash
     * with the override of the same JVM signature.
     */
    @get:JvmName("lazyTranslationDao")
    private val translationDao : TranslationDao by lazy {
        // The DAO receives its database, insert adapter and statement as fields after
        // construction, so all three are set before the lazy returns it.
        val cache = TranslationDao()
        cache.database = this
        cache.insertAdapter = EntityAdapter(this, 0)
        cache.statement = EntityStatement(this, 4)
        cache
    }

    @get:JvmName("lazyStlDao")
    private val stlDao : StlDao by lazy {
        StlDao(this)
    }


    private val recentSearchDao : RecentSearchDao by lazy {
        val searchDao = RecentSearchDao()
        searchDao.database = this
        searchDao.insertAdapter = EntityAdapter(this, 2)
        searchDao.statement = EntityStatement(this, 0)
        // Built but not kept.
        EntityStatement(this, 3)
        searchDao
    }

    private val recentlyViewedDao : FormBuilder by lazy {
        FormBuilder(this)
    }

    /**
     * These table names must match the ones clearAllTables empties, and the two empty maps declare
     * no shadow tables and no views.
     */
    override fun createInvalidationTracker() : InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(), "TranslationEntity",
        "STLEntity", "RecentSearchEntity", "RecentlyViewedEntity")

    override fun createOpenHelper(config : DatabaseConfiguration) : SupportSQLiteOpenHelper {
        val builderCallback: BlockClickListener = BlockClickListener(this)
        val newCallback : RoomOpenHelper =
          RoomOpenHelper(config, builderCallback,
                "ef3f04702ccfbef3b16add081d63f520", "fe65499d6f41b3b00c2922350ff4ef6f")
        val commonConfig : SupportSQLiteOpenHelper.Configuration =
          SupportSQLiteOpenHelper.Configuration(config.context, config.name, newCallback, false,
              false)
        val sqliteFactory : SupportSQLiteOpenHelper =
          config.sqliteOpenHelperFactory.create(commonConfig)
        return sqliteFactory
    }

    override fun getAutoMigrations(autoMigrationSpecs : Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>) :
        List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

    /**
     * Each DAO class is listed with an empty converter list, so none of them requires a type
     * converter.
     */
    override fun getRequiredTypeConverters():
        Map<Class<*>, List<Class<*>>> = hashMapOf(Pair<Class<*>, List<Class<*>>>(FormBuilder::class.java,
        emptyList()), Pair<Class<*>, List<Class<*>>>(RecentSearchDao::class.java,
        emptyList()), Pair<Class<*>, List<Class<*>>>(TranslationDao::class.java,
        emptyList()), Pair<Class<*>, List<Class<*>>>(StlDao::class.java, emptyList()))

    /** Empties the four tables in one transaction, then compacts the file when no transaction is open. */
    override fun clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries are allowed.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back all four deletes.
            beginTransaction()
            for (table in listOf("TranslationEntity", "STLEntity", "RecentSearchEntity", "RecentlyViewedEntity")) {
                db.execSQL("DELETE FROM `$table`")
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // Runs even after a failed delete. VACUUM is skipped while a caller's outer
            // transaction is still open, since SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /** The open helper's delegate (BlockClickListener) hands the opened database over here. */
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        // mDatabase is set before the base class builds the tracker on the same database.
        mDatabase = db
        super.internalInitInvalidationTracker(db)
    }

    /**
     * The first call builds the DAO through the lazy, and later calls return that same instance.
     */
    override fun getTranslationDao() : TranslationDao = translationDao

    override fun getStlDao() : StlDao = stlDao

    override fun recentSearchDao() : RecentSearchDao = recentSearchDao

    override fun recentlyViewedDao() : FormBuilder = recentlyViewedDao
}
