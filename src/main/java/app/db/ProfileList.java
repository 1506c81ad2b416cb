/*
 * Reads and writes ProfileData rows through Room. insert runs insertAdapter inside its own
 * transaction and returns the row id. Each read builds a query and passes it to queryProfiles,
 * which maps five columns onto a fresh ProfileData per row, then closes the cursor and releases
 * the query. Lookups by id return null when no row matches.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.profile2.ProfileData;

import java.util.ArrayList;

/** The ProfileData DAO. */
public final class ProfileList {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final ProfileWriteAdapter deletionAdapter;

    public ProfileList(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(this, database, 4);
        // Variant 0 of ProfileWriteAdapter, whose statement is DELETE FROM ProfileData WHERE id =
        // ?.
        this.deletionAdapter = new ProfileWriteAdapter(database, 0);
    }

    /** Inserts the profile, or replaces the row with its id, and returns the row id. */
    public final long insert(ProfileData profile) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(profile);
            // The id is read before the success mark; if insertAndReturnId throws, endTransaction
            // rolls the insert back and nothing is returned.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Every profile by id; their layoutList stays null. */
    public final ArrayList<ProfileData> getAll() {
        // Rows come in ascending id order, so a profile with id 2 always comes before one with id
        // 5.
        return queryProfiles(RoomSQLiteQuery.acquire("SELECT * FROM ProfileData ORDER BY id", 0));
    }

    /** The same as getAll. */
    public final ArrayList<ProfileData> getProfiles() {
        return getAll();
    }

    public final ProfileData getProfile(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ProfileData WHERE id = ?", 1);
        query.bindLong(1, id);
        ArrayList<ProfileData> profiles = queryProfiles(query);
        return profiles.isEmpty() ? null : profiles.get(0);
    }

    /** The same as getProfile. */
    public final ProfileData findById(long id) {
        return getProfile(id);
    }

    private ArrayList<ProfileData> queryProfiles(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // The list is sized from the row count up front, so it does not have to grow while it
            // is filled.
            ArrayList<ProfileData> profiles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ProfileData profile = new ProfileData();
                profile.id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                profile.name = cursor.getString(nameIndex);
                profile.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                // isDefault is stored as an integer: 0 reads as false, and anything else as true.
                profile.isDefault = cursor.getInt(isDefaultIndex) != 0;
                profile.icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                profiles.add(profile);
            }
            return profiles;
        } finally {
            cursor.close();
            // The query is released here, so once a query is passed in it belongs to queryProfiles
            // and callers do not reuse it.
            query.release();
        }
    }
}
