package app.db.dao

import androidx.room.RoomDatabase

/** DAO of TranslationEntity; AppDatabase_Impl sets its database, insert adapter and delete statement. */
class TranslationDao {
    lateinit var database: RoomDatabase
    lateinit var insertAdapter: EntityAdapter
    lateinit var statement: WorkSpecUpdateStatement

    val db: RoomDatabase get() = database

    /** Inserts (or replaces) the translation rows in one transaction. */
    fun insertAll(list: List<Any>) = database.runInTransaction { insertAdapter.insert(list) }
}
