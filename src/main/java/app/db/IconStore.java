/*
 * Reads and writes ShortcutData rows through Room. Saves go through one insert adapter inside a
 * transaction, and cache deletes reuse one shared prepared statement. Every lookup funnels into
 * queryShortcuts, which maps cursor rows to ShortcutData objects. insert is an alias of
 * saveButton, and getByLayoutId and getShortcuts are aliases of shortcutsForLayout. Each database
 * path calls assertNotSuspendingTransaction before touching the database.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile2.ShortcutData;

import java.util.ArrayList;
import java.util.List;

/** The ShortcutData DAO: the buttons of the layouts and of the editor's cache. */
public final class IconStore {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final SharedSQLiteStatement cacheDeleteStatement;

    public IconStore(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(this, database, 6);
        // The delete statement is compiled once and handed out by acquire. Every acquire must be
        // paired with release, as deleteFromCache does in its outer finally.
        this.cacheDeleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LayoutEditorCache WHERE id = ? AND shortcut_id = ?";
            }
        };
    }

    /** Inserts the button, or replaces the row with its id, and returns the row id. */
    public final long saveButton(ShortcutData shortcut) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(shortcut);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in the finally rolls it back and the exception propagates.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** The same as saveButton. */
    public final long insert(ShortcutData shortcut) {
        return saveButton(shortcut);
    }

    /** Deletes the editor cache entry cacheId that points at this shortcut. */
    public final void deleteFromCache(long cacheId, long shortcutId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = cacheDeleteStatement.acquire();
        // Parameter 1 is the cache entry id and parameter 2 is the shortcut id, matching the two
        // placeholders in order.
        statement.bindLong(1, cacheId);
        statement.bindLong(2, shortcutId);
        try {
            // The transaction sits inside the outer try, so the statement is released even when
            // the delete or the commit fails.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            cacheDeleteStatement.release(statement);
        }
    }

    public final ShortcutData findById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ShortcutData WHERE id = ?", 1);
        query.bindLong(1, id);
        List<ShortcutData> shortcuts = queryShortcuts(query);
        // Only the first matching row is returned, and no match gives null rather than an
        // exception.
        return shortcuts.isEmpty() ? null : shortcuts.get(0);
    }

    /** The buttons of one layout, in the order they were saved. */
    public final List<ShortcutData> shortcutsForLayout(long layoutId) {
        // Rows come back in ascending id order. A layout with no buttons gives an empty list, not
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ShortcutData WHERE layoutId = ? ORDER BY id", 1);
        query.bindLong(1, layoutId);
        return queryShortcuts(query);
    }

    /** The same as shortcutsForLayout. */
    public final List<ShortcutData> getByLayoutId(long layoutId) {
        return shortcutsForLayout(layoutId);
    }

    /** The same as shortcutsForLayout. */
    public final List<ShortcutData> getShortcuts(long layoutId) {
        return shortcutsForLayout(layoutId);
    }

    private List<ShortcutData> queryShortcuts(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name once, before the loop, so the table's column order does
            // not matter. A missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int cacheIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cacheId");
            int layoutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "layoutId");
            int relativeTopIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relativeTop");
            int relativeLeftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relativeLeft");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int captionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            List<ShortcutData> shortcuts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns are checked with isNull and become null. relativeTop,
                // relativeLeft, height and width are read directly as primitives with no null
                // check.
                shortcuts.add(new ShortcutData(
                        cursor.isNull(idIndex) ? null : cursor.getLong(idIndex),
                        cursor.isNull(cacheIdIndex) ? null : cursor.getLong(cacheIdIndex),
                        cursor.isNull(layoutIdIndex) ? null : cursor.getLong(layoutIdIndex),
                        cursor.getFloat(relativeTopIndex),
                        cursor.getFloat(relativeLeftIndex),
                        cursor.getInt(heightIndex),
                        cursor.getInt(widthIndex),
                        cursor.isNull(captionIndex) ? null : cursor.getString(captionIndex),
                        cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex),
                        cursor.isNull(colorIndex) ? null : cursor.getInt(colorIndex),
                        cursor.getString(typeIndex)));
            }
            return shortcuts;
        } finally {
            // This runs on success and on failure: the cursor is closed and the pooled query
            // released, so callers must not use the query after this method returns.
            cursor.close();
            query.release();
        }
    }
}
