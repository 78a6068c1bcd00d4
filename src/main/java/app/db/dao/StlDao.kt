/*
 * Reads every stored STL row into a list and keeps a kind-1 insert adapter for writing rows.
 */
package app.db.dao

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.analytics.model.STLEntity

/** DAO of STLEntity, the shop-the-look articles kept for analytics. */
class StlDao(val database: RoomDatabase) {
    val inserter = EntityAdapter(database, 1)

    /** Every stored STL row, in table order. */
    fun getAllStuleList(): List<STLEntity> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM STLEntity", 0)
        database.assertNotMainThread()
        // The false skips copying the cursor into memory, so the cursor stays open on the database
        // until the finally closes it.
        val cursor = query(database, statement, false, null)
        try {
            val list = ArrayList<STLEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Columns are found by name, so a missing column throws IllegalArgumentException
                // instead of reading the wrong one.
                list.add(STLEntity(cursor.getInt(getColumnIndexOrThrow(cursor, "id")),
                    cursor.getString(getColumnIndexOrThrow(cursor, "articleNumber"))))
            }
            return list
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
