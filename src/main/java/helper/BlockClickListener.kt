/*
 * Supplies Room's open helper, at schema version 1, with the statements for four tables.
 * createAllTables builds them on a fresh database and dropAllTables removes the same four. onOpen
 * starts the database's invalidation tracker, and schema validation reports success.
 */
package helper

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvifen.androidapp.db.AppDatabase_Impl

/**
 * Creates and opens the tables of AppDatabase ("shop-db"): TranslationEntity, STLEntity,
 * RecentSearchEntity and RecentlyViewedEntity.
 */
class BlockClickListener(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table and its rows untouched if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationEntity` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `STLEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `articleNumber` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchQuery` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyViewedEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`identifier` TEXT, `image` TEXT, `name` TEXT, `brand` TEXT, `currentPrice` REAL, `originalPrice` REAL, " +
            "`discountPercentage` REAL, `siblingModel` TEXT, `currency` TEXT, `comingSoon` INTEGER, " +
            "`numberOfLikes` INTEGER, `soldOut` INTEGER)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in listOf("TranslationEntity", "STLEntity", "RecentSearchEntity", "RecentlyViewedEntity")) {
            // Backticks quote each table name, as in the create statements.
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        // This sets up Room's invalidation tracker on the opened database; without it, observed
        // queries are not told of table changes.
        database.internalInitInvalidationTracker(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
