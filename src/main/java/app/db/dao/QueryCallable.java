/*
 * Runs one prepared Room query and maps its cursor to a result, with queryKind choosing both the
 * database lookup and the row mapping. Kind 0 reads id and searchQuery rows into
 * RecentSearchEntity objects through the database held by a RecentSearchDao. Kind 1 reads thirteen
 * product columns into RecentlyViewedEntity objects through the database held by a FormBuilder.
 * Any other kind treats database as a RoomDatabase and reduces the result to one boolean. Each
 * branch closes its cursor before call returns, while the statement itself is released only in
 * finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.analytics.model.RecentSearchEntity;
import app.analytics.model.RecentlyViewedEntity;

import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;

import com.lanvifen.androidapp.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    /**
     * Its expected runtime type depends on queryKind: RecentSearchDao for 0, FormBuilder for 1,
     * RoomDatabase otherwise; a mismatch fails with ClassCastException inside call.
     */
    public final Object database;
    public final int queryKind;

    public QueryCallable(Object database, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.database = database;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (queryKind) {
            case 0:
                // The false flag asks DBUtil not to copy the cursor, and null passes no
                // cancellation signal.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) ((RecentSearchDao) database)
                        .database, this.statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws rather than yielding -1.
                    int f5 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int f7 = CursorUtil.getColumnIndexOrThrow(cursor, "searchQuery");
                    // Presized to the row count, so an empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int key = cursor.getInt(f5);
                        String string3 = cursor.getString(f7);
                        arrayList.add(new RecentSearchEntity(key, string3));
                    }
                    return arrayList;
                } finally {
                    // Runs even when a column lookup or row read throws, so the cursor is never
                    // left open.
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = DBUtil.query((AppDatabase_Impl) ((FormBuilder) database)
                        .database, this.statement, false, null);
                try {
                    int f10 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int f11 = CursorUtil.getColumnIndexOrThrow(cursor2, "identifier");
                    int f12 = CursorUtil.getColumnIndexOrThrow(cursor2, "image");
                    int f13 = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int f14 = CursorUtil.getColumnIndexOrThrow(cursor2, "brand");
                    int f15 = CursorUtil.getColumnIndexOrThrow(cursor2, "currentPrice");
                    int f16 = CursorUtil.getColumnIndexOrThrow(cursor2, "originalPrice");
                    int f17 = CursorUtil.getColumnIndexOrThrow(cursor2, "discountPercentage");
                    int f18 = CursorUtil.getColumnIndexOrThrow(cursor2, "siblingModel");
                    int f19 = CursorUtil.getColumnIndexOrThrow(cursor2, "currency");
                    int f20 = CursorUtil.getColumnIndexOrThrow(cursor2, "comingSoon");
                    int f21 = CursorUtil.getColumnIndexOrThrow(cursor2, "numberOfLikes");
                    int f22 = CursorUtil.getColumnIndexOrThrow(cursor2, "soldOut");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        int key2 = cursor2.getInt(f10);
                        // Every column except id is read null-safely, so a NULL cell becomes a
                        // null field rather than 0 or an empty string.
                        String string4 = cursor2.isNull(f11) ? null : cursor2.getString(f11);
                        String string5 = cursor2.isNull(f12) ? null : cursor2.getString(f12);
                        String string6 = cursor2.isNull(f13) ? null : cursor2.getString(f13);
                        String string7 = cursor2.isNull(f14) ? null : cursor2.getString(f14);
                        Float valueOf = cursor2.isNull(f15) ? null : Float.valueOf(cursor2.getFloat(f15));
                        Float valueOf2 = cursor2.isNull(f16) ? null : Float.valueOf(cursor2.getFloat(f16));
                        Float valueOf3 = cursor2.isNull(f17) ? null : Float.valueOf(cursor2.getFloat(f17));
                        String string8 = cursor2.isNull(f18) ? null : cursor2.getString(f18);
                        String string9 = cursor2.isNull(f19) ? null : cursor2.getString(f19);
                        Integer valueOf4 = cursor2.isNull(f20) ? null : Integer.valueOf(cursor2.getInt(f20));
                        // SQLite stores booleans as integers: any nonzero value maps to TRUE, 0 to
                        // FALSE, and NULL stays null; soldOut is converted the same way inline
                        // below.
                        Boolean valueOf5 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                        Long valueOf6 = cursor2.isNull(f21) ? null : Long.valueOf(cursor2.getLong(f21));
                        Integer valueOf7 = cursor2.isNull(f22) ? null : Integer.valueOf(cursor2.getInt(f22));
                        arrayList2.add(new RecentlyViewedEntity(key2, string4, string5, string6, string7, valueOf, valueOf2, valueOf3, string8, string9, valueOf5, valueOf6, valueOf7 == null ? null : Boolean.valueOf(valueOf7.intValue() != 0)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
            default:
                Cursor cursor3 = DBUtil.query((RoomDatabase) database, this.statement, false, null);
                try {
                    // Only the first column of the first row is read: a row holding 1 or 5 yields
                    // TRUE, a row holding 0 yields FALSE, and no row at all also yields FALSE
                    // rather than null.
                    Boolean bool = cursor3.moveToFirst() ? Boolean.valueOf(cursor3.getInt(0) != 0) : Boolean.FALSE;
                    return bool;
                } finally {
                    cursor3.close();
                }
        }
    }

    // Releases the query statement when this callable is collected.
    @Override
    public final void finalize() {
        // Every branch performs the same release, so queryKind has no effect on cleanup.
        switch (queryKind) {
            case 0:
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            default:
                statement.release();
        }
    }
}
