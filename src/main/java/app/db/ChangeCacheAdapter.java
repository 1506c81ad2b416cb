/*
 * Supplies Room with the SQL and argument bindings to delete or update one row of
 * ChangeRecordCache or ChangeDetailCache. Room's EntityDeletionOrUpdateAdapter base asks
 * createQuery() for the statement text and calls bind() once per entity. bind() sends records and
 * details to their own binders. For deletes those binders fill only the id; for updates they fill
 * every column and then the trailing WHERE id. Enum columns are written as constant names through
 * ChangeCacheDao's static converters.
 */
package app.db;

import app.profile2.ChangeDetailCache;
import app.profile2.ChangeRecordCache;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Builds the statements for ChangeRecordCache and ChangeDetailCache rows. The kind picks both the
 * SQL in createQuery() and the binding in bind(), so the two switches must stay in step.
 */
public final class ChangeCacheAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Used only as the argument to ChangeCacheDao's static converters, which call getClass() on
     * it, so a null store makes binding an update throw NullPointerException.
     */
    public final ChangeCacheDao store;
    // 0/1: delete record/detail, 2/3: update record/detail
    public final int kind;

    public ChangeCacheAdapter(ChangeCacheDao store, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM `ChangeRecordCache` WHERE `id` = ?";
                break;
            case 1:
                query = "DELETE FROM `ChangeDetailCache` WHERE `id` = ?";
                break;
            case 2:
                // The id appears twice: as the new value at index 1 and as the WHERE key at index
                // 5, so bindRecord binds record.id to both.
                query = "UPDATE OR ABORT `ChangeRecordCache` SET `id` = ?,`viewId` = ?,`step` = ?,`action` = ? WHERE `id` = ?";
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here, so an unexpected kind still yields the
                // seven-placeholder detail update.
                query = "UPDATE OR ABORT `ChangeDetailCache` SET `id` = ?,`recordId` = ?,`isAfter` = ?,`property` = ?,`value` = ?,`misc` = ? WHERE `id` = ?";
                break;
        }

        return query;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
            // Kinds 0 and 2 cast the entity to ChangeRecordCache and every other kind casts to
            // ChangeDetailCache, so an entity of the other type throws ClassCastException.
            case 2:
                this.bindRecord(statement, (ChangeRecordCache) entity);
                break;
            default:
                this.bindDetail(statement, (ChangeDetailCache) entity);
                break;
        }

    }

    public final void bindRecord(SupportSQLiteStatement statement, ChangeRecordCache record) {
        switch (kind) {
            case 0:
                Long id = record.id;
                // A null id binds SQL NULL, and `id` = NULL is never true, so a record without an
                // id deletes nothing.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                break;
            // Reached for kind 2, since bind() sends only kinds 0 and 2 here.
            default:
                id = record.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }

                statement.bindLong(2, record.viewId);
                statement.bindLong(3, record.step);
                // The enum is stored as its constant name, for example ActionType.ADD becomes
                // "ADD", which ChangeCacheDao.findAll turns back with ActionType.valueOf.
                String actionName = ChangeCacheDao.actionToString(store, record.action);
                statement.bindString(4, actionName);
                // Index 5 is the WHERE key; binding the same id leaves the row's primary key
                // unchanged by the update.
                Long whereId = record.id;
                if (whereId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, whereId);
                }
                break;
        }

    }

    public final void bindDetail(SupportSQLiteStatement statement, ChangeDetailCache detail) {
        switch (kind) {
            case 1:
                Long id = detail.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }
                break;
            // Reached for kind 3 and for any kind outside 0 to 3.
            default:
                id = detail.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }

                statement.bindLong(2, detail.recordId);
                // SQLite has no boolean type, so isAfter is stored as 1 or 0; findDetailsFor reads
                // any non-zero value back as true.
                byte isAfter = (byte) (detail.isAfter ? 1 : 0);
                statement.bindLong(3, (long) isAfter);
                String propertyName = ChangeCacheDao.propertyToString(store, detail.property);
                statement.bindString(4, propertyName);
                String text = detail.value;
                if (text == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, text);
                }

                text = detail.misc;
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }

                Long whereId = detail.id;
                if (whereId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, whereId);
                }
        }
    }
}
