package app.db.dao

import androidx.room.RoomDatabase

/** DAO of RecentSearchEntity; AppDatabase_Impl sets its database, insert adapter and clear statement. */
class RecentSearchDao {
    lateinit var database: RoomDatabase
    lateinit var insertAdapter: EntityAdapter
    lateinit var statement: WorkSpecUpdateStatement

    val db: RoomDatabase get() = database
    val inserter: EntityAdapter get() = insertAdapter
    val clearStatement: WorkSpecUpdateStatement get() = statement
}
