/*
 * Wraps Room calls on the LayoutEditorCache table, plus one read of ShortcutData. Each write runs
 * in its own transaction: update goes through insertAdapter, while delete and deleteAll both go
 * through run, which takes a pooled statement, binds an id only when one is given, executes it and
 * hands the statement back. Every row read goes through queryCache, which turns id, shortcut_id
 * and is_active into LayoutEditorCache objects and releases the query it was given, so callers
 * must not reuse a query after passing it in.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile2.LayoutEditorCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout editor's cache: one row per editor view (its view id), pointing at the ShortcutData
 * saved for it, and whether the view is on the layout or removed.
 */
public final class LayoutEditorCacheDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    /**
     * Takes one parameter, the row id, which run binds at index 1.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Has no parameter, which is why deleteAll passes null and run binds nothing.
     */
    public final SharedSQLiteStatement clearStatement;

    public LayoutEditorCacheDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(this, database, 3);
        // SharedSQLiteStatement compiles the SQL from createQuery and hands the same compiled
        // statement out again while it is not in use.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LayoutEditorCache WHERE id = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LayoutEditorCache";
            }
        };
    }

    /** Writes the row, adding it when no row has its id. */
    public final void update(LayoutEditorCache cache) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(cache);
            // Marking success before endTransaction commits the write; if insert throws,
            // endTransaction runs without the mark and the transaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void delete(LayoutEditorCache cache) {
        // A cache id with no matching row deletes nothing and raises no error.
        run(deleteStatement, cache.id);
    }

    /** Empties the cache. */
    public final void deleteAll() {
        run(clearStatement, null);
    }

    private void run(SharedSQLiteStatement shared, Long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        // Null skips binding, which fits only a statement without parameters, such as
        // clearStatement.
        if (id != null) {
            statement.bindLong(1, id);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in the outer finally so the statement returns to its pool even when the
            // transaction throws.
            shared.release(statement);
        }
    }

    public final List<LayoutEditorCache> getAll() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns them.
        return queryCache(RoomSQLiteQuery.acquire("SELECT * FROM LayoutEditorCache", 0));
    }

    public final LayoutEditorCache findById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LayoutEditorCache WHERE id = ?", 1);
        query.bindLong(1, id);
        List<LayoutEditorCache> rows = queryCache(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public final LayoutEditorCache findByShortcutId(long shortcutId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LayoutEditorCache WHERE shortcut_id = ?", 1);
        query.bindLong(1, shortcutId);
        // When several rows share this shortcut_id, only the first the cursor yields is returned;
        // when none match, the result is null.
        List<LayoutEditorCache> rows = queryCache(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The id of the shortcut this one was copied from (its cacheId), or null when it is no copy. */
    public final Long findShortcutDataOriginalId(long shortcutId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT cacheId FROM ShortcutData WHERE id = ?", 1);
        query.bindLong(1, shortcutId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Example: ShortcutData row 7 with cacheId 3 gives 3; a row 7 with a NULL cacheId, or
            // no row 7 at all, gives null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private List<LayoutEditorCache> queryCache(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int shortcutIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortcut_id");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_active");
            List<LayoutEditorCache> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_active is stored as an integer: 0 reads as false, and any other value as
                // true.
                rows.add(new LayoutEditorCache(cursor.getLong(idIndex), cursor.getLong(shortcutIdIndex), cursor.getInt(isActiveIndex) != 0));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
