/*
 * Reads and writes an undo history kept in two Room tables. ChangeRecordCache holds one row per
 * step, and ChangeDetailCache holds before and after property values that findDetailsFor selects
 * by recordId. Each write runs one insert adapter call inside its own transaction. Reads sort
 * records by step and details by id and rebuild enum fields from the stored constant names. The
 * static converters at the end turn those enums into names and back, and ChangeCacheAdapter calls
 * them as well.
 */
package app.db;

import app.bluetooth.tasks.ActionType;
import app.bluetooth.tasks.PropertyName;
import app.profile2.ChangeDetailCache;
import app.profile2.ChangeRecordCache;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import statements.ClearTableStatement;

public final class ChangeCacheDao {
    public final RoomDatabase database;
    public final ChangeCacheInsertAdapter changeRecordAdapter;
    public final ChangeCacheInsertAdapter changeDetailAdapter;
    public final ClearTableStatement recordClearer;
    public final ClearTableStatement detailClearer;


    public ChangeCacheDao(RoomDatabase database) {
        this.database = database;
        changeRecordAdapter = new ChangeCacheInsertAdapter(this, database, 0);
        changeDetailAdapter = new ChangeCacheInsertAdapter(this, database, 1);
        // Delete and update adapters, constructed but not kept.
        new ChangeCacheAdapter(this, database, 0);
        new ChangeCacheAdapter(this, database, 1);
        new ChangeCacheAdapter(this, database, 2);
        new ChangeCacheAdapter(this, database, 3);
        recordClearer = new ClearTableStatement(database, 0);
        detailClearer = new ClearTableStatement(database, 1);

    }

    public final void saveDetail(ChangeDetailCache detail) {
        // Room throws here if a coroutine-held transaction is suspended on this thread; if insert
        // throws, endTransaction runs without the success mark and the insert is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            this.changeDetailAdapter.insert(detail);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores one step of the undo history and returns its row id, under which its details go. */
    public final long saveRecord(ChangeRecordCache record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId gives the SQLite rowid of the new row; the return waits for
            // endTransaction in finally, so a failed commit throws instead of returning an id.
            long id = this.changeRecordAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    /** The stored undo history in step order. */
    public final List<ChangeRecordCache> findAll() {
        // The second argument to acquire is the number of placeholders, here none; release in the
        // finally block returns the query to Room's pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChangeRecordCache ORDER BY step", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up by name once before the loop; getColumnIndexOrThrow
            // throws if the result has no such column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int viewIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewId");
            int stepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "step");
            int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
            // Presized to the row count; an empty table yields an empty list, never null.
            List<ChangeRecordCache> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity's id is a nullable Long, so NULL is kept as null instead of being
                // read through getLong.
                Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                // ActionType.valueOf throws IllegalArgumentException for a stored name with no
                // matching constant, so one such row makes the whole read fail.
                records.add(new ChangeRecordCache(id, cursor.getInt(viewIdIndex), cursor.getInt(stepIndex), ActionType.valueOf(cursor.getString(actionIndex))));
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** The before and after values stored for one record, in the order they were saved. */
    public final List<ChangeDetailCache> findDetailsFor(long recordId) {
        // The 1 passed to acquire matches the single placeholder, which bindLong fills with
        // recordId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ChangeDetailCache WHERE recordId = ? ORDER BY id", 1);
        query.bindLong(1, recordId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordId");
            int isAfterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAfter");
            int propertyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "property");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int miscIndex = CursorUtil.getColumnIndexOrThrow(cursor, "misc");
            List<ChangeDetailCache> details = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                // isAfter is true for any non-zero integer, property goes through stringToProperty
                // and throws on an unknown name, and a NULL misc becomes null.
                details.add(new ChangeDetailCache(id, cursor.getLong(recordIdIndex), cursor.getInt(isAfterIndex) != 0, stringToProperty(cursor.getString(propertyIndex)), cursor.getString(valueIndex), cursor.isNull(miscIndex) ? null : cursor.getString(miscIndex)));
            }
            return details;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Each table is emptied in its own transaction, the statement held in detailClearer first and
     * then the one in recordClearer, so if the second fails the first deletion is already
     * committed. Each shared statement is acquired before its transaction and released in the
     * outer finally, so it is returned even when the delete throws.
     */
    public final void clearAll() {
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement clearer = detailClearer;
        SupportSQLiteStatement statement = clearer.acquire();

        try {
            database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearer.release(statement);
        }

        // Checked again before the second transaction opens; this block repeats the acquire,
        // transaction and release steps for recordClearer.
        database.assertNotSuspendingTransaction();
        clearer = recordClearer;
        statement = clearer.acquire();

        try {
            database.beginTransaction();

            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearer.release(statement);
        }
    }

    /**
     * Produces the constant name for each ActionType, the form findAll reads back with valueOf. A
     * constant without a case reaches default and throws, so adding an ActionType constant needs a
     * case here. A null dao throws NullPointerException at getClass().
     */
    public static String actionToString(ChangeCacheDao changeCacheDao, ActionType action) {
        changeCacheDao.getClass();
        String name;
        // Switching on a null enum throws NullPointerException, so a record's action must be set
        // before it is saved or updated.
        switch (action) {
            case ADD:
                name = "ADD";
                return name;

            case DELETE:
                name = "DELETE";
                return name;

            case DUPLICATE:
                name = "DUPLICATE";
                return name;

            case TRANSFER:
                name = "TRANSFER";
                return name;

            case SELECT:
                name = "SELECT";
                return name;

            case TRANSFORM:
                name = "TRANSFORM";
                return name;

            case CHANGE_PROPERTY:
                name = "CHANGE_PROPERTY";
                return name;

            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + action);
        }
    }

    /**
     * The names written here must match the cases in stringToProperty, because findDetailsFor
     * reads the property column back through it; a new PropertyName constant needs a case in both.
     */
    public static String propertyToString(ChangeCacheDao changeCacheDao, PropertyName property) {
        changeCacheDao.getClass();

        String name;
        switch (property) {
            case PROP_X:
                name = "PROP_X";
                return name;

            case PROP_Y:
                name = "PROP_Y";
                return name;

            case PROP_H:
                name = "PROP_H";
                return name;

            case PROP_W:
                name = "PROP_W";
                return name;

            case PROP_CAPTION:
                name = "PROP_CAPTION";
                return name;

            case PROP_ICON:
                name = "PROP_ICON";
                return name;

            case PROP_COLOR:
                name = "PROP_COLOR";
                return name;

            case PROP_BUTTON_DETAIL_KEYBOARD_KEY:
                name = "PROP_BUTTON_DETAIL_KEYBOARD_KEY";
                return name;

            case PROP_BUTTON_DETAIL_KEYBOARD_MODIFIER:
                name = "PROP_BUTTON_DETAIL_KEYBOARD_MODIFIER";
                return name;

            case PROP_BUTTON_DETAIL_MOUSE:
                name = "PROP_BUTTON_DETAIL_MOUSE";
                return name;

            case PROP_BUTTON_DETAIL_MEDIA_CONTROL:
                name = "PROP_BUTTON_DETAIL_MEDIA_CONTROL";
                return name;

            case PROP_BUTTON_DETAIL_GAME_CONTROL:
                name = "PROP_BUTTON_DETAIL_GAME_CONTROL";
                return name;

            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + property);
        }
    }

