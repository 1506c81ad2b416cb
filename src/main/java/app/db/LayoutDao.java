package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile2.PresetProfile;

import java.util.ArrayList;

/**
 * The LayoutData DAO. Rows map onto PresetProfile as LayoutQueryCallable reads them:
 * referenceId to description, ownerId to icon, syncId to caption, timeStamp to shortcutId,
 * isReadOnly to isSelected, height to sortIndex and width to position.
 */
public final class LayoutDao {
    /** The layouts of one profile, in their order there. */
    public static final String PROFILE_LAYOUTS = "SELECT LayoutData.* FROM LayoutData INNER JOIN ProfileLayouts ON LayoutData.id = ProfileLayouts.layoutId WHERE ProfileLayouts.profileId = ? ORDER BY ProfileLayouts.`order`";

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final LayoutEntityAdapter deleteAdapter;
    /** Deletes the ButtonDetails of the shortcuts of one layout. */
    public final ShortcutLayoutStatements layoutPool;
    /** Deletes the ShortcutData of one layout. */
    public final ShortcutLayoutStatements itemPool;
    /** Gives the signed-in user the editable layouts that have no owner yet. */
    public final ShortcutLayoutStatements assignOwnerStatement;
    /** Takes owner and sync id from the layouts of one owner (account deletion). */
    public final ShortcutLayoutStatements clearOwnerStatement;
    /** Deletes the layouts of one owner (sign-out). */
    public final ShortcutLayoutStatements deleteOwnedStatement;

    public LayoutDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(this, database, 2);
        this.deleteAdapter = new LayoutEntityAdapter(database, 0);
        this.layoutPool = new ShortcutLayoutStatements(database, 6);
        this.itemPool = new ShortcutLayoutStatements(database, 0);
        this.assignOwnerStatement = new ShortcutLayoutStatements(database, 4);
        this.clearOwnerStatement = new ShortcutLayoutStatements(database, 3);
        this.deleteOwnedStatement = new ShortcutLayoutStatements(database, 5);
    }

    /** Inserts the layout, or replaces the row with its id, and returns the row id. */
    public final long insert(PresetProfile layout) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(layout);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Saves the layout under its id (a new row when it has none). */
    public final void upsert(PresetProfile layout) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(layout);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Deletes the layout row only; its shortcuts and button details go through deleteButtonDetails and deleteShortcuts. */
    public final void delete(PresetProfile layout) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(layout);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteButtonDetails(long layoutId) {
        runStatement(layoutPool, layoutId, null);
    }

    public final void deleteShortcuts(long layoutId) {
        runStatement(itemPool, layoutId, null);
    }

    /** Makes uid the owner of every editable layout that has no owner. */
    public final void assignOwner(String uid) {
        runStatement(assignOwnerStatement, 0L, uid);
    }

    /** uid's layouts stay on the phone as offline layouts: without owner and sync id. */
    public final void clearOwner(String uid) {
        runStatement(clearOwnerStatement, 0L, uid);
    }

    /** Deletes uid's layouts with their buttons and the buttons' details. */
    public final void deleteOwned(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LayoutData WHERE ownerId = ?", 1);
        query.bindString(1, uid);
        for (PresetProfile layout : queryLayouts(database, query)) {
            deleteButtonDetails(layout.id);
            deleteShortcuts(layout.id);
        }
        runStatement(deleteOwnedStatement, 0L, uid);
    }

    /** Binds the layout id, or the text when one is given, to the first parameter and runs the statement in a transaction. */
    private void runStatement(SharedSQLiteStatement shared, long layoutId, String text) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        if (text != null) {
            statement.bindString(1, text);
        } else {
            statement.bindLong(1, layoutId);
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
            shared.release(statement);
        }
    }

    /** Counts the layouts made offline: editable ones without an owner. */
    public final int countUnownedEditable() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(*) FROM LayoutData WHERE LayoutData.ownerId is null AND LayoutData.isReadOnly = 0", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty cursor counts as zero.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final PresetProfile getById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LayoutData WHERE id = ?", 1);
        query.bindLong(1, id);
        ArrayList<PresetProfile> layouts = queryLayouts(database, query);
        return layouts.isEmpty() ? null : layouts.get(0);
    }

    /** The same as getById. */
    public final PresetProfile findById(long id) {
        return getById(id);
    }

    /** The layout downloaded from the library document with this id (kept in referenceId), or null. */
    public final PresetProfile getByDocumentId(String documentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LayoutData WHERE referenceId = ?", 1);
        query.bindString(1, documentId);
        ArrayList<PresetProfile> layouts = queryLayouts(database, query);
        return layouts.isEmpty() ? null : layouts.get(0);
    }

    /** The layouts of a profile in their order there. */
    public final ArrayList<PresetProfile> getLayouts(long profileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(PROFILE_LAYOUTS, 1);
        query.bindLong(1, profileId);
        return queryLayouts(database, query);
    }

    /** Runs a query over LayoutData rows and releases it. */
    public static ArrayList<PresetProfile> queryLayouts(RoomDatabase database, RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int referenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceId");
            int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
            int syncIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncId");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
            int isReadOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReadOnly");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            ArrayList<PresetProfile> layouts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PresetProfile layout = new PresetProfile();
                layout.id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                layout.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                layout.description = cursor.isNull(referenceIdIndex) ? null : cursor.getString(referenceIdIndex);
                layout.icon = cursor.isNull(ownerIdIndex) ? null : cursor.getString(ownerIdIndex);
                layout.caption = cursor.isNull(syncIdIndex) ? null : cursor.getString(syncIdIndex);
                layout.shortcutId = cursor.isNull(timeStampIndex) ? null : cursor.getLong(timeStampIndex);
                layout.isSelected = cursor.getInt(isReadOnlyIndex) != 0;
                layout.sortIndex = cursor.getInt(heightIndex);
                layout.position = cursor.getInt(widthIndex);
                layouts.add(layout);
            }
            return layouts;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
