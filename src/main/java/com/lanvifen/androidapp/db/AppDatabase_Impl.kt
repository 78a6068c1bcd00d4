package com.lanvifen.androidapp.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.dao.DataCache
import dao.EntityAdapter
import dao.EntityStatement
import app.db.dao.FormBuilder
import app.db.dao.HttpClient
import app.db.dao.RecentSearchDao
import helper.BlockClickListener

class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on first use and then reused for this database instance. lazy is
     * synchronized, so concurrent first calls get the same one.
     */
    private val translationDao : DataCache by lazy {
        val cache = DataCache()
        cache.database = this
        cache.insertAdapter = EntityAdapter(this, 0)
        cache.statement = EntityStatement(this, 0)
        cache
    }

    private val stlDao : HttpClient by lazy {
        HttpClient(this)
    }


    private val recentSearchDao : RecentSearchDao by lazy {
        val searchDao = RecentSearchDao()
        searchDao.database = this
        searchDao.insertAdapter = EntityAdapter(this, 2)
        searchDao.statement = EntityStatement(this, 2)
        // Built but not kept.
        EntityStatement(this, 3)
        searchDao
    }

    private val recentlyViewedDao : FormBuilder by lazy {
        FormBuilder(this)
    }

    /**
     * Changes to these four tables notify observers; no shadow tables or views are registered.
     */
    override fun createInvalidationTracker() : InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(), "TranslationEntity",
        "STLEntity", "RecentSearchEntity", "RecentlyViewedEntity")

    override fun createOpenHelper(config : DatabaseConfiguration) : SupportSQLiteOpenHelper {
        val builderCallback: BlockClickListener = BlockClickListener(this)
        // Room checks these schema hashes against those stored in the database file when it opens.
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

    /**
     * No auto-migrations are defined, so schema changes need manual migrations.
     */
    override fun getAutoMigrations(autoMigrationSpecs : Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>) :
        List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

    /**
     * Every DAO is listed with no required type converters.
     */
    override fun getRequiredTypeConverters():
        Map<Class<*>, List<Class<*>>> = hashMapOf(Pair<Class<*>, List<Class<*>>>(FormBuilder::class.java,
        emptyList()), Pair<Class<*>, List<Class<*>>>(RecentSearchDao::class.java,
        emptyList()), Pair<Class<*>, List<Class<*>>>(DataCache::class.java,
        emptyList()), Pair<Class<*>, List<Class<*>>>(HttpClient::class.java, emptyList()))

    override fun getTranslationDao() : DataCache = translationDao

    override fun getStlDao() : HttpClient = stlDao

    override fun getRecentSearchDao() : RecentSearchDao = recentSearchDao

    override fun getRecentlyViewedDao() : FormBuilder = recentlyViewedDao
}
