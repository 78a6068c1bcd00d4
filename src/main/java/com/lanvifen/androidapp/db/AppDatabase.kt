/*
 * Declares the Room database contract: four DAO accessors that a concrete subclass must supply.
 */
package com.lanvifen.androidapp.db

import androidx.room.RoomDatabase
import app.db.dao.FormBuilder
import app.db.dao.RecentSearchDao
import app.db.dao.StlDao
import app.db.dao.TranslationDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getTranslationDao(): TranslationDao
    abstract fun getStlDao(): StlDao
    abstract fun recentSearchDao():RecentSearchDao
    abstract fun recentlyViewedDao(): FormBuilder
}
