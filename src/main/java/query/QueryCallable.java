/*
 * Runs a prepared Room query on the DAO's database and turns each result row into a
 * BluetoothDeviceData, reading the deviceAddress, deviceName, profileId and deviceType columns by
 * name. The callable holds its query until it is finalized, and only then is the query released
 * back to Room.
 */
package query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.BluetoothDeviceDao;
import app.profile2.BluetoothDeviceData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The app's merged Room query callable, under the name its caller uses; kind 8 reads BluetoothDeviceData rows (the
 * connection wizard's stored hosts) with the query it is given.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final BluetoothDeviceDao dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, BluetoothDeviceDao dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final ArrayList<BluetoothDeviceData> call() {
        // The false argument reads straight from the database cursor instead of first copying the
        // result into memory, and no cancellation signal is passed.
        Cursor cursor = DBUtil.query((RoomDatabase) this.dao.database, this.query, false, null);
        try {
            // Each column index is looked up once and throws if the result lacks that column, so a
            // query without all four columns fails before any row is mapped.
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceAddress");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceType");
            ArrayList<BluetoothDeviceData> devices = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BluetoothDeviceData device = new BluetoothDeviceData();
                device.deviceAddress = cursor.getString(addressIndex);
                device.deviceName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // The isNull check keeps a host with no profile as null, while getLong alone would
                // give 0 for a NULL column.
                device.profileId = cursor.isNull(profileIdIndex) ? null : cursor.getLong(profileIdIndex);
                device.deviceType = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                devices.add(device);
            }
            return devices;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // Releasing here rather than at the end of call keeps the bound query usable for as long
        // as the callable is alive.
        this.query.release();
    }
}
