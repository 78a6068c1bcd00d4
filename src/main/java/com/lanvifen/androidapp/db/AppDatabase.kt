package com.lanvifen.androidapp.db

import androidx.room.RoomDatabase
import app.db.dao.DataCache
import app.db.dao.FormBuilder
import app.db.dao.HttpClient
import app.db.dao.RecentSearchDao

/**
 * Room generates the subclass that implements these DAO getters.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getTranslationDao(): DataCache
    abstract fun getStlDao(): HttpClient
    abstract fun getRecentSearchDao():RecentSearchDao
    abstract fun getRecentlyViewedDao(): FormBuilder
}
