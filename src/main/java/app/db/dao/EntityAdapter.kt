/*
 * Gives Room one insert adapter for four tables: kind picks both the SQL text and the binding
 * code. The two switches must agree on column order, since each ? is filled by its 1-based index.
 * Room's insert calls acquire, which builds the statement once from createQuery and reuses it, and
 * then calls bind for each row.
 */
package app.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.analytics.model.IdentifiedValue
import app.analytics.model.RecentSearchEntity
import app.analytics.model.RecentlyViewedEntity
import app.analytics.model.STLEntity

/**
 * Inserts the rows of one table of AppDatabase; [kind] picks it: 0 TranslationEntity (an
 * [IdentifiedValue], replaced by id), 1 STLEntity, 2 RecentSearchEntity, 3 RecentlyViewedEntity.
 * An id of 0 lets SQLite assign the next one.
 */
class EntityAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    /**
     * Any kind other than 0, 1 or 2 falls through to the RecentlyViewedEntity insert, both here
     * and in bind, so kind 3 and kind 9 behave the same.
     */
    override fun createQuery(): String = when (kind) {
        // OR REPLACE lets a translation with an existing id overwrite that row. The other tables
        // use OR ABORT, so a row whose id is already taken fails the insert with a constraint
        // error.
        0 -> "INSERT OR REPLACE INTO `TranslationEntity` (`id`,`value`) VALUES (?,?)"
        1 -> "INSERT OR ABORT INTO `STLEntity` (`id`,`articleNumber`) VALUES (nullif(?, 0),?)"
        2 -> "INSERT OR ABORT INTO `RecentSearchEntity` (`id`,`searchQuery`) VALUES (nullif(?, 0),?)"
        else -> "INSERT OR ABORT INTO `RecentlyViewedEntity` (`id`,`identifier`,`image`,`name`,`brand`," +
            "`currentPrice`,`originalPrice`,`discountPercentage`,`siblingModel`,`currency`,`comingSoon`," +
            "`numberOfLikes`,`soldOut`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /** The statement of [createQuery], to bind rows into by hand; give it back with release. */
    fun query(): SupportSQLiteStatement = acquire()

    /**
     * The entity must match kind; a row of another class throws ClassCastException at the cast.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> (entity as IdentifiedValue).let {
                statement.bindString(1, it.id)
                statement.bindTextOrNull(2, it.value)
            }
            1 -> (entity as STLEntity).let {
                statement.bindLong(1, it.id.toLong())
                statement.bindString(2, it.articleNumber)
            }
            2 -> (entity as RecentSearchEntity).let {
                statement.bindLong(1, it.id.toLong())
                statement.bindString(2, it.searchQuery)
            }
            else -> (entity as RecentlyViewedEntity).let {
                statement.bindLong(1, it.id.toLong())
                statement.bindTextOrNull(2, it.identifier)
                statement.bindTextOrNull(3, it.image)
                statement.bindTextOrNull(4, it.name)
                statement.bindTextOrNull(5, it.brand)
                statement.bindDoubleOrNull(6, it.currentPrice)
                statement.bindDoubleOrNull(7, it.originalPrice)
                statement.bindDoubleOrNull(8, it.discountPercentage)
                statement.bindTextOrNull(9, it.siblingModel)
                statement.bindTextOrNull(10, it.currency)
                // A true or false flag is stored as 1 or 0, and a null flag stays NULL rather than
                // becoming false.
                statement.bindLongOrNull(11, it.comingSoon?.let { b -> if (b) 1L else 0L })
                statement.bindLongOrNull(12, it.numberOfLikes)
                statement.bindLongOrNull(13, it.soldOut?.let { b -> if (b) 1L else 0L })
            }
        }
    }

    private fun SupportSQLiteStatement.bindTextOrNull(index: Int, value: String?) =
        if (value == null) bindNull(index) else bindString(index, value)

    /**
     * A Float price is widened to double for bindDouble, and a null price binds NULL.
     */
    private fun SupportSQLiteStatement.bindDoubleOrNull(index: Int, value: Float?) =
        if (value == null) bindNull(index) else bindDouble(index, value.toDouble())

    private fun SupportSQLiteStatement.bindLongOrNull(index: Int, value: Long?) =
        if (value == null) bindNull(index) else bindLong(index, value)
}
