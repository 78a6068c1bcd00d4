package app.livedata

import android.database.Cursor
import app.db.dao.DataCache
import app.analytics.model.IdentifiedValue
import com.lanvifen.androidapp.db.AppDatabase
import com.lanvifen.androidapp.db.AppDatabase_Impl
import h9.d_2
import i9.a_2
import L0.v_2

class TranslationRepository(val appDatabase: AppDatabase) {
    /**
     * Returns the stored value for the id, or an empty string when no row matches or the value
     * column is null.
     */
    fun getTranslation( id : String):String {
        val dao: DataCache = appDatabase.getTranslationDao()
        // Looks up the stored translation entity by its id
        val query = v_2.e(1, "SELECT * FROM TranslationEntity where id=?")
        query.i(1, id)
        val db = dao.db as AppDatabase_Impl
        db.b()
        val cursor: Cursor = a_2.V(db, query)
        val value = try {
            val idIndex = d_2.f(cursor, "id")
            val valueIndex = d_2.f(cursor, "value")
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
}
