/*
 * Binds ChangeRecordCache or ChangeDetailCache objects into Room insert statements that replace
 * any conflicting row. kind is fixed at construction and picks both the SQL text in createQuery
 * and the field layout in bind, so one instance handles a single entity type. The ChangeCacheDao
 * passed in goes to its static converters, which turn action and property into stored strings.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.profile2.ChangeDetailCache;
import app.profile2.ChangeRecordCache;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChangeCacheInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    public final ChangeCacheDao converter;

    /**
     * kind 0 selects ChangeRecordCache, and every other value selects ChangeDetailCache.
     */
    public ChangeCacheInsertAdapter(ChangeCacheDao converter, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public final String createQuery() {
        // The column order in each statement must match the parameter indexes that bind uses for
        // the same kind.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `ChangeRecordCache` (`id`,`viewId`,`step`,`action`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ChangeDetailCache` (`id`,`recordId`,`isAfter`,`property`,`value`,`misc`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int kind = this.kind;
        ChangeCacheDao converter = this.converter;
        switch (kind) {
            case 0:
                // The entity must be a ChangeRecordCache in this branch, or the cast throws
                // ClassCastException.
                ChangeRecordCache changeRecord = (ChangeRecordCache) entity;
                Long id = changeRecord.id;
                // A null id is bound as SQL NULL rather than 0.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.longValue());
                }
                statement.bindLong(2, changeRecord.viewId);
                statement.bindLong(3, changeRecord.step);
                statement.bindString(4, ChangeCacheDao.actionToString(converter, changeRecord.action));
                return;
            default:
                ChangeDetailCache changeDetail = (ChangeDetailCache) entity;
                Long id2 = changeDetail.id;
                if (id2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id2.longValue());
                }
                statement.bindLong(2, changeDetail.recordId);
                // isAfter is stored as 1 for true and 0 for false.
                statement.bindLong(3, changeDetail.isAfter ? 1L : 0L);
                statement.bindString(4, ChangeCacheDao.propertyToString(converter, changeDetail.property));
                String value = changeDetail.value;
                // value and misc are optional, so null is bound as SQL NULL, whereas property
                // always goes through the converter.
                if (value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value);
                }
                String misc = changeDetail.misc;
                if (misc == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, misc);
                }
                return;
        }
    }
}
