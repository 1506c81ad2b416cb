/*
 * Turns the rows a Room query returns into BluetoothDeviceData objects. call() runs the held query
 * on the dao's database, copies eight named columns into each new object's fields, and closes the
 * cursor. finalize() releases the query.
 */
package queries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Merged query callable of the LiveData queries; kind says which. 8: the rows of BluetoothDeviceData the query
 * selects, for a BluetoothDeviceDao. Run again on each change of the table; the query is released with it.
 */
public final class QueryCallable implements Callable<List<BluetoothDeviceData>> {
    /**
     * kind picks the branch of call(). Only 8 is handled, and any other value is rejected when
     * call() runs, not when the object is built.
     */
    public final int kind;
    /**
     * Typed as Object and cast to BluetoothDeviceDao only inside call(), so a dao of another type
     * fails with ClassCastException at call time.
     */
    public final Object dao;
    /**
     * Kept for the object's whole life and run again on every call.
     */
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, Object dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Each call builds a new list from a fresh cursor, so earlier results are never changed.
     */
    @Override
    public final List<BluetoothDeviceData> call() {
        switch (this.kind) {
            case 8:
                RoomDatabase database = (RoomDatabase) ((BluetoothDeviceDao) this.dao).database;
                // The null argument passes no cancellation signal.
                Cursor cursor = DBUtil.query(database, this.query, false, null);
                try {
                    // Columns are found by name, so their order in the SELECT does not matter. If
                    // any of the eight is missing, the call throws before any row is read.
                    int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceAddress");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
                    int expandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
                    int requiresActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requiresAction");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
                    int touchpadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "touchpadSensitivity");
                    int analogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "analogSensitivity");
                    // Sized to the row count up front, so the list does not grow while rows are
                    // added.
                    List<BluetoothDeviceData> devices = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BluetoothDeviceData device = new BluetoothDeviceData();
                        // Each column is checked with isNull first, so SQL NULL becomes a Java
                        // null instead of 0, 0.0 or false.
                        device.deviceAddress = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                        device.deviceName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        // The booleans are stored as integers, and any nonzero value reads as
                        // true, e.g. 2 gives true and 0 gives false.
                        device.isExpanded = cursor.isNull(expandedIndex) ? null : Boolean.valueOf(cursor.getInt(expandedIndex) != 0);
                        device.requiresAction = cursor.isNull(requiresActionIndex) ? null : Boolean.valueOf(cursor.getInt(requiresActionIndex) != 0);
                        device.profileId = cursor.isNull(profileIdIndex) ? null : Long.valueOf(cursor.getLong(profileIdIndex));
                        device.deviceType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        device.touchpadSensitivity = cursor.isNull(touchpadIndex) ? null : Float.valueOf(cursor.getFloat(touchpadIndex));
                        device.analogSensitivity = cursor.isNull(analogIndex) ? null : Float.valueOf(cursor.getFloat(analogIndex));
                        devices.add(device);
                    }
                    return devices;
                } finally {
                    // Runs on the return and on any exception thrown while reading, so the cursor
                    // never stays open.
                    cursor.close();
                }
            default:
                // Reached for every kind other than 8.
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    protected final void finalize() {
        // The query is released only when the garbage collector finalizes this object, so it stays
        // usable for every call until then.
        this.query.release();
    }
}
