package app.livedata

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.db.dao.TranslationDao
import app.analytics.model.IdentifiedValue
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.db.AppDatabase_Impl

class TranslationRepository(val appDatabase: AppDatabase) {
    fun localize(id: String): String = getTranslation(id)
    /**
     * Returns the stored value for the id, or an empty string when no row matches or the value
     * column is null.
     */
    fun getTranslation( id : String):String {
        val dao: TranslationDao = appDatabase.getTranslationDao()
        // Looks up the stored translation entity by its id
        val query = RoomSQLiteQuery.acquire("SELECT * FROM TranslationEntity where id=?", 1)
        query.bindString(1, id)
        val db = dao.db as AppDatabase_Impl
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = query(db, query, false, null)
        val value = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val valueIndex = getColumnIndexOrThrow(cursor, "value")
            // Only the first matching row is read.
            if (cursor.moveToFirst()) {
                IdentifiedValue(
                    cursor.getString(idIndex),
                    if (!cursor.isNull(valueIndex)) cursor.getString(valueIndex) else null
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return value?.value ?: ""
    }

    // The other names the callers use for the lookup.
    fun translate(id: String): String = getTranslation(id)

    /** getTranslation under the name the Java loaders call. */
    fun getString(id: String): String = getTranslation(id)

    /** getTranslation under the shrunk name the login-info form calls. */
    fun a(id: String): String = getTranslation(id)
    operator fun get(id: String): String = getTranslation(id)
}
