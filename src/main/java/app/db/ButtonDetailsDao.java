/*
 * Reads, inserts and deletes ButtonDetails rows through Room. The constructor builds insert
 * adapters and shared statements against one RoomDatabase and stores them in untyped fields, which
 * each method casts back before use. Every write method opens its own transaction after
 * assertNotSuspendingTransaction and ends it in a finally block, so a failed write rolls back. The
 * two lookups run the same SELECT except for the isForWheelPos filter. Each maps the first
 * matching row into a ButtonDetails, or returns null when nothing matches.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile2.ButtonDetails;

// The ButtonDetails DAO. productId holds the database and the other fields its adapters and statements.
public final class ButtonDetailsDao {
    /** Always 0, the database form. */
    public final int kind;
    public Object productId;
    public Object title;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;

    /**
     * Every database method casts productId to RoomDatabase and casts the other fields to the
     * adapter or statement types created here. Reassigning any of these fields breaks those casts.
     */
    public ButtonDetailsDao(RoomDatabase database) {
        this.kind = 0;
        this.productId = database;
        // title is the one insert path shared by insertDetails and insertAndReturnId.
        this.title = new MultiEntityInsertAdapter(this, database, 1);
        this.method = new ButtonDetailsWriteAdapter(database, 0);
        this.headers = new ButtonDetailsWriteAdapter(database, 1);
        this.body = new ButtonDetailsDeleteStatement(database, 0);
        // tags is the statement that deleteById binds and runs.
        this.tags = new ButtonDetailsDeleteStatement(database, 1);
    }

    /**
     * Linear scan that returns true on the first element equal to id. An empty array gives false,
     * repeated values change nothing, and a null array throws NullPointerException. For ids {4, 7}
     * and id 7 it returns true on the second pass.
     */
    public static boolean contains(int[] ids, int id) {
        for (int currentId : ids) {
            if (currentId == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the shared statement held in tags with id bound to its first parameter, inside its own
     * transaction.
     */
    public final void deleteById(long id) {
        ((RoomDatabase) this.productId).assertNotSuspendingTransaction();
        // The acquired statement is released in the outer finally, after the transaction has
        // ended, so it is handed back even if the delete throws.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.tags).acquire();
        statement.bindLong(1, id);
        try {
            ((RoomDatabase) this.productId).beginTransaction();
            try {
                // setTransactionSuccessful is reached only if the update does not throw. The inner
                // finally then ends the transaction, committing on success and rolling back
                // otherwise.
                statement.executeUpdateDelete();
                ((RoomDatabase) this.productId).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) this.productId).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) this.tags).release(statement);
        }
    }

    /**
     * Inserts one row through the adapter in title within its own transaction. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back.
     */
    public final void insertDetails(ButtonDetails details) {
        ((RoomDatabase) this.productId).assertNotSuspendingTransaction();
        ((RoomDatabase) this.productId).beginTransaction();
        try {
            ((EntityInsertionAdapter<Object>) this.title).insert(details);
            ((RoomDatabase) this.productId).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.productId).endTransaction();
        }
    }

    /**
     * Returns the row for buttonId whose isForWheelPos is 0, or null when none exists. If several
     * rows match, only the first one the cursor returns is used.
     */
    public final ButtonDetails getButtonDetails(long buttonId) {
        boolean trueValue = true;
        // RoomSQLiteQuery instances come from a shared pool. The 1 is the argument count and must
        // match the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ButtonDetails WHERE ButtonDetails.buttonId = ? AND ButtonDetails.isForWheelPos = 0", 1);
        query.bindLong(1, buttonId);
        ((RoomDatabase) this.productId).assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and with no cancellation signal. The cursor
        // must be closed in the finally below.
        Cursor cursor = DBUtil.query((RoomDatabase) this.productId, query, false, null);
        ButtonDetails details;
        try {
            // Columns are looked up by name, so a column missing from the result throws
            // IllegalArgumentException instead of reading a wrong index.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int buttonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonId");
            int keyboardKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardKey");
            int keyboardFunctionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardFunction");
            int keyboardModifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardModifier");
            int mouseButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mouseButton");
            int mediaControlButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaControlButton");
            int gameControlButton1Index = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlButton1");
            int gameControlButton2Index = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlButton2");
            int gameControlDpadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlDpad");
            int gameControlAnalogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlAnalog");
            int isForWheelPosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForWheelPos");

            // Stays null if the cursor is empty, which is the method's not-found result.
            details = null;
            if (cursor.moveToFirst()) {
                // Each nullable column is checked with isNull first, so a stored NULL stays null
                // instead of being read as a number.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long buttonIdValue = cursor.isNull(buttonIdIndex) ? null : Long.valueOf(cursor.getLong(buttonIdIndex));
                String keyboardKey = cursor.isNull(keyboardKeyIndex) ? null : cursor.getString(keyboardKeyIndex);
                String keyboardFunction = cursor.isNull(keyboardFunctionIndex) ? null : cursor.getString(keyboardFunctionIndex);
                // Byte columns are read as short and narrowed, which keeps only the low 8 bits. A
                // stored 200 comes back as -56, and a stored 300 as 44.
                Byte keyboardModifier = cursor.isNull(keyboardModifierIndex) ? null : Byte.valueOf((byte) cursor.getShort(keyboardModifierIndex));
                Byte mouseButton = cursor.isNull(mouseButtonIndex) ? null : Byte.valueOf((byte) cursor.getShort(mouseButtonIndex));
                Byte mediaControlButton = cursor.isNull(mediaControlButtonIndex) ? null : Byte.valueOf((byte) cursor.getShort(mediaControlButtonIndex));
                Byte gameControlButton1 = cursor.isNull(gameControlButton1Index) ? null : Byte.valueOf((byte) cursor.getShort(gameControlButton1Index));
                Byte gameControlButton2 = cursor.isNull(gameControlButton2Index) ? null : Byte.valueOf((byte) cursor.getShort(gameControlButton2Index));
                Byte gameControlDpad = cursor.isNull(gameControlDpadIndex) ? null : Byte.valueOf((byte) cursor.getShort(gameControlDpadIndex));
                Byte gameControlAnalog = cursor.isNull(gameControlAnalogIndex) ? null : Byte.valueOf((byte) cursor.getShort(gameControlAnalogIndex));
                // Any nonzero integer counts as true, so a stored 2 also maps to true. trueValue
                // is always true.
                boolean isForWheelPos = cursor.getInt(isForWheelPosIndex) == 0 ? false : trueValue;
                details = new ButtonDetails(id, buttonIdValue, keyboardKey, keyboardFunction, keyboardModifier, mouseButton, mediaControlButton, gameControlButton1, gameControlButton2, gameControlDpad, gameControlAnalog, isForWheelPos);
            }
        } finally {
            // The cursor is closed and the query released back to the pool even if a column lookup
            // throws. The query must not be used after release.
            cursor.close();
            query.release();
        }
        return details;
    }

    /**
     * Uses the same mapping as getButtonDetails but matches only rows whose isForWheelPos is 1, so
     * a non-null result always has isForWheelPos true.
     */
    public final ButtonDetails getWheelButtonDetails(long buttonId) {
        boolean trueValue = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ButtonDetails WHERE ButtonDetails.buttonId = ? AND ButtonDetails.isForWheelPos = 1", 1);
        query.bindLong(1, buttonId);
        ((RoomDatabase) this.productId).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.productId, query, false, null);
        ButtonDetails details;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int buttonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonId");
            int keyboardKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardKey");
            int keyboardFunctionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardFunction");
            int keyboardModifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyboardModifier");
            int mouseButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mouseButton");
            int mediaControlButtonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaControlButton");
            int gameControlButton1Index = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlButton1");
            int gameControlButton2Index = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlButton2");
            int gameControlDpadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlDpad");
            int gameControlAnalogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameControlAnalog");
            int isForWheelPosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForWheelPos");

            details = null;
            if (cursor.moveToFirst()) {
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                Long buttonIdValue = cursor.isNull(buttonIdIndex) ? null : Long.valueOf(cursor.getLong(buttonIdIndex));
                String keyboardKey = cursor.isNull(keyboardKeyIndex) ? null : cursor.getString(keyboardKeyIndex);
                String keyboardFunction = cursor.isNull(keyboardFunctionIndex) ? null : cursor.getString(keyboardFunctionIndex);
                Byte keyboardModifier = cursor.isNull(keyboardModifierIndex) ? null : Byte.valueOf((byte) cursor.getShort(keyboardModifierIndex));
                Byte mouseButton = cursor.isNull(mouseButtonIndex) ? null : Byte.valueOf((byte) cursor.getShort(mouseButtonIndex));
                Byte mediaControlButton = cursor.isNull(mediaControlButtonIndex) ? null : Byte.valueOf((byte) cursor.getShort(mediaControlButtonIndex));
                Byte gameControlButton1 = cursor.isNull(gameControlButton1Index) ? null : Byte.valueOf((byte) cursor.getShort(gameControlButton1Index));
                Byte gameControlButton2 = cursor.isNull(gameControlButton2Index) ? null : Byte.valueOf((byte) cursor.getShort(gameControlButton2Index));
                Byte gameControlDpad = cursor.isNull(gameControlDpadIndex) ? null : Byte.valueOf((byte) cursor.getShort(gameControlDpadIndex));
                Byte gameControlAnalog = cursor.isNull(gameControlAnalogIndex) ? null : Byte.valueOf((byte) cursor.getShort(gameControlAnalogIndex));
                boolean isForWheelPos = cursor.getInt(isForWheelPosIndex) == 0 ? false : trueValue;
                details = new ButtonDetails(id, buttonIdValue, keyboardKey, keyboardFunction, keyboardModifier, mouseButton, mediaControlButton, gameControlButton1, gameControlButton2, gameControlDpad, gameControlAnalog, isForWheelPos);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return details;
    }

    /**
     * Follows the same transaction pattern as insertDetails, but returns the row id the adapter
     * reports.
     */
    public final long insertAndReturnId(ButtonDetails details) {
        ((RoomDatabase) this.productId).assertNotSuspendingTransaction();
        ((RoomDatabase) this.productId).beginTransaction();
        try {
            long id = ((EntityInsertionAdapter<Object>) this.title).insertAndReturnId(details);
            ((RoomDatabase) this.productId).setTransactionSuccessful();
            // Returning inside try still runs the finally, so the transaction ends and commits
            // before the id reaches the caller.
            return id;
        } finally {
            ((RoomDatabase) this.productId).endTransaction();
        }
    }
}
