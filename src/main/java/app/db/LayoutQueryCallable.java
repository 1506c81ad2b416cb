/*
 * Runs a prepared Room query over LayoutData and returns the rows as an ArrayList of PresetProfile
 * from call(). The query arrives already built and bound. Each run opens a fresh cursor through
 * the LayoutDao's RoomDatabase and closes it after reading. Both values of kind run the same
 * column mapping, so the result depends only on the query passed in.
 */
package app.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.profile2.PresetProfile;

public final class LayoutQueryCallable implements Callable {
    /**
     * Its database field supplies the RoomDatabase that DBUtil.query runs against.
     */
    public final LayoutDao database;
    /**
     * Must be bound before construction, since nothing here binds arguments; call() leaves it
     * unreleased, so repeated calls re-run it with the same arguments.
     */
    public final RoomSQLiteQuery statement;
    public final int kind;

    public LayoutQueryCallable(LayoutDao database, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.database = database;
        this.statement = statement;
    }

    /**
     * release() on the statement is called only from finalize. That runs when the object is garbage
     * collected, if at all, and never right after call().
     */
    @Override
    public final void finalize() {
        switch (kind) {
            case 0:
                this.statement.release();
                break;
            default:
                this.statement.release();
        }

    }

    /**
     * The cursor is closed in finally on every path, including when a column lookup throws.
     */
    public final ArrayList queryLayouts() {
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);

                try {
                    // Each lookup throws if the query's result lacks the column, so the query must
                    // select all nine LayoutData columns, for example with SELECT *.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int referenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "referenceId");
                    int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
                    int syncIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncId");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    int isReadOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReadOnly");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    // Presized to the row count; no matching rows gives an empty list.
                    ArrayList<PresetProfile> profiles = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        PresetProfile profile = new PresetProfile();
                        Long id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getLong(idIndex);
                        }

                        profile.id = id;
                        String text;
                        if (cursor.isNull(nameIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(nameIndex);
                        }

                        profile.name = text;
                        // From here columns fill differently named fields: referenceId into
                        // description, ownerId into icon and syncId into caption, mirroring
                        // LayoutEntityAdapter's update bindings.
                        if (cursor.isNull(referenceIdIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(referenceIdIndex);
                        }

                        profile.description = text;
                        if (cursor.isNull(ownerIdIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(ownerIdIndex);
                        }

                        profile.icon = text;
                        if (cursor.isNull(syncIdIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(syncIdIndex);
                        }

                        profile.caption = text;
                        Long shortcutId;
                        // timeStamp is read as a nullable Long into shortcutId. isReadOnly becomes
                        // isSelected, true for any non-zero value, and height and width fill
                        // sortIndex and position.
                        if (cursor.isNull(timeStampIndex)) {
                            shortcutId = null;
                        } else {
                            shortcutId = cursor.getLong(timeStampIndex);
                        }

                        profile.shortcutId = shortcutId;
                        profile.isSelected = cursor.getInt(isReadOnlyIndex) != 0;
                        profile.sortIndex = cursor.getInt(heightIndex);
                        profile.position = cursor.getInt(widthIndex);
                        profiles.add(profile);
                    }

                    return profiles;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as kind 0, field for field; an edit to one branch must be copied to the
            // other or the two kinds would build different profiles.
            default: {
                Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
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
                    ArrayList<PresetProfile> profiles = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        PresetProfile profile = new PresetProfile();
                        Long id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getLong(idIndex);
                        }

                        profile.id = id;

                        String text;
                        if (cursor.isNull(nameIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(nameIndex);
                        }

                        profile.name = text;

                        if (cursor.isNull(referenceIdIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(referenceIdIndex);
                        }

                        profile.description = text;

                        if (cursor.isNull(ownerIdIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(ownerIdIndex);
                        }

                        profile.icon = text;

                        if (cursor.isNull(syncIdIndex)) {
                            text = null;
                        } else {
                            text = cursor.getString(syncIdIndex);
                        }

                        profile.caption = text;

                        Long shortcutId;
                        if (cursor.isNull(timeStampIndex)) {
                            shortcutId = null;
                        } else {
                            shortcutId = cursor.getLong(timeStampIndex);
                        }

                        profile.shortcutId = shortcutId;
                        profile.isSelected = cursor.getInt(isReadOnlyIndex) != 0;
                        profile.sortIndex = cursor.getInt(heightIndex);
                        profile.position = cursor.getInt(widthIndex);
                        profiles.add(profile);
                    }

                    return profiles;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        Object result;
        switch (kind) {
            case 0:
                result = this.queryLayouts();
                break;
            default:
                result = this.queryLayouts();
        }

        return result;
    }
}
