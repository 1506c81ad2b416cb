package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statement of a DAO, kept in its helper slot. Kind 0 (BluetoothDeviceDao) detaches
 * the devices from a profile; no caller runs it yet. Kind 1 (ProfileLookup) deletes a profile's
 * layout links.
 */
public final class DeviceHelper extends SharedSQLiteStatement {
    public final Object dao;
    public final int kind;

    public DeviceHelper(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE BluetoothDeviceData SET profileId = null WHERE profileId = ?";
            default:
                return "DELETE FROM ProfileLayouts WHERE profileId = ?";
        }
    }
}
