/*
 * Room's EntityDeletionOrUpdateAdapter asks createQuery for the SQL once and calls bind for each
 * profile to fill its parameters. The variant picks the statement, and bind then fills the same
 * placeholders the chosen SQL has, ending with the WHERE id.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile2.ProfileData;

/**
 * Delete (variant 0) or update (other variants) adapter for {@code ProfileData}.
 */
public final class ProfileWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int variant;

    public ProfileWriteAdapter(RoomDatabase helper, int variant) {
        super(helper);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ProfileData` WHERE `id` = ?";
            default:
                // OR ABORT stops this statement on a constraint conflict and undoes its changes;
                // the id is set to itself, so the row keeps its id.
                return "UPDATE OR ABORT `ProfileData` SET `id` = ?,`name` = ?,`description` = ?,`isDefault` = ?,`icon` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ProfileData profile = (ProfileData) entity;
        // The WHERE id lands at index 1 for the delete and at index 6 for the update.
        int index = 1;
        if (this.variant != 0) {
            // The SET values; the WHERE id follows them.
            bindId(statement, 1, profile.id);
            statement.bindString(2, profile.name);
            if (profile.description == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, profile.description);
            }
            statement.bindLong(4, profile.isDefault ? 1 : 0);
            if (profile.icon == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, profile.icon);
            }
            index = 6;
        }
        bindId(statement, index, profile.id);
    }

    private static void bindId(SupportSQLiteStatement statement, int index, Long id) {
        // A null id binds NULL, and WHERE id = NULL matches no row, so such a profile is neither
        // deleted nor updated.
        if (id == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, id);
        }
    }
}
