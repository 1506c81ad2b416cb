/*
 * Supplies Room with the SQL and bindings to delete or update a PresetProfile stored as a
 * LayoutData row. Kind 0 selects the delete and every other kind selects the update. bind() passes
 * both kinds to bindLayout, which checks kind again to decide whether to fill one placeholder or
 * ten.
 */
package app.db;

import app.profile2.PresetProfile;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class LayoutEntityAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // 0: delete, otherwise update
    public final int kind;

    public LayoutEntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM `LayoutData` WHERE `id` = ?";
                break;
            default:
                // Ten placeholders: nine column values, then the id again as the WHERE key.
                query = "UPDATE OR ABORT `LayoutData` SET `id` = ?,`name` = ?,`referenceId` = ?,`ownerId` = ?,`syncId` = ?,`timeStamp` = ?,`isReadOnly` = ?,`height` = ?,`width` = ? WHERE `id` = ?";
        }

        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                this.bindLayout(statement, (PresetProfile) entity);
                break;
            default:
                this.bindLayout(statement, (PresetProfile) entity);
        }

    }

    public final void bindLayout(SupportSQLiteStatement statement, PresetProfile profile) {
        switch (kind) {
            case 0:
                // The delete binds only the id; a null id binds NULL, which matches no row.
                Long id = profile.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                break;
            // Fields are bound by position: name to name, description to referenceId, icon to
            // ownerId, caption to syncId, shortcutId to timeStamp, isSelected to isReadOnly,
            // sortIndex to height and position to width. LayoutQueryCallable reads the columns
            // back with the same pairing, so a change on one side needs the matching change on the
            // other.
            default:
                id = profile.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }

                String text = profile.name;
                if (text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, text);
                }

                text = profile.description;
                if (text == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, text);
                }

                text = profile.icon;
                if (text == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, text);
                }

                text = profile.caption;
                if (text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, text);
                }

                Long longValue = profile.shortcutId;
                if (longValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, longValue);
                }

                // isSelected is stored in isReadOnly as 1 or 0; ShortcutLayoutStatements kind 4
                // only touches rows where that column is 0.
                byte selected = (byte) (profile.isSelected ? 1 : 0);
                statement.bindLong(7, (long) selected);
                statement.bindLong(8, profile.sortIndex);
                statement.bindLong(9, profile.position);
                // Index 10 is the WHERE key; reusing profile.id means the update never changes the
                // row's id.
                longValue = profile.id;
                if (longValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, longValue);
                }
        }

    }
}
