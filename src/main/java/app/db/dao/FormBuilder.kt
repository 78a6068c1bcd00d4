/*
 * Deletes the recently viewed rows of one product through a shared delete statement. It also keeps
 * a kind-3 insert adapter for adding those rows.
 */
package app.db.dao

import androidx.room.RoomDatabase

/** DAO of RecentlyViewedEntity. */
class FormBuilder(@JvmField val database: RoomDatabase) {
    val inserter = EntityAdapter(database, 3)
    private val deleteStatement = WorkSpecUpdateStatement(database, 1)

    /** Deletes the rows of the product [identifier] in one transaction. */
    fun deleteByIdentifier(identifier: String) {
        database.assertNotMainThread()
        val statement = deleteStatement.acquire()
        statement.bindString(1, identifier)
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // The outer finally hands the statement back even when the delete or the transaction
            // throws, so the shared statement can be acquired again.
            deleteStatement.release(statement)
        }
    }
}
