package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import adapters.DeviceHelper;

import app.profile2.PresetProfile;
import app.profile2.ProfileLayouts;

import java.util.ArrayList;

/**
 * The ProfileLayouts DAO: which layouts a profile holds, in order. AppDatabase_Impl.getDetailDao
 * fills the fields before handing it out.
 */
public final class ProfileLookup {
    public RoomDatabase database;
    public MultiEntityInsertAdapter insertAdapter;
    /** ProfileData delete and update adapters. */
    public ProfileWriteAdapter writeAdapter;
    public ProfileWriteAdapter otherWriteAdapter;
    /** Deletes the layout links of one profile. */
    public DeviceHelper deviceHelper;

    public final void insert(ProfileLayouts link) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(link);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteLayouts(long profileId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deviceHelper.acquire();
        statement.bindLong(1, profileId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deviceHelper.release(statement);
        }
    }

    /** The layouts of a profile in their order there. */
    public final ArrayList<PresetProfile> getLayouts(long profileId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(LayoutDao.PROFILE_LAYOUTS, 1);
        query.bindLong(1, profileId);
        return LayoutDao.queryLayouts(database, query);
    }

    /** The same as getLayouts. */
    public final ArrayList<PresetProfile> findLayouts(long profileId) {
        return getLayouts(profileId);
    }

    /** The same as getLayouts. */
    public final ArrayList<PresetProfile> find(long profileId) {
        return getLayouts(profileId);
    }
}