    /**
     * Exact, case-sensitive inverse of propertyToString: "PROP_X" gives PropertyName.PROP_X, while
     * "prop_x" or any unlisted text throws IllegalArgumentException.
     */
    public static PropertyName stringToProperty(String value) {
        // A null value throws NullPointerException here, before the switch.
        value.getClass();

        PropertyName property;
        switch (value) {
            case "PROP_X":
                property = PropertyName.PROP_X;
                return property;

            case "PROP_Y":
                property = PropertyName.PROP_Y;
                return property;

            case "PROP_H":
                property = PropertyName.PROP_H;
                return property;

            case "PROP_W":
                property = PropertyName.PROP_W;
                return property;

            case "PROP_CAPTION":
                property = PropertyName.PROP_CAPTION;
                return property;

            case "PROP_ICON":
                property = PropertyName.PROP_ICON;
                return property;

            case "PROP_COLOR":
                property = PropertyName.PROP_COLOR;
                return property;

            case "PROP_BUTTON_DETAIL_KEYBOARD_KEY":
                property = PropertyName.PROP_BUTTON_DETAIL_KEYBOARD_KEY;
                return property;

            case "PROP_BUTTON_DETAIL_KEYBOARD_MODIFIER":
                property = PropertyName.PROP_BUTTON_DETAIL_KEYBOARD_MODIFIER;
                return property;

            case "PROP_BUTTON_DETAIL_MOUSE":
                property = PropertyName.PROP_BUTTON_DETAIL_MOUSE;
                return property;

            case "PROP_BUTTON_DETAIL_MEDIA_CONTROL":
                property = PropertyName.PROP_BUTTON_DETAIL_MEDIA_CONTROL;
                return property;

            case "PROP_BUTTON_DETAIL_GAME_CONTROL":
                property = PropertyName.PROP_BUTTON_DETAIL_GAME_CONTROL;
                return property;

            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
